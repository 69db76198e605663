/*
 * Writes a Bitmap into the shared image collection and reports whether it worked.
 * saveImageToGallery inserts a new MediaStore row named after the current time and writes the
 * bitmap into it as PNG. saveUrlImageToGallery first has Glide decode the url into a Bitmap, then
 * passes the saveImageToGallery result to the callback, or false when loading fails.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

/** Saves a picture into the device's gallery (MediaStore). */
public class ImageSaveUtils {
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "img_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // A null Uri means the resolver created no row, so nothing is written and the result is
        // false.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return false;
        try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
            // PNG is lossless, so the quality value of 100 has no effect; the result is false when
            // no stream was opened or compress failed.
            return os != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (Exception e) {
            // Any exception while opening or writing the stream reports false.
            return false;
        }
    }

    public interface SaveCallback { void isSuccess(boolean isSuccess); }

    /** Loads the picture at url with Glide and saves it into the gallery. */
    public static void saveUrlImageToGallery(Context context, String url, SaveCallback callback) {
        com.bumptech.glide.Glide.with(context).asBitmap().load(url).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> t) {
                callback.isSuccess(saveImageToGallery(context, resource));
            }

            @Override
            public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) { callback.isSuccess(false); }
        });
    }
}
