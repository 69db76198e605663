/*
 * Lists the user's taken missions for one tab, PAGE_SIZE per page, with barTool's search text as a
 * name filter. It also carries out the row actions that the item view models call back into:
 * giving up, reports, appraisals and red envelopes. Dialogs and sheets are raised through Events,
 * and the screen calls back with their results. page and tab are shared by the commands and
 * loadData, and each answer checks them so a late reply cannot disturb a newer tab or page.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.activity.RedenvelopesActivity;
import me.tx.newreward.base.SearchBarViewModel;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.extend.RedOpen;
import me.tx.newreward.entity.mine.MineMissionEntity;
import me.tx.newreward.entity.mine.MineMissionGroupEntity;
import me.tx.newreward.entity.report.ReportTipEntity;
import me.tx.newreward.request.task.r_apprais;
import unnamed.BaseMissionViewModel;
import unnamed.BindingCommand;
import unnamed.MissionItemViewModel;
import unnamed.MissionItemViewModel2;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** My taken missions by status tab (0 doing, 1 under review, 2 passed, 3 failed), paged, searchable by name. */
public class MissionViewModel extends ToolbarViewModel<ReportModel> {
  public static final int PAGE_SIZE = 20;
  /** Server states of the four tabs. */
  public static final int[] TAB_STATES = {0, 2, 1, -1};
  public int firstVisibleItem;
  public final Events events = new Events();
  /**
   * tab indexes TAB_STATES. page is the page last asked for, moved by the commands before they
   * call loadData.
   */
  private int tab, page = 1;
  /**
   * The same observable as the toolbar's title, so setting either one changes both.
   */
  public final ObservableField<String> title = titleText;
  public final ObservableField<String> nameHint = new ObservableField<>("");
  public final ObservableInt nameHintType = new ObservableInt();
  public final ObservableField<MineMissionGroupEntity> missionGroup = new ObservableField<>();
  public final ObservableField<RecyclerView.ItemAnimator> myAnimator = new ObservableField<>(new DefaultItemAnimator());
  public final ObservableList<BaseMissionViewModel> itemMissionTipViewModels = new ObservableArrayList<>();
  public final ItemBinding<BaseMissionViewModel> itemMissionTipViewBinding = ItemBinding.of(1, R.layout.item_mission);
  /**
   * A submitted search closes the keyboard and reloads the current tab from page 1 with the new
   * text.
   */
  public final SearchBarViewModel barTool = new SearchBarViewModel(name -> { events.closeKeyboard.call(); reset(tab); });
  public final BindingCommand onRefreshCommand = new BindingCommand(() -> { page = 1; loadData(); });
  public final BindingCommand onLoadMoreCommand = new BindingCommand(() -> { page++; loadData(); });

  public static class Events {
    public final SingleLiveEvent<r_apprais> appraise = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> dismissAppraise = new SingleLiveEvent<>();
    public final SingleLiveEvent<QuerySure> confirm = new SingleLiveEvent<>();
    public final SingleLiveEvent<RedOpen> redOpen = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> dismissRedOpen = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> scrollTo = new SingleLiveEvent<>();
    public final SingleLiveEvent<ReportTipEntity> report = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> dismissReport = new SingleLiveEvent<>();
    public final SingleLiveEvent<QuerySure> advConfirm = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> closeKeyboard = new SingleLiveEvent<>();
  }

  public MissionViewModel(@NonNull Application application, ReportModel model) { super(application, model); }

  public void initMessager() { }

  public void initConvert() { barTool.searchText.set(""); }

  public void initMissonCount() {
    // The tab counts; a refused answer leaves the old ones in place.
    addSubscribe(model.GetMissionCount().compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (CheckResut(r)) missionGroup.set(r.getInnerData());
    }, this::handleError));
  }

  public void reset(int tab) {
    this.tab = tab;
    page = 1;
    loadData();
  }

  public void loadData() {
    // Tab and page are captured for the reply. A reply for a tab the user has left is dropped, and
    // a failed page rolls page back only if page still points at it.
    int at = page, of = tab;
    addSubscribe(model.GetMyMissions(TAB_STATES[tab], barTool.searchText.get(), at, PAGE_SIZE).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (of != tab) return; // an answer for a tab left since
      boolean ok = CheckResut(r);
      if (!ok && at > 1 && page == at) page--;
      if (ok) {
        if (at == 1) itemMissionTipViewModels.clear();
        for (MineMissionEntity m : r.getInnerData())
          itemMissionTipViewModels.add(m.getState() == 0 ? new MissionItemViewModel2(this, m, true) : new MissionItemViewModel(this, m, true));
        // A fresh first page that has rows scrolls the list to the top.
        if (at == 1 && !itemMissionTipViewModels.isEmpty()) events.scrollTo.setValue(0);
      }
      (at == 1 ? uiChangeEvents.getfinishRefreshing() : uiChangeEvents.getfinishLoadmore()).setValue(!ok || r.getInnerData().size() < PAGE_SIZE);
    }, e -> { if (of == tab && at > 1 && page == at) page--; (at == 1 ? uiChangeEvents.getfinishRefreshing() : uiChangeEvents.getfinishLoadmore()).setValue(false); handleError(e); }));
  }

  private void giveUp(BaseMissionViewModel item, String title) {
    QuerySure q = new QuerySure();
    q.setTitle(title);
    // The request starts only when the user confirms. On success the row is removed and the tab
    // counts are fetched again.
    q.setiSure(() -> addSubscribe(model.GiveUpAccept(item.missionEntity.get().getId()).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (!CheckResut(r)) return;
      ToastUtils.infoShort("已放弃");
      itemMissionTipViewModels.remove(item);
      initMissonCount();
      events.dismissReport.call();
    }, this::handleError)));
    events.confirm.setValue(q);
  }

  public void cancelAccept(MissionItemViewModel2 item) { giveUp(item, "确定撤销接单吗?"); }

  public void reportGiveUpAcceypt(MissionItemViewModel item) { giveUp(item, "确定放弃该任务吗?"); }

  public void viewReport(MissionItemViewModel item) {
    addSubscribe(model.GetReportInfo(item.missionEntity.get().getId(), 3).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (CheckResut(r)) events.report.setValue(r.getInnerData());
    }, this::handleError));
  }

  /** A passed mission's appraisal sheet, for its accept. */
  public void appraise(MissionItemViewModel item) {
    r_apprais a = new r_apprais();
    a.setRewardAcceptedId(item.missionEntity.get().getId());
    events.appraise.setValue(a);
  }

  /** The sheet's level (0 good, 1 fair, 2 bad) as the server's score of 5, 3 or 1. */
  public void setAppraise(r_apprais a) {
    // The score is 5 minus twice the level: 0 gives 5, 1 gives 3, 2 gives 1.
    addSubscribe(model.SetCustomerApprais(a.getRewardAcceptedId(), a.getContent(), 5 - 2 * a.getLeave()).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (CheckResut(r)) events.dismissAppraise.call();
    }, this::handleError));
  }

  public int getRedBagAvd() { return model.getRedBagAvd(); }

  /** The envelope that a passed mission's task holds for the worker: open takes it (behind the ad confirm), scan shows the task's envelope records. */
  public void openRed(MissionItemViewModel item) {
    MineMissionEntity m = item.missionEntity.get();
    // Both callbacks keep m from this row, so they act on the mission the envelope was fetched
    // for.
    addSubscribe(model.GetRedBagTip(m.getRedBagId(), m.getRewardId()).compose(RxUtils.schedulersTransformer()).subscribe(tip -> {
      if (!CheckResut(tip)) return;
      RedOpen open = new RedOpen();
      open.setRewardRedTipEntity(tip.getInnerData());
      open.setRedopenCallBack(new RedOpen.redopenCallBack() {
        @Override
        public void open() {
          QuerySure sure = new QuerySure();
          sure.setTitle("观看完整视频后即可领取红包");
          // The envelope is claimed only after the confirm is accepted.
          sure.setiSure(() -> receiveRed(m));
          events.advConfirm.setValue(sure);
        }

        @Override
        public void scan() {
          events.dismissRedOpen.call();
          Bundle bundle = new Bundle();
          // findType 0 together with the task id opens the envelope records for this task.
          bundle.putLong("rewardTaskId", m.getRewardId());
          bundle.putInt("findType", 0);
          startActivity(RedenvelopesActivity.class, bundle);
        }
      });
      events.redOpen.setValue(open);
    }, this::handleError));
  }

  private void receiveRed(MineMissionEntity m) {
    addSubscribe(model.ReceiveRedenvelopes(m.getRedBagId()).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      // The envelope dialog closes on every outcome, errors included. A claimed envelope reloads
      // the tab from page 1.
      events.dismissRedOpen.call();
      if (!CheckResut(r)) return;
      ToastUtils.successShort(r.getInnerData().getMsg());
      reset(tab);
    }, e -> { events.dismissRedOpen.call(); handleError(e); }));
  }

  public void clickAvd(String pid) {
    // The click report's answer is ignored; only errors are handled.
    addSubscribe(model.AvdClick(pid, "mission").compose(RxUtils.schedulersTransformer()).subscribe(r -> { }, this::handleError));
  }
}
