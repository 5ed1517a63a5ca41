// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.c;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** GlobalHttpHandler: a(String, Chain, Response) = onHttpResultResponse, a(Chain, Request) = onHttpRequestBefore. */
public interface b {
    Response a(String httpResult, Interceptor.Chain chain, Response response);

    Request a(Interceptor.Chain chain, Request request);
}
