package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/** Picks images from the gallery (PictureSelector) and hands back their local paths. */
public class ImageSelectorUtils {
  public interface ImageSelectCallback { void CallBack(List<String> images); }

  public interface PathCallback { void CallBack(String name, String path); }

  private static final ImageEngine ENGINE = new ImageEngine() {
    @Override public void loadImage(Context c, String url, ImageView v) { Glide.with(c).load(url).into(v); }
    @Override public void loadImage(Context c, String url, ImageView v, SubsamplingScaleImageView l, OnImageCompleteCallback cb) { Glide.with(c).load(url).into(v); }
    @Override public void loadFolderImage(Context c, String url, ImageView v) { Glide.with(c).load(url).into(v); }
    @Override public void loadGridImage(Context c, String url, ImageView v) { Glide.with(c).load(url).into(v); }
  };

  private static void pick(Activity activity, int max, OnResultCallbackListener<LocalMedia> l) {
    if (max <= 0) return;
    PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(ENGINE)
        .selectionMode(max > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE).maxSelectNum(max).isCamera(false).forResult(PictureConfig.CHOOSE_REQUEST, l);
  }

  private static String path(LocalMedia m) { return m.getRealPath() != null ? m.getRealPath() : m.getPath(); }

  public static void createMultipleImageSelector(Activity activity, int max, ImageSelectCallback cb) {
    pick(activity, max, new OnResultCallbackListener<LocalMedia>() {
      @Override public void onResult(List<LocalMedia> result) {
        List<String> paths = new ArrayList<>();
        for (LocalMedia m : result) if (paths.size() < max) paths.add(path(m));
        cb.CallBack(paths);
      }
      @Override public void onCancel() { }
    });
  }

  public static void createSingleWhitPathImageSelector(Activity activity, PathCallback cb) {
    pick(activity, 1, new OnResultCallbackListener<LocalMedia>() {
      @Override public void onResult(List<LocalMedia> result) { if (!result.isEmpty()) cb.CallBack(result.get(0).getFileName(), path(result.get(0))); }
      @Override public void onCancel() { }
    });
  }
}
