// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
