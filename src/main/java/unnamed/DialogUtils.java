package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

import me.goldze.mvvmhabit.base.AppManager;

/** Confirm dialogs: title and content, "确定"/"取消" unless the positive step names its own buttons. */
public class DialogUtils {
  public static class ConfirmBuilder {
    private final MaterialDialog.Builder builder;

    ConfirmBuilder(MaterialDialog.Builder builder) {
      this.builder = builder;
    }

    public ConfirmBuilder onPositive(@NonNull MaterialDialog.SingleButtonCallback callback) {
      builder.onPositive(callback);
      return this;
    }

    public ConfirmBuilder onPositive(String positive, String negative, @NonNull MaterialDialog.SingleButtonCallback callback) {
      builder.positiveText(positive).negativeText(negative);
      return onPositive(callback);
    }

    public MaterialDialog show() {
      return builder.show();
    }
  }

  public static ConfirmBuilder Confirm(Context context, String title, CharSequence content) {
    return new ConfirmBuilder(new MaterialDialog.Builder(context).title(title).content(content).positiveText("确定").negativeText("取消"));
  }

  public static ConfirmBuilder Confirm(Context context, String content) {
    return Confirm(context, "温馨提示", content);
  }

  public static ConfirmBuilder Confirm(String title, CharSequence content) {
    return Confirm(AppManager.getAppManager().currentActivity(), title, content);
  }
}
