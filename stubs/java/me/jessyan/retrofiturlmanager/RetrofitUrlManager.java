// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which the registry does not serve.
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * When the system property server.url is set (e.g. http://127.0.0.1:8080/), every request of a client
 * built from a builder passed to with() goes to that scheme, host and port; the path is kept. processRequest
 * gives that rewrite to callers holding a URL of their own (the in-app web pages).
 */
public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public Request processRequest(Request request) {
        // RetrofitUrlManager takes its target from a global domain or a Domain-Name header, not
        // from a system property.
        String server = System.getProperty("server.url");
        if (server == null || server.isEmpty()) return request;
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return request.newBuilder().url(url).build();
    }
}
