/*
 * Model contract with one parameterless call that returns the genres as an Observable.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.GenresEntity;

import io.reactivex.Observable;

public interface GenresModel2 extends IModel {

    Observable<GenresEntity> fetchGenres();
}
