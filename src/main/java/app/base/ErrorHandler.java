/*
 * Error listener for the RxErrorHandler pipeline. It logs every throwable under the Catch-Error
 * tag, then sorts it into network, HTTP or parsing failures, and maps HTTP status codes to
 * readable Chinese messages.
 */
package app.base;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable e) {
        Timber.tag("Catch-Error").w(e);
        //这里不光只能打印错误,还可以根据不同的错误作出不同的逻辑处理
        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            // 网络错误
        } else if (e instanceof HttpException) {
            // retrofit2.HttpException carries the status code and reason phrase that
            // getErrorMessage reads.
            getErrorMessage(((HttpException) e));
        } else if (e instanceof JsonParseException
                || e instanceof ParseException
                || e instanceof JSONException
                || e instanceof JsonIOException) {
            // 解析错误
        }
    }

    /**
     * Maps 500, 404, 403 and 307 to fixed messages. Any other status code falls back to e.message().
     */
    public final String getErrorMessage(HttpException e) {
        // Example: a 404 response yields 请求地址不存在; a 401 is not listed, so the reason phrase from
        // e.message() is returned.
        int code = e.code();
        String msg;
        switch (code) {
            case 500: {
                msg = "服务器发生错误";
                break;
            }
            case 404: {
                msg = "请求地址不存在";
                break;
            }
            case 403: {
                msg = "请求被服务器拒绝";
                break;
            }
            case 307: {
                msg = "请求被重定向到其他页面";
                break;
            }
            default: {
                msg = e.message();
            }
        }
        return msg;
    }
}
