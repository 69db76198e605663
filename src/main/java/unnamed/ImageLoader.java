/*
 * Wraps Glide for the app's image loading behind one lazily created shared instance. Every loading
 * method returns at once on a null url, and most add a fallback request with
 * error(getSoureUrl(url)), which reloads the URL mapped by ImageUrlResolver when the first load
 * fails. The step-image methods instead attach StepImageListener or CommitStepImageListener, which
 * call back into isSourseUrl and getSoureUrl and post either a retry through loadStepImage or a
 * placeholder.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

public class ImageLoader {

    public static ImageLoader instance;

    /**
     * Creates the instance under the class lock, so concurrent first calls still share one object.
     */
    public static ImageLoader Instance() {
        synchronized (ImageLoader.class) {
            if (instance == null) {
                instance = new ImageLoader();
            }
            return instance;
        }
    }

    /**
     * Blocks the calling thread on get() until the file is downloaded; any failure, including an
     * interrupted wait, is printed and turned into a null result.
     */
    public File downloadOnly(Context context, Object url) {
        if (url == null) return null;
        try {
            return (File) com.bumptech.glide.Glide.with(context).downloadOnly().load(url).error(getSoureUrl(url))
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch ( Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only String urls are mapped through ImageUrlResolver; any other model type comes back
     * unchanged, so its error request repeats the same model.
     */
    public Object getSoureUrl(Object url) {
        return url instanceof String ? ImageUrlResolver.getInstance().getSourseUrl(url.toString()) : url;
    }

    /**
     * Null and non-String models count as source URLs, so the step listeners show a placeholder
     * for them instead of retrying.
     */
    public boolean isSourseUrl(Object url) {
        return url == null || !(url instanceof String) || ImageUrlResolver.getInstance().isSourseUrl(url.toString());
    }


    /**
     * Uses StepImageTransform's default instance and no error request; failures go to
     * CommitStepImageListener, which keeps the original url for resolving.
     */
    public void loadCommitStepImage(ImageView imageView, Object url) {
        if (url == null) return;
        StepImageTransform transform = StepImageTransform.getDefault();
        RequestOptions options = new RequestOptions()
                .transform(transform);
        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .addListener(new CommitStepImageListener(this, imageView, url))
                .into(imageView);
    }

    public void loadGif(ImageView imageView, Object url) {
        if (url == null) return;
        com.bumptech.glide.Glide.with(imageView.getContext()).asGif().load(url).error(getSoureUrl(url)).into(imageView);
    }

    public void loadImage(ImageView imageView, Object url) {
        if (url == null) return;
        com.bumptech.glide.Glide.with(imageView.getContext())
            .load(url)
            .error(getSoureUrl(url))
            .into(imageView);
    }

    /**
     * Fits the image inside the view, then rounds its corners by 7 dp; the rounding is applied to
     * the already fitted image.
     */
    public void loadStepImage(ImageView imageView, Object url) {
        if (url == null) return;
        RequestOptions options = new RequestOptions()
                .transform( new FitCenter(), new RoundedCorners(DensityUtils.dip2px(imageView.getContext(),7)));
        com.bumptech.glide.Glide.with(imageView.getContext())
            .load(url)
            .apply(options)
            .addListener(new StepImageListener(this, imageView, url))
            .into(imageView);
    }

    /**
     * Asynchronous counterpart of downloadOnly: the downloaded file goes to the given target
     * instead of being returned.
     */
    public void downloadOnly(Context context, Object url, com.lxj.xpopup.util.b target) {
        if (url == null) return;
        try {
            com.bumptech.glide.Glide.with(context).downloadOnly().load(url).error(getSoureUrl(url)).into(target);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void loadGif(ImageView imageView, Object url, BaseRequestOptions<?> transformOptions) {
        if (url == null) return;
        com.bumptech.glide.Glide.with(imageView.getContext()).asGif().load(url).error(getSoureUrl(url)).apply(transformOptions).into(imageView);
    }

    /**
     * Adds the caller's listener to the request while still loading into the view with the same
     * source-URL fallback.
     */
    public void loadImage(ImageView imageView, Object url, RequestListener<Drawable> listener) {
        if (url == null) return;
        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(url)
                .addListener(listener)
                .error(getSoureUrl(url))
                .into(imageView);
    }
    /**
     * Has no view or target: submit() only starts the load, so the result reaches the caller
     * solely through the listener.
     */
    public void loadImage(Context context, Object url, RequestListener<Drawable> listener) {
        if (url == null) return;
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .addListener(listener)
                .error(getSoureUrl(url))
                .submit();
    }

    public void loadImage(ImageView imageView, Object url, BaseRequestOptions<?> transformOptions) {
        if (url == null) return;
        com.bumptech.glide.Glide.with(imageView.getContext())
            .load(url)
            .apply(transformOptions)
            .error(getSoureUrl(url))
            .into(imageView);
    }

    /**
     * Delivers the drawable to the caller's target with the caller's options; nothing is placed in
     * a view here.
     */
    public void loadImage(Context context, Object url, BaseRequestOptions<?> transformOptions, SimpleTarget<Drawable> target) {
        if (url == null) return;
        com.bumptech.glide.Glide.with(context).load(url).error(getSoureUrl(url)).apply(transformOptions).into(target);
    }

    /**
     * asBitmap makes the request decode a Bitmap, which is what BitmapImageViewTarget expects.
     */
    public void loadImage(Context context, Object url, BaseRequestOptions<?> transformOptions, BitmapImageViewTarget target) {
        if (url == null) return;
        com.bumptech.glide.Glide.with(context).asBitmap().load(url).error(getSoureUrl(url)).apply(transformOptions).into(target);
    }

    public void loadImage(Context context, Object url, SimpleTarget<Drawable> target) {
        if (url == null) return;
        com.bumptech.glide.Glide.with(context).load(url).error(getSoureUrl(url)).into(target);
    }

    /**
     * Also loads as a Bitmap, so the raw ImageViewTarget passed in receives a Bitmap resource.
     */
    public void loadImage(Context context, Object url, ImageViewTarget target) {
        if (url == null) return;

        com.bumptech.glide.Glide.with(context).asBitmap().load(url).error(getSoureUrl(url)).into(target);
    }

}
