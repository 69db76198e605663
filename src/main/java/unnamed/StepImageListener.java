/*
 * Glide listener for loadStepImage requests: success sets the drawable itself, and failure posts a
 * placeholder for source URLs or one reload of the resolved source URL.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class StepImageListener implements RequestListener<Drawable> {
    final ImageLoader imageLoader;

    final ImageView view;

    final Object url;

    StepImageListener(ImageLoader imageLoader, ImageView view, Object url)
    {
        this.imageLoader = imageLoader;
        this.view = view;
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A retried load passes the resolved URL as both model and url, so its own failure reaches
        // the placeholder branch whenever the resolver reports that URL as a source.
        if (imageLoader.isSourseUrl(model)) {
            view.post(new ShowStepPlaceholderRunnable(this));
        } else {
            Object sourseUrl = imageLoader.getSoureUrl(url);
            if (sourseUrl != null) {
                view.post(new RetryStepImageLoadRunnable(this, sourseUrl));
            }
        }
        // Returning false lets Glide hand the failure on to the target as well.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        view.setImageDrawable(resource);
        // Returning true makes Glide skip the target's own callback, since the drawable is already
        // set.
        return true;
    }
}
