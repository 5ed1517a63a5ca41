/*
 * View contract that shows a genre list, an empty state or a loading indicator.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvolor.read.mvp.model.entity.GenresEntity;

import java.util.List;

public interface GenresView extends IView {
    void showGenres(List<GenresEntity.GenresInfo> genres);
    void showGenresEmpty();
    void showLoading();
}
