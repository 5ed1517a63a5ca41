/*
 * OkHttp hook pair for the app's API traffic. Before each request it adds identity headers: the
 * device fingerprint for bind-uuid calls, and otherwise the device id, the language and, when
 * UserManager holds a third-party user, that user's token and user id. After each response it
 * inspects JSON bodies and clears the stored user when the server returns code 6006, leaving the
 * response itself unchanged.
 */
package app.base;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.http.log.RequestInterceptor;
import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.ThirdUserInfo;

import app.data.DeviceUtils;
import app.data.UserManager;
import app.reader.lib.base.read.utils.AppLog;

import com.jess.arms.http.GlobalHttpHandler;

import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements GlobalHttpHandler {

    public Context context;

    public TokenInterceptor(Context context) {
        this.context = context;
    }

    /**
     * 返回码为 6006 时清除当前用户信息
     *
     * @param httpResult 服务器返回的结果
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // Only non-empty bodies that pass the RequestInterceptor.isJson check on the content type are
        // parsed; anything else is returned untouched.
        if (TextUtils.isEmpty(httpResult) || !RequestInterceptor.isJson(response.body().contentType())) {
            return response;
        }
        try {
            // Any parse failure, including a body that parses to null, is caught and printed, so a
            // bad body never fails the request.
            BaseResponse resp = new Gson().fromJson(httpResult, BaseResponse.class);
            if (resp.getCode() == 6006) {
                // Once the user is cleared, later requests go out without token and userId
                // headers, because onHttpRequestBefore then sees a null ThirdUserInfo.
                UserManager.getInstance().clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 在请求服务器之前统一添加 deviceId、lang、token、userId 等 header
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Headers are added to a copy of chain.request(); header() replaces any existing value of
        // the same name.
        Request.Builder builder = chain.request().newBuilder();
        String url = request.url().url().toString();
        String userId;
        String fingerprint;
        // In this branch only the deviceId header is sent, and it carries the fingerprint from
        // getDeviceFingerprint, not the persisted id from getDeviceId.
        if (url.indexOf("bind-uuid") >= 0) {
            // 绑定id接口, 需要唯一id
            String uuid = DeviceUtils.getDeviceFingerprint(context);
            userId = uuid;
            fingerprint = "deviceId";
        } else {
            ThirdUserInfo thirdUserInfo = UserManager.getInstance().getThirdUserInfo();
            String deviceId = DeviceUtils.getDeviceId(context);
            // Language code only, e.g. a zh_CN locale gives zh.
            String lang = Locale.getDefault().getLanguage();
            AppLog.debug("country: " + lang);
            builder.header("deviceId", deviceId);
            builder.header("lang", lang);
            // Logged-out requests carry only deviceId and lang.
            if (thirdUserInfo == null) {
                return builder.build();
            }
            userId = thirdUserInfo.userId;
            builder.header("token", thirdUserInfo.token);
            fingerprint = "userId";
        }
        builder.header(fingerprint, userId);
        return builder.build();
    }
}
