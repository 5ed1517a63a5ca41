/*
 * Static Rx helper that moves a Flowable's work off the main thread and delivers its results back
 * onto it.
 */
package app.ui.download.utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResponseTransformer {

    /**
     * Runs the request on the io scheduler and delivers on the main thread.
     */
    public static <T> Flowable<T> transform(Flowable<T> upstream) {
        // Operators chained after this call run on the main thread, because observeOn affects only
        // what is downstream of it.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
