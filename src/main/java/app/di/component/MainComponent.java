/*
 * Declares the MainActivity component contract: a Builder collects an AppComponent and a
 * BannerView, and build() yields a component that injects the activity.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.MainActivity;

import app.read.mvp.contract.BannerView;

import com.jess.arms.di.component.AppComponent;

public interface MainComponent {
	void inject(MainActivity mainActivity);

	interface Builder {
		Builder appComponent(AppComponent appComponent);

		Builder mainModule(BannerView mainModule);

		MainComponent build();
	}
}
