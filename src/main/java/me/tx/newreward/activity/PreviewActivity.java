/*
 * Loads the image at the Path extra into a photo view with Glide, and sets a ready flag in the
 * view model when the image arrives. Tapping the image closes the screen. The save icon appears
 * only when isCanSave is set, and it writes the displayed bitmap as a PNG into the shared images
 * collection. Saving depends on the ready flag, so it works only after a successful load.
 */
package me.tx.newreward.activity;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.OutputStream;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.PreviewViewModel;
import unnamed.PreviewBinding;
import unnamed.ToastUtils;

/** Shows the picture at extra "Path"; with "isCanSave" it can be saved to the gallery. */
public class PreviewActivity extends MyBaseActivity<PreviewBinding, PreviewViewModel> {
  @Override public int initContentView(Bundle savedInstanceState) { return R.layout.activity_preview; }
  @Override public int initVariableId() { return 1; }
  @Override public PreviewViewModel initViewModel() { return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(PreviewViewModel.class); }

  @Override
  public void initData() {
    String path = getIntent().getStringExtra("Path");
    // A tap anywhere on the picture closes the preview.
    binding.imageView.setOnClickListener(v -> finish());
    // Without the isCanSave extra the save icon is removed from the layout, not just hidden.
    binding.rightImage.setVisibility(getIntent().getBooleanExtra("isCanSave", false) ? View.VISIBLE : View.GONE);
    binding.rightImage.setOnClickListener(v -> save());
    Glide.with(this).load(path).listener(new RequestListener<Drawable>() {
      // Both listener methods return false, so Glide still sets the drawable or its failure
      // placeholder itself; the listener only adds the toast and the ready flag.
      @Override public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean first) { ToastUtils.errorShort("图片加载失败"); return false; }
      @Override public boolean onResourceReady(Drawable d, Object model, Target<Drawable> target, DataSource source, boolean first) { viewModel.loadStatus.set(true); return false; }
    }).into(binding.photoView);
  }

  void save() {
    // Saves only a fully loaded bitmap. Before onResourceReady the flag is unset, and a drawable
    // that is not a BitmapDrawable gives no bitmap to compress.
    if (!Boolean.TRUE.equals(viewModel.loadStatus.get()) || !(binding.photoView.getDrawable() instanceof BitmapDrawable)) { ToastUtils.infoShort("图片还未加载完成"); return; }
    ContentValues cv = new ContentValues();
    // The current time in milliseconds gives each save its own display name, in the form
    // task_<millis>.png.
    cv.put(MediaStore.Images.Media.DISPLAY_NAME, "task_" + System.currentTimeMillis() + ".png");
    cv.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
    // Inserting into MediaStore creates the gallery entry first; the bitmap is then written
    // through the uri it returns.
    Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
    // The stream is closed by try-with-resources after compressing. The quality value of 100 has
    // no effect for PNG, which is lossless.
    try (OutputStream out = getContentResolver().openOutputStream(uri)) {
      ((BitmapDrawable) binding.photoView.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
      ToastUtils.successShort("已保存到相册");
    } catch (Exception e) {
      // Any failure in opening or writing the stream ends in this toast.
      ToastUtils.errorShort("保存失败");
    }
  }
}
