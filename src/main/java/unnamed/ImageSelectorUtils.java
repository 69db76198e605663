package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/** Gallery pickers (pictureselector): the picked file's local path goes to the caller's callback. */
public class ImageSelectorUtils {
  /** One image, cropped to a circle (an avatar). */
  public static void createSingleCircleImageSelector(Activity activity, SelectCallback callback) {
    PictureSelectionModel model = PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).selectionMode(PictureConfig.SINGLE)
        .maxSelectNum(1).isCamera(false).isEnableCrop(true).circleDimmedLayer(true).withAspectRatio(1, 1);
    forResult(model, new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onResult(List<LocalMedia> result) {
            if (result != null && !result.isEmpty()) callback.CallBack(pathOf(result.get(0)));
          }

          @Override
          public void onCancel() {
          }
        });
  }

  /** forResult(listener) by reflection: a direct call makes javac load the overload taking androidx.activity's launcher, not on the class path. */
  static void forResult(PictureSelectionModel model, OnResultCallbackListener<LocalMedia> listener) {
    try {
      PictureSelectionModel.class.getMethod("forResult", OnResultCallbackListener.class).invoke(model, listener);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  static String pathOf(LocalMedia media) {
    if (!TextUtils.isEmpty(media.getCutPath())) return media.getCutPath();
    if (!TextUtils.isEmpty(media.getRealPath())) return media.getRealPath();
    return media.getPath();
  }

  public interface SelectCallback {
    void CallBack(String url);
  }

  /** The same callback under the name SettingActivity uses. */
  public interface ImageSelectorCallback extends SelectCallback {
  }
}
