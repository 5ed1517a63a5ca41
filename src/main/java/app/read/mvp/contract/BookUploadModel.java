/*
 * Model contract with one call that takes the book's text fields and an int status, and returns an
 * Observable response.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface BookUploadModel extends IModel {

    Observable<BaseResponse> uploadBook(String title, String writer, String cover, String intro, String category, int status);
}
