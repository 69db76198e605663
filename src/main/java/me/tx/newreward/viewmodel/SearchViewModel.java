/*
 * Runs a task search for a trimmed keyword and search type, always asking for the first page of
 * 20, and puts the answer in results. A null or blank keyword stops before any request with a
 * prompt toast. An accepted but empty answer still clears the old results and shows a
 * nothing-found toast.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.RewardEntity;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** Searches the hall's tasks by id, title or type name (serchType 3: a type tag). */
public class SearchViewModel extends ToolbarViewModel<ReportModel> {
  public final ObservableList<RewardEntity> results = new ObservableArrayList<>();

  public SearchViewModel(@NonNull Application application, ReportModel model) { super(application, model); }

  public void search(String keyword, int type) {
    // Null, empty and all-space keywords are all caught here, so keyword.trim() below never sees
    // null.
    if (TextUtils.isEmpty(keyword == null ? null : keyword.trim())) { ToastUtils.infoShort("请输入搜索内容"); return; }
    addSubscribe(model.SearchTask(keyword.trim(), type, 1, 20).compose(RxUtils.schedulersTransformer()).subscribe(res -> {
      if (!CheckResut(res)) return;
      results.clear();
      results.addAll(res.getInnerData());
      if (results.isEmpty()) ToastUtils.infoShort("没有找到相关任务");
    }, this::handleError));
  }
}
