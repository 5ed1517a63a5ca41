// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.b.b;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** GlobalConfigModule. */
public final class n_2 {
    /** GlobalConfigModule.Builder: every option is set through a(...); the AppDelegate reads the fields. */
    public static final class b {
        public String baseUrl;
        public g.i.a.c.b globalHttpHandler;
        public ResponseErrorListener responseErrorListener;
        public a.a_2 gsonConfiguration;
        public f_2.c_2 retrofitConfiguration;
        public f_2.b okhttpConfiguration;

        /** printHttpLogLevel: the stand-in logs nothing. */
        public b a(RequestInterceptor.Level level) {
            return this;
        }

        public b a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** The stand-in's ImageLoader draws nothing: the strategy is not kept. */
        public b a(BaseImageLoaderStrategy strategy) {
            return this;
        }

        public b a(g.i.a.c.b handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public b a(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public b a(a.a_2 configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public b a(f_2.c_2 configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public b a(f_2.b configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        /** The app uses no RxCache: the configuration is not kept. */
        public b a(f_2.RxCacheConfiguration configuration) {
            return this;
        }
    }
}
