/*
 * Model contract that fetches popular tags for a tag string, paged by int page and size.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.PopularTagEntity;

import io.reactivex.Observable;

public interface PopularTagModel extends IModel {

    Observable<PopularTagEntity> fetchPopularTags(String tag, int page, int size);
}
