// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
