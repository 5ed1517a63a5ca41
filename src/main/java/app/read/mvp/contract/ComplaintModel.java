/*
 * Model contract that sends complaint text, a contact, a list of image strings and a type as one
 * Observable call.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import java.util.List;

import io.reactivex.Observable;

public interface ComplaintModel extends IModel {

    Observable<BaseResponse> submitComplaint(String content, String contact, List<String> images, String type);
}
