/*
 * Loads kind-4 entries PAGE_SIZE at a time into posts, clearing on page 1 and appending after it;
 * each row opens the group or task detail screen. The refresh and load-more commands change the
 * shared page counter before calling loadData, and loadData reads it once so each answer knows its
 * page. follow flips a follower's state with the server and then the button text locally.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.activity.TaskDetialActivity;
import me.tx.newreward.activity.TaskGroupDetailActivity;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.FllowerEntity;
import me.tx.newreward.entity.RewardEntity;
import unnamed.BindingCommand;
import unnamed.FollowerViewModel;
import unnamed.ReportModel;
import unnamed.RowItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** The follow circle: posts of followed publishers (entry kind 4), paged; following a follower back or unfollowing. */
public class FollowCricleViewModel extends ToolbarViewModel<ReportModel> {
  public static final int PAGE_SIZE = 20;
  private int page = 1;
  public final ObservableList<RowItemViewModel<FollowCricleViewModel>> posts = new ObservableArrayList<>();
  public final ItemBinding<RowItemViewModel<FollowCricleViewModel>> itemBinding = ItemBinding.of(1, R.layout.item_conversation);
  public final BindingCommand onRefreshCommand = new BindingCommand(() -> { page = 1; loadData(); });
  public final BindingCommand onLoadMoreCommand = new BindingCommand(() -> { page++; loadData(); });

  public FollowCricleViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
    titleText.set("动态圈");
  }

  public void loadData() {
    // The page is captured so a late answer can check whether page still points at it. For
    // example, a failed page 3 rolls page back to 2 only if no newer request has moved it.
    int at = page;
    addSubscribe(model.GetEntryTasks(4, at, PAGE_SIZE).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      boolean ok = CheckResut(r);
      if (!ok && at > 1 && page == at) page--;
      if (ok) {
        if (at == 1) posts.clear();
        for (RewardEntity t : r.getInnerData()) {
          RowItemViewModel<FollowCricleViewModel> row = new RowItemViewModel<>(this);
          row.title.set(t.getRewardTitle());
          row.content.set(t.getUserName());
          row.itemClick = new BindingCommand(() -> {
            Bundle b = new Bundle();
            b.putLong(t.getParentId() < 0 ? "groupId" : "rewardId", t.getId());
            startActivity(t.getParentId() < 0 ? TaskGroupDetailActivity.class : TaskDetialActivity.class, b);
          });
          posts.add(row);
        }
      }
      (at == 1 ? uiChangeEvents.getfinishRefreshing() : uiChangeEvents.getfinishLoadmore()).setValue(!ok || r.getInnerData().size() < PAGE_SIZE);
    }, e -> { if (at > 1 && page == at) page--; (at == 1 ? uiChangeEvents.getfinishRefreshing() : uiChangeEvents.getfinishLoadmore()).setValue(false); handleError(e); }));
  }

  public void follow(FollowerViewModel item) {
    FllowerEntity f = item.follower.get();
    // The button text picks the direction: "关注" follows and then shows "已关注", any other text
    // unfollows and shows "关注". notifyChange is needed because the entity is changed in place, not
    // replaced in the field.
    boolean follow = "关注".equals(f.getFansBtnText());
    addSubscribe(model.FollowShop(f.getUserID(), follow).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (!CheckResut(r)) return;
      f.setFansBtnText(follow ? "已关注" : "关注");
      item.follower.notifyChange();
    }, this::handleError));
  }
}
