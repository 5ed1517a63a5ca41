/*
 * Model contract returning list Observables, either the books for one category string or the rank
 * listing.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.ListEntity;

import io.reactivex.Observable;

public interface CategoryModel extends IModel {

    Observable<ListEntity> fetchCategoryBooks(String category);

    Observable<ListEntity> fetchRankList();
}
