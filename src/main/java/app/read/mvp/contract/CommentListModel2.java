/*
 * Model contract that fetches the paged reviews of one novel, with page and size passed as ints.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.CommentEntity;

import io.reactivex.Observable;

public interface CommentListModel2 extends IModel {

    Observable<CommentEntity> fetchReviews(String novelId, int page, int size);
}
