package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.FllowerEntity;
import unnamed.FollowerViewModel;
import unnamed.ReportModel;
import unnamed.RxSchedulers;

/** The follow circle: following a follower back ("关注") or unfollowing ("已关注") on the server. */
public class FollowCricleViewModel extends ToolbarViewModel<ReportModel> {
  public FollowCricleViewModel(@NonNull Application application, ReportModel model) { super(application, model); }

  public void follow(FollowerViewModel item) {
    FllowerEntity f = item.follower.get();
    boolean follow = "关注".equals(f.getFansBtnText());
    addSubscribe(model.FollowShop(f.getUserID(), follow).compose(RxSchedulers.schedulersTransformer()).subscribe(r -> {
      if (!CheckResut(r)) return;
      f.setFansBtnText(follow ? "已关注" : "关注");
      item.follower.notifyChange();
    }, this::handleError));
  }
}
