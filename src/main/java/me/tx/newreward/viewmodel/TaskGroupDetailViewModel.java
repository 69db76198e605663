/*
 * Loads a task group's detail by groupId and, only after that succeeds, loads its child tasks into
 * row view models. Each step replaces the previous data. The toolbar text changes through
 * titleEvent, which the view observes. groupId must be set first, either by setGroupId or by
 * initSmapleData, which reads it from the detail already held. Preview mode only sets the detail
 * and a fixed title, with no network call. The commands either forward taps to the
 * SingleLiveEvents or open the first child task.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.activity.TaskDetialActivity;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.entity.reward.RewardGroupDetail;
import me.tx.newreward.viewmodel.dialog.TaskAppraiseViewModel;
import unnamed.AvdUtils;
import unnamed.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.TaskGroupTipViewModel;

/** A task group: its detail (GetRewardGroupDetail) and its child tasks (GetGroupTasks); a child opens its task detail. */
public class TaskGroupDetailViewModel extends ToolbarViewModel<ReportModel> {
  public final ObservableField<RewardGroupDetail> entity = new ObservableField<>();
  /**
   * Same ObservableField instance as entity, so setting either one updates bindings to both names.
   */
  public final ObservableField<RewardGroupDetail> detail = entity;
  public final ObservableField<String> playVipRemark = new ObservableField<>("");
  public final ObservableList<TaskGroupTipViewModel> itemTaskGroupTipViewModels = new ObservableArrayList<>();
  public final ItemBinding<TaskGroupTipViewModel> itemTaskGroupTipBinding = ItemBinding.of(1, R.layout.item_tasklist_normal);
  public final Events events = new Events();
  private long groupId;
  private String oldBarTitle;

  /**
   * Until a detail has loaded, a title tap falls back to oldBarTitle.
   */
  public final BindingCommand onClickTitleCommand = new BindingCommand(() -> events.titleEvent.setValue(entity.get() == null ? oldBarTitle : entity.get().getRewardTitle()));
  public final BindingCommand onClickSeeCommand = new BindingCommand(() -> events.appraiseEvent.call());
  public final BindingCommand onClickRewardCommand = new BindingCommand(this::openFirstTask);
  /**
   * Shares the instance with onClickRewardCommand, so both taps open the first child task.
   */
  public final BindingCommand onClickScheduleCommand = onClickRewardCommand;
  /**
   * The view receives a listener; when it reports success, the detail and then the tasks are
   * reloaded. click does nothing.
   */
  public final BindingCommand onClickVipCommand = new BindingCommand(() -> events.avdEvent.setValue(new AvdUtils.AvdClickListener() {
    @Override public void success() { initRichData(); }
    @Override public void click(String adUid) { }
  }));

  public TaskGroupDetailViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
  }

  public static class Events {
    public final SingleLiveEvent<String> titleEvent = new SingleLiveEvent<>(), qrCodeEvent = new SingleLiveEvent<>(), copyWeChatEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> appraiseEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<AvdUtils.AvdClickListener> avdEvent = new SingleLiveEvent<>();
  }

  public void setTitle(String title) { setTitleText(title); }
  public void setGroupId(long groupId) { this.groupId = groupId; }
  public void setOldBarTitle(String title) { oldBarTitle = title; }
  public TaskAppraiseViewModel CreateTaskAppraiseViewModel() { return new TaskAppraiseViewModel(getApplication(), model); }

  public void initPreviewData(RewardGroupDetail d) {
    entity.set(d);
    // Preview shows the given detail under a fixed title and never calls loadTasks, so the task
    // rows stay as they were.
    events.titleEvent.setValue("任务组预览");
  }

  /** The brief detail from the list is shown; the full one is loaded by its id. */
  public void initSmapleData() {
    // Precondition: entity must already hold a detail; if it is null, getId throws before any
    // request is made.
    groupId = entity.get().getId();
    initRichData();
  }

  public void initRichData() {
    addSubscribe(model.GetRewardGroupDetail(groupId).compose(RxUtils.schedulersTransformer()).subscribe(res -> {
      // When the check fails, neither the detail nor the title changes, and tasks are not
      // requested.
      if (!CheckResut(res)) return;
      entity.set(res.getInnerData());
      events.titleEvent.setValue(res.getInnerData().getRewardTitle());
      loadTasks();
    }, this::handleError));
  }

  void loadTasks() {
    addSubscribe(model.GetGroupTasks(groupId).compose(RxUtils.schedulersTransformer()).subscribe(res -> {
      if (!CheckResut(res)) return;
      // Clearing first makes a reload, for example after the VIP success, replace the rows instead
      // of appending duplicates.
      itemTaskGroupTipViewModels.clear();
      for (RewardEntity e : res.getInnerData()) itemTaskGroupTipViewModels.add(new TaskGroupTipViewModel(this, e));
    }, this::handleError));
  }

  void openFirstTask() {
    // Does nothing until loadTasks has produced at least one row.
    if (itemTaskGroupTipViewModels.isEmpty()) return;
    Bundle bundle = new Bundle();
    // The first row's entity goes to the detail screen under the key "entity".
    bundle.putParcelable("entity", itemTaskGroupTipViewModels.get(0).entity.get());
    startActivity(TaskDetialActivity.class, bundle);
  }
}
