package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.RewardEntity;
import unnamed.ReportModel;
import unnamed.RxSchedulers;

/** A home entry's list (kind 1 bidding, 2 browse-to-earn, 3 daily, 4 follow circle, 5 one-hour audit), loaded from the server. */
public class HomeEntryViewModel extends ToolbarViewModel<ReportModel> {
  public final ObservableField<String> listText = new ObservableField<>("");

  public HomeEntryViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
  }

  public void load(int kind, String title) {
    titleText.set(title);
    addSubscribe(model.GetEntryTasks(kind, 1, 50).compose(RxSchedulers.schedulersTransformer()).subscribe(r -> {
      if (!CheckResut(r)) return;
      StringBuilder sb = new StringBuilder();
      for (RewardEntity t : r.getInnerData()) sb.append(t.getRewardTitle()).append('\n');
      listText.set(sb.length() == 0 ? "暂无数据" : sb.toString().trim());
    }, this::handleError));
  }
}
