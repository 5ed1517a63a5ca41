/*
 * Model contract for the reader in which every call returns an RxJava Observable: it loads one
 * chapter by novel id and int chapter number, the novel info, the chapter list and the reader's
 * user info, and it sends font size, night mode, a rating and a read record, all of which yield a
 * BaseResponse.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.NovelChapterInfoEntity;
import com.belvolor.read.mvp.model.entity.NovelChapterListEntity;
import com.belvolor.read.mvp.model.entity.NovelEntity;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface ReaderModel extends IModel {

    Observable<NovelChapterInfoEntity> fetchChapterInfo(String novelId, int chapter);

    Observable<NovelEntity> fetchNovelInfo(String novelId);

    Observable<NovelChapterListEntity> fetchChapters(String novelId);

    Observable<UserInfoEntity> fetchReaderUserInfo();

    Observable<BaseResponse> saveFontSize(int size);

    Observable<BaseResponse> saveNightMode(int mode);

    /**
     * The score is passed as a String rather than a number, along with the chapter id and the
     * content.
     */
    Observable<BaseResponse> submitRating(String novelId, String chapterId, String score, String content);

    Observable<BaseResponse> submitReadRecord(String novelId);
}
