/*
 * Loads images into ImageViews with Glide through one shared loader. Every overload ends in
 * load(Context, ...), which turns an ImageOptions into Glide RequestOptions: crop, optional
 * rounded or circular shape, placeholder and error drawables, full disk caching and no animation.
 * The Fragment overloads drop the request when the fragment or its activity is gone or finishing.
 * The int overloads start from createOptions defaults and override only the corner radius.
 */
package app.data;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.belvolor.read.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.ArmsUtils;

public class ImageLoader2 {

    /**
     * The holder class is initialized on first use, so the JVM creates the single instance lazily
     * and once.
     */
    public static ImageLoader2 getDefault() {
        return Instance.getInstance();
    }

    public static class Instance {

        public static final ImageLoader2 instance = new ImageLoader2();

        public static ImageLoader2 getInstance() {
            return instance;
        }
    }

    public final ImageOptions createOptions() {
        ImageOptions options = new ImageOptions();
        options.setCircleCrop(false);
        options.setCornerRadius(0);
        options.setPlaceholder(R.drawable.ic_loadimage);
        options.setError(R.drawable.ic_loadimage);
        return options;
    }

    public void load(Fragment fragment, Object url, ImageView imageView, int cornerRadius) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        Context context = fragment.getContext();
        ImageOptions options = createOptions();
        options.setCornerRadius(cornerRadius);
        load(context, url, imageView, options);
    }

    public void load(Fragment fragment, Object url, ImageView imageView, ImageOptions options) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        Context context = fragment.getContext();
        load(context, url, imageView, options);
    }

    public void load(Context context, Object url, ImageView imageView, int cornerRadius) {
        ImageOptions options = createOptions();
        options.setCornerRadius(cornerRadius);
        load(context, url, imageView, options);
    }

    public void load(Context context, Object url, ImageView imageView, ImageOptions options) {
        // A null context ends the call without loading, including when a fragment's getContext()
        // returned null.
        if (context == null) return;
        try {
            RequestOptions requestOptions = new RequestOptions();
            // Rounded corners take precedence over the circle crop
            if (options.getCornerRadius() > 0) {
                // The radius is in dp and converted to pixels, and CenterCrop runs before
                // rounding. Example: radius 8 with circleCrop true gives CenterCrop plus
                // RoundedCorners(dip2px(8)).
                requestOptions.transform(new Transformation[]{new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, options.getCornerRadius()))});
            } else if (options.isCircleCrop()) {
                requestOptions.transform(new Transformation[]{new CircleCrop()});
            } else {
                // With no positive radius and no circle the image is still center-cropped.
                requestOptions.transform(new Transformation[]{new CenterCrop()});
            }
            requestOptions.placeholder(options.getPlaceholder());
            requestOptions.error(options.getError());
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestOptions.skipMemoryCache(false);
            requestOptions.dontAnimate();
            // An Integer url reaches Glide as an Integer, which Glide loads as a drawable resource
            // id rather than a URL.
            if (url instanceof Integer) {
                url = Integer.parseInt(url.toString());
            }
            // Any exception while building or starting the request is caught and ignored, so the
            // caller gets no signal.
            Glide.with(context).asDrawable().load(url).apply(requestOptions).into(imageView);
        } catch (Exception e) {
        }
    }

    /**
     * Mutable settings with chaining setters; placeholder2 holds the error drawable, read back
     * through getError. create() yields all-zero fields, unlike createOptions, which fills in the
     * default drawables.
     */
    public static class ImageOptions {

        public boolean circleCrop;
        public int placeholder;
        public int placeholder2;
        public int cornerRadius;

        public static ImageOptions create() {
            return new ImageOptions();
        }

        public int getError() {
            return placeholder2;
        }

        public ImageOptions setError(int placeholder2) {
            this.placeholder2 = placeholder2;
            return this;
        }

        public boolean isCircleCrop() {
            return circleCrop;
        }

        public ImageOptions setCircleCrop(boolean circleCrop) {
            this.circleCrop = circleCrop;
            return this;
        }

        public int getPlaceholder() {
            return placeholder;
        }

        public ImageOptions setPlaceholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public int getCornerRadius() {
            return cornerRadius;
        }

        public ImageOptions setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }
    }
}
