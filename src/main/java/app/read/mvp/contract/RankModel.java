/*
 * Model contract that fetches ranked books for a type string, paged by page and size.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.ListEntity;

import io.reactivex.Observable;

public interface RankModel extends IModel {

    Observable<ListEntity> fetchRankBooks(String type, int page, int size);
}
