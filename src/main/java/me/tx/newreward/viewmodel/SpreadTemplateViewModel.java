/*
 * Loads spread templates into an observable list, and copies a tapped template's content to the
 * system clipboard as plain text with a toast. load replaces the list only when the answer is
 * accepted, so a failure keeps the templates already shown.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.spread.SpreadTemplateEntity;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** Spread templates: texts carrying the user's invite code; a tap copies one. */
public class SpreadTemplateViewModel extends ToolbarViewModel<ReportModel> {
  public final ObservableList<SpreadTemplateEntity> items = new ObservableArrayList<>();

  public SpreadTemplateViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
    setTitleText("推广模板");
  }

  public void load() {
    addSubscribe(model.GetSpreadTemplates().compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
      if (!CheckResut(bean)) return;
      items.clear();
      items.addAll(bean.getInnerData());
    }, this::handleError));
  }

  /**
   * Sets the primary clip, labelled "spread", which replaces whatever the clipboard held.
   */
  public void copy(SpreadTemplateEntity template) {
    ((ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("spread", template.getContent()));
    ToastUtils.normalShort("已复制，快去分享吧");
  }
}
