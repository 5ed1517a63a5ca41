/*
 * Declares the LoginActivity component contract: a Builder collects an AppComponent and a
 * SplashView, and build() yields a component that injects the activity.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.LoginActivity;

import app.read.mvp.contract.SplashView;

import com.jess.arms.di.component.AppComponent;

public interface LoginComponent {
	void inject(LoginActivity loginActivity);

	interface Builder {
		Builder appComponent(AppComponent appComponent);

		Builder loginModule(SplashView loginModule);

		LoginComponent build();
	}
}
