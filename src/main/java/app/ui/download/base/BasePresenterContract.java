/*
 * Pairs a presenter with one view type: attach first, detach last.
 */
package app.ui.download.base;

public interface BasePresenterContract<T extends BaseViewContract> {

    void attachView(T view);

    void detachView();
}
