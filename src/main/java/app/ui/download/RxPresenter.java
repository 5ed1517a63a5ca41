/*
 * Base presenter that holds the view between attachView and detachView and collects Rx
 * subscriptions so they can all be dropped together. Subclasses register each subscription through
 * addDisposable, and detachView both nulls the view and clears them.
 */
package app.ui.download;

import app.ui.download.base.BasePresenterContract;
import app.ui.download.base.BaseViewContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the Rx disposables that belong to it.
 */
public class RxPresenter<T extends BaseViewContract> implements BasePresenterContract<T> {

    public T view;

    /**
     * Stays null until the first addDisposable, which is why clearDisposables checks for null.
     */
    public CompositeDisposable disposables;

    /**
     * view becomes null here, so callbacks arriving later must not use it. clear() disposes
     * pending work but leaves the container usable.
     */
    @Override
    public void detachView() {
        this.view = null;
        clearDisposables();
    }

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    public void addDisposable(Disposable disposable) {
        // Created lazily on the first add.
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    public void clearDisposables() {
        if (disposables != null) disposables.clear();
    }
}
