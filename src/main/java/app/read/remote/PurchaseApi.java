/*
 * Retrofit declarations for fetching the purchasable products and for having the server verify a
 * completed payment; both are POST requests returning RxJava Observables.
 */
package app.read.remote;

import com.belvolor.read.mvp.model.entity.PurchaseEntity;
import com.belvolor.read.mvp.model.entity.VerifyEntity;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.Observable;

public interface PurchaseApi {

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("order/getProduct")
    Observable<PurchaseEntity> getProduct();


    /**
     * The order id, product id and purchase token go in the URL query string, even though the
     * request is a POST declared with a JSON content type.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("order/verifyPayment")
    Observable<VerifyEntity> verifyPayment(@Query("orderId") String orderId, @Query("productId") String productId, @Query("purchaseToken") String purchaseToken);

}
