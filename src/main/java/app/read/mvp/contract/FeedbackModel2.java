/*
 * Model contract that submits feedback identified only by an int type and returns an Observable
 * response.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface FeedbackModel2 extends IModel {

    Observable<BaseResponse> submitFeedback(int type);
}
