/*
 * Model contract with three paged history queries, for award, consume and recharge, each taking
 * int page and size and returning its own entity type as an Observable.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.AwardHistoryEntity;
import com.belvolor.read.mvp.model.entity.ConsumeHistoryEntity;
import com.belvolor.read.mvp.model.entity.RechargeHistoryEntity;

import io.reactivex.Observable;

public interface PaymentHistoryModel extends IModel {

    Observable<AwardHistoryEntity> fetchAwardHistory(int page, int size);

    Observable<ConsumeHistoryEntity> fetchConsumeHistory(int page, int size);

    Observable<RechargeHistoryEntity> fetchRechargeHistory(int page, int size);
}
