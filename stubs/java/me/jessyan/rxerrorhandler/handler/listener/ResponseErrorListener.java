// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which the registry does not serve.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
