/*
 * Declares the LibraryFragment component contract: a Builder takes an AppComponent and a
 * DetailView, and build() returns a component that injects the fragment.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.fragment.LibraryFragment;

import app.read.mvp.contract.DetailView;

import com.jess.arms.di.component.AppComponent;

public interface LibraryComponent {
	void inject(LibraryFragment libraryFragment);

	interface Builder {
		Builder appComponent(AppComponent appComponent);

		Builder libraryModule(DetailView libraryModule);

		LibraryComponent build();
	}
}
