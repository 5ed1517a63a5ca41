package app.read.remote;

import com.belvolor.read.mvp.model.entity.PurchaseEntity;
import com.belvolor.read.mvp.model.entity.VerifyEntity;

import r.x.h_2;
import r.x.k_2;
import r.x.p_2;

/**
 * The method annotation and the return type are both named k_2. That is why the return type is
 * written fully qualified as i.a.k_2.
 */
public interface PurchaseApi {

    @h_2("Content-Type: application/json; charset=utf-8")
    @k_2("order/getProduct")
    i.a.k_2<PurchaseEntity> getProduct();


    /**
     * All three values are sent as separate keys.
     */
    @h_2("Content-Type: application/json; charset=utf-8")
    @k_2("order/verifyPayment")
    i.a.k_2<VerifyEntity> verifyPayment(@p_2("orderId") String orderId, @p_2("productId") String productId, @p_2("purchaseToken") String purchaseToken);

}
