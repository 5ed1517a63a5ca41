/*
 * Model contract with one parameterless call that returns the purchase records as an Observable.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.PurchaseEntity;

import io.reactivex.Observable;

public interface PurchaseModel2 extends IModel {

    Observable<PurchaseEntity> fetchPurchaseRecords();
}
