/*
 * Model contract that searches books by keyword, paged by int page and size, and returns an
 * Observable.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.ListEntity;

import io.reactivex.Observable;

public interface SearchModel extends IModel {

    Observable<ListEntity> searchBooks(String keyword, int page, int size);
}
