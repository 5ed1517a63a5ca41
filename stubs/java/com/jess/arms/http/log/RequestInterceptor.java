// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.http.log;

import okhttp3.MediaType;

public final class RequestInterceptor {
    /**
     * Only NONE exists here, while MVPArms also has REQUEST, RESPONSE and ALL.
     */
    public enum Level {
        NONE
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }
}
