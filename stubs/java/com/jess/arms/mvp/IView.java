// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.mvp;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }
}
