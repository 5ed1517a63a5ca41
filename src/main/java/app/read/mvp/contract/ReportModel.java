/*
 * Model contract that reports a novel with a reason string, an int type and an int chapter.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ReportModel extends IModel {

    Observable<BaseResponse> reportBook(String novelId, String reason, int type, int chapter);
}
