/*
 * Model contract whose calls all return RxJava Observables: by novel id string it fetches paged
 * comments, the chapter list and the novel entity, and it adds the novel to the shelf; a separate
 * search takes a keyword and a type string.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.CommentEntity;
import com.belvolor.read.mvp.model.entity.ListEntity;
import com.belvolor.read.mvp.model.entity.NovelChapterListEntity;
import com.belvolor.read.mvp.model.entity.NovelEntity;

import io.reactivex.Observable;

public interface NovelModel extends IModel {

    Observable<CommentEntity> fetchComments(String novelId, int page, int size);

    Observable<NovelChapterListEntity> fetchChapterList(String novelId);

    Observable<NovelEntity> fetchNovel(String novelId);

    Observable<ListEntity> fetchSearchResults(String keyword, String type);

    Observable<BaseResponse> addToShelf(String novelId);
}
