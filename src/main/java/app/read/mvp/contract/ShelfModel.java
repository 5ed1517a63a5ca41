/*
 * Model contract that returns the shelf and the collection as list Observables and removes one
 * book by its id string.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.ListEntity;

import io.reactivex.Observable;

public interface ShelfModel extends IModel {

    Observable<ListEntity> fetchShelf();

    Observable<BaseResponse> removeBook(String bookId);

    Observable<ListEntity> fetchCollection();
}
