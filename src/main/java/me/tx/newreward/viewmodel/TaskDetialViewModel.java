/*
 * Drives a task's detail screen from loading to submission. LoadData either shows a local preview
 * of a task being published, or fetches the detail by task id and accept id. show then records
 * both ids, builds one StepViewModel per step with any image already uploaded, and sets the button
 * state from AcceptStateHelper. The single accept button signs up while acceptState is -2 and
 * otherwise submits stepImages, which upLoadImage fills by step index. Sign-up and submit both
 * reload the detail afterwards. Step taps and long presses are routed by step type into UIChange
 * events, which the view turns into previews, scans, copies and pickers.
 */
package me.tx.newreward.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.reward.ReleaseTaskEntity;
import me.tx.newreward.entity.reward.StepEntity;
import me.tx.newreward.entity.reward.TaskDetialEntity;
import me.tx.newreward.request.appinfo.r_app;
import unnamed.AcceptStateHelper;
import unnamed.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SharedPrefsUtils;
import unnamed.StepItemViewModel;
import unnamed.StepViewModel;

/** A task's detail: loads it with its steps, signs up, uploads the step images and submits them. */
public class TaskDetialViewModel extends ToolbarViewModel<ReportModel> {
  public final ObservableField<TaskDetialEntity> entity = new ObservableField<>();
  /**
   * An alias, not a second field: both names refer to the same ObservableField.
   */
  public final ObservableField<TaskDetialEntity> taskDetail = entity;
  public final ObservableField<String> acceptNotify = new ObservableField<>(""), acceptStateDes = new ObservableField<>(""),
      acceptTimeOut = new ObservableField<>(""), playVipRemark = new ObservableField<>("");
  public final ObservableField<Boolean> isViewSimilar = new ObservableField<>(false), isSameRelease = new ObservableField<>(false),
      taskOk = new ObservableField<>(false);
  public final ObservableList<StepItemViewModel> stepViewModels = new ObservableArrayList<>();
  public final ItemBinding<StepItemViewModel> stepItemBinding = ItemBinding.of(1, R.layout.item_task_step);
  public final ContextHolder contextHolder = new ContextHolder();
  public final UIChange uiChange = new UIChange();
  /** The uploaded image of each step, by step index. */
  final List<String> stepImages = new ArrayList<>();
  private RewardEntity formEntity;
  private ReleaseTaskEntity previewEntity;
  /**
   * baseAcceptId identifies this user's sign-up for the task, with 0 meaning none known; LoadData
   * sends it along with the task id.
   */
  private long baseAcceptId, rewardId;
  private int openType, fromGroupPre;
  private String oldBarTitle;

  public final BindingCommand acceptClick = new BindingCommand(this::accept);
  /**
   * Action, footer and accept share one command, so all three run accept.
   */
  public final BindingCommand actionClick = acceptClick, footerClick = acceptClick;
  public final BindingCommand headerClick = new BindingCommand(() -> uiChange.appraiseEvent.call());
  public final BindingCommand firstLayoutClick = new BindingCommand(() -> uiChange.shakeEvent.call());
  public final BindingCommand viewSimilarClick = new BindingCommand(() -> uiChange.copyEvent.setValue(title()));
  /**
   * Both names refer to the same command, which does nothing.
   */
  public final BindingCommand settingClick = new BindingCommand(() -> {}), adShareClick = settingClick;
  /**
   * Reads rewardId when tapped, so it opens for whichever task is loaded at that moment.
   */
  public final BindingCommand redBagClick = new BindingCommand(() -> { android.os.Bundle b = new android.os.Bundle(); b.putLong("rewardTaskId", rewardId); b.putInt("findType", 0); startActivity(me.tx.newreward.activity.RedenvelopesActivity.class, b); });
  /**
   * Opens SaleActivity with propType 3, the value its SaleViewModel.initData is given.
   */
  public final BindingCommand vipButtonClick = new BindingCommand(() -> { android.os.Bundle b = new android.os.Bundle(); b.putInt("propType", 3); startActivity(me.tx.newreward.activity.SaleActivity.class, b); });

  public TaskDetialViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
  }

  public static class UIChange {
    public final SingleLiveEvent<QuerySure> confirmEvent = new SingleLiveEvent<>(), deviceCheckEvent = new SingleLiveEvent<>(), tipConfirmEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> selectImageEvent = new SingleLiveEvent<>(), scrollToStepEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> titleEvent = new SingleLiveEvent<>(), messageEvent = new SingleLiveEvent<>(), longMessageEvent = new SingleLiveEvent<>(),
        previewEvent = new SingleLiveEvent<>(), scanQrEvent = new SingleLiveEvent<>(), weChatQrScanEvent = new SingleLiveEvent<>(), aliQrScanEvent = new SingleLiveEvent<>(),
        copyEvent = new SingleLiveEvent<>(), openUrlEvent = new SingleLiveEvent<>(), saveImageEvent = new SingleLiveEvent<>(), weChatQrCodeEvent = new SingleLiveEvent<>(),
        copyWeChatEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> shakeEvent = new SingleLiveEvent<>(), appraiseEvent = new SingleLiveEvent<>(), warningEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> signUpInfoEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Long> limitFailEvent = new SingleLiveEvent<>(), limitUnSubmitEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<unnamed.AvdUtils.AvdClickListener> fullVideoAdEvent = new SingleLiveEvent<>();
  }

  public static class ContextHolder {
    /**
     * Held weakly, so this view model does not keep the activity alive; get returns null before it
     * is set or once the activity has been collected.
     */
    private java.lang.ref.WeakReference<Activity> activity;
    public void setActivityContext(Activity a) { activity = new java.lang.ref.WeakReference<>(a); }
    public Activity get() { return activity == null ? null : activity.get(); }
  }

  /**
   * Clears both lists together, so their indices stay aligned.
   */
  public void initConvert() { stepViewModels.clear(); stepImages.clear(); }
  public void setFormEntity(RewardEntity e) { formEntity = e; }
  public void setBaseAcceptId(long id) { baseAcceptId = id; }
  public void setOpenType(int t) { openType = t; }
  /**
   * A positive id with no form entity clears baseAcceptId, so the detail is looked up by task id
   * alone; with a form entity, or an id of 0, the accept id is kept.
   */
  public void setRewardId(long id) { rewardId = id; baseAcceptId = id > 0 && formEntity == null ? 0 : baseAcceptId; }
  public void isFromGroupPre(int v) { fromGroupPre = v; }
  public void setpreviewEntity(ReleaseTaskEntity e) { previewEntity = e; }
  public void setIsViewSimilar(boolean v) { isViewSimilar.set(v); }
  public void setIsSameRelease(boolean v) { isSameRelease.set(v); }
  public void setOldBarTitle(String t) { oldBarTitle = t; }
  /**
   * Returns true until setWeChatQrCount stores the flag, after which it stays false.
   */
  public boolean getWeChatQrCount() { return !SharedPrefsUtils.getInstance().getBoolean("weChatQrTip", false); }
  public void setWeChatQrCount() { SharedPrefsUtils.getInstance().put("weChatQrTip", true); }
  public boolean hasShowSingUpInfo() { return SharedPrefsUtils.getInstance().getBoolean("singUpInfo", false); }
  public void setShowSingUpInfo() { SharedPrefsUtils.getInstance().put("singUpInfo", true); }
  public boolean isShowTaskVideo() { return false; }
  public me.tx.newreward.viewmodel.dialog.TaskAppraiseViewModel CreateTaskAppraiseViewModel() { return new me.tx.newreward.viewmodel.dialog.TaskAppraiseViewModel(getApplication(), model); }
  /**
   * Only stores the device id in local preferences under a key made from the user id; no request
   * is made.
   */
  public void upLoadDeviceId(long userId, String deviceId) { SharedPrefsUtils.getInstance().put("deviceId_" + userId, deviceId); }

  private String title() { TaskDetialEntity e = entity.get(); return e == null ? "" : e.getRewardTitle(); }

  private long taskId() {
    // A set rewardId wins over the form entity; with neither, the result is 0.
    if (rewardId > 0) return rewardId;
    return formEntity != null ? formEntity.getId() : 0;
  }

  public void LoadData() {
    // The preview is used only when neither a task id nor an accept id is known, so a known task
    // always loads from the server.
    if (previewEntity != null && taskId() == 0 && baseAcceptId == 0) { entity.set(preview(previewEntity)); uiChange.titleEvent.setValue("任务预览"); return; }
    addSubscribe(model.GetRewardDetail(taskId(), baseAcceptId).compose(RxUtils.schedulersTransformer()).subscribe(res -> {
      if (!CheckResut(res)) return;
      show(res.getInnerData());
    }, this::handleError));
  }

  /** The task as it is being published, before it has an id, steps or sign-ups. */
  static TaskDetialEntity preview(ReleaseTaskEntity e) {
    // Copies only the fields known before publishing; steps and contents are not set, and show is
    // not run on a preview.
    TaskDetialEntity d = new TaskDetialEntity();
    d.setRewardTitle(e.getRewardTitle());
    d.setProjectName(e.getProjectName());
    d.setMarketPrice(ReleaseTaskViewModel.number(e.getMarketPrice()));
    d.setTaskDescription(e.getTaskDescription());
    d.setDevice(e.getDevice());
    return d;
  }

  void show(TaskDetialEntity d) {
    // Adopts the server's ids, so later sign-up, submit and reload calls use them.
    rewardId = d.getId();
    baseAcceptId = d.getAcceptId();
    entity.set(d);
    // An acceptState of -2 means not signed up, which is when accept calls signUp; any higher
    // value counts as signed and enables the step actions.
    boolean signed = d.getAcceptState() > -2;
    enabled.set(signed);
    stepViewModels.clear();
    stepImages.clear();
    for (int i = 0; i < d.getSteps().size(); i++) {
      StepEntity s = d.getSteps().get(i);
      // contents is read by step index and may be shorter than the steps; a step beyond its end
      // gets null, which keeps stepImages as long as the step list.
      String img = i < d.getContents().size() ? d.getContents().get(i) : null;
      stepImages.add(img);
      s.setCommitUrl(img);
      // A step counts as done when it has an image or, once signed up, when it needs none.
      s.setHasCommitStep(!TextUtils.isEmpty(img) || signed && !s.isCanCommit());
      StepViewModel vm = new StepViewModel(this, s);
      // States 1 and 2 both mark every step as committed.
      vm.isCommitted.set(d.getAcceptState() == 2 || d.getAcceptState() == 1);
      int index = i;
      // observeForever has no lifecycle owner, so these listeners stay attached until removed;
      // index is copied to a local so each closure keeps its own step.
      vm.contents.first.observeForever(text -> stepAction(index, s, text));
      vm.contents.second.observeForever(text -> stepSecondAction(s, text));
      stepViewModels.add(vm);
    }
    // The helper returns a map whose first key says whether the task can be acted on, mapped to
    // the text to show; only that first entry is read.
    Map<Boolean, String> state = AcceptStateHelper.setAcceptStateDes(d.getTaskStatus(), d.getMemberStatus(), d.getSurplusNum(), d.getAcceptState());
    boolean ok = state.keySet().iterator().next();
    taskOk.set(ok);
    acceptStateDes.set(state.get(ok));
    // The remaining places are shown only before signing up.
    acceptNotify.set(signed ? "" : "剩余名额 " + d.getSurplusNum());
    uiChange.titleEvent.setValue(d.getRewardTitle());
    uiChange.signUpInfoEvent.setValue(signed);
    // An acceptState of -1 raises a warning event for the view.
    if (d.getAcceptState() == -1) uiChange.warningEvent.call();
  }

  /** The one button: sign up when not signed, submit the step proofs once signed. */
  void accept() {
    TaskDetialEntity d = entity.get();
    if (d == null) return;
    // Checks run in order: a guest goes to login, a blocked task shows its state text and shakes,
    // and only then does acceptState choose between sign-up and submit.
    if (isGuest()) { startLogin(); return; }
    if (!Boolean.TRUE.equals(taskOk.get())) { uiChange.messageEvent.setValue(acceptStateDes.get()); uiChange.shakeEvent.call(); return; }
    if (d.getAcceptState() == -2) signUp(); else submit();
  }

  void signUp() {
    addSubscribe(model.AcceptReward(entity.get().getId()).compose(RxUtils.schedulersTransformer()).subscribe(res -> {
      // These two codes are handled before CheckResut and return early, passing the blocking
      // task's rewardId to the view.
      if (res.getStateCode() == LIMIT_FAIL) { uiChange.limitFailEvent.setValue(res.getInnerData().getRewardId()); return; }
      if (res.getStateCode() == LIMIT_UNSUBMIT) { uiChange.limitUnSubmitEvent.setValue(res.getInnerData().getRewardId()); return; }
      if (!CheckResut(res)) return;
      // Stores the new accept id, then reloads so the steps arrive in the signed state.
      baseAcceptId = res.getInnerData().getId();
      uiChange.messageEvent.setValue("报名成功,请按步骤完成任务");
      LoadData();
    }, this::handleError));
  }

  /** Index of the first step that needs an image and has none, or -1. */
  public int firstMissingStep() {
    // Only steps whose isCanCommit is true need an image. stepImages is indexed like
    // stepViewModels, because show and initConvert fill or clear both together.
    for (int i = 0; i < stepViewModels.size(); i++)
      if (stepViewModels.get(i).step.get().isCanCommit() && TextUtils.isEmpty(stepImages.get(i))) return i;
    return -1;
  }

  void submit() {
    int missing = firstMissingStep();
    if (missing >= 0) {
      // The step is shown one-based: missing index 0 reads as step 1.
      uiChange.messageEvent.setValue("请完成第" + (missing + 1) + "步");
      uiChange.scrollToStepEvent.setValue(missing);
      return;
    }
    // A copy of the list is sent, so uploads finishing later do not change the request.
    addSubscribe(model.SubmitReward(baseAcceptId, new ArrayList<>(stepImages)).compose(RxUtils.schedulersTransformer()).subscribe(res -> {
      if (!CheckResut(res)) return;
      uiChange.longMessageEvent.setValue(res.getInnerData().getMsg());
      LoadData();
      // The official-account prompt follows only an accepted submit.
      bindOfficialAccount();
    }, this::handleError));
  }

  /** The audit's notice comes by the official account: its QR code to scan, else its H5 bind link to copy, as GetWeChatBindAppId answers. */
  void bindOfficialAccount() {
    r_app app = new r_app();
    app.setPkgName(getApplication().getPackageName());
    // Unlike SettingViewModel.bindAppId, this request also sets type 2.
    app.setType(2);
    addSubscribe(model.GetWeChatBindAppId(app).compose(RxUtils.schedulersTransformer()).subscribe(res -> {
      if (!CheckResut(res)) return;
      // The QR code takes precedence. The H5 link is used only when there is no QR code, and when
      // both are empty no event is raised.
      if (!TextUtils.isEmpty(res.getInnerData().getQrCodeConteng())) uiChange.weChatQrCodeEvent.setValue(res.getInnerData().getQrCodeConteng());
      else if (!TextUtils.isEmpty(res.getInnerData().getH5BindWeChatUrl())) uiChange.copyWeChatEvent.setValue(res.getInnerData().getH5BindWeChatUrl());
    }, this::handleError));
  }

  /** Sign-up refused because the group's previous task failed its audit / is not submitted yet; the answer carries its rewardId. */
  public static final int LIMIT_FAIL = 1105, LIMIT_UNSUBMIT = 1106;
  /** Step types: 1 text, 2 sample picture, 3 picture to upload, 4 link, 5 QR code, 6 WeChat QR code, 7 Alipay QR code. */
  public static final int STEP_TEXT = 1, STEP_IMAGE = 2, STEP_UPLOAD = 3, STEP_LINK = 4, STEP_QR = 5, STEP_WECHAT_QR = 6, STEP_ALI_QR = 7;

  /**
   * Relative contents get ReportModel.baseUrl() in front, so "img/a.png" becomes the base URL
   * followed by "img/a.png"; null or anything starting with "http" is returned unchanged.
   */
  public static String stepUrl(String content) { return content == null || content.startsWith("http") ? content : ReportModel.baseUrl() + content; }

  /** A tapped step: copy its text, preview its sample picture, pick the picture to upload, open its link, or scan its QR code. */
  void stepAction(int index, StepEntity s, String content) {
    // Upload steps go through selectImage's sign-up check. Link contents open unchanged, while
    // picture and QR contents pass through stepUrl. Text steps and any unknown type are copied.
    switch (s.getStepType()) {
      case STEP_UPLOAD: selectImage(index); break;
      case STEP_IMAGE: uiChange.previewEvent.setValue(stepUrl(content)); break;
      case STEP_LINK: uiChange.openUrlEvent.setValue(content); break;
      case STEP_QR: uiChange.scanQrEvent.setValue(stepUrl(content)); break;
      case STEP_WECHAT_QR: uiChange.weChatQrScanEvent.setValue(stepUrl(content)); break;
      case STEP_ALI_QR: uiChange.aliQrScanEvent.setValue(stepUrl(content)); break;
      default: uiChange.copyEvent.setValue(content);
    }
  }

  /** A long-pressed step picture is saved; a long-pressed link is copied. */
  void stepSecondAction(StepEntity s, String content) {
    // Text and upload steps ignore a long press; sample picture and QR types are saved through
    // stepUrl.
    if (s.getStepType() == STEP_LINK) uiChange.copyEvent.setValue(content);
    else if (s.getStepType() != STEP_TEXT && s.getStepType() != STEP_UPLOAD) uiChange.saveImageEvent.setValue(stepUrl(content));
  }

  /** A step asks for its image: only once signed up. */
  public void selectImage(int stepIndex) {
    // enabled is set from the sign-up state in show; before signing up the step is told through
    // noHand and no picker opens.
    if (!Boolean.TRUE.equals(enabled.get())) { stepViewModels.get(stepIndex).noHand(); return; }
    uiChange.selectImageEvent.setValue(stepIndex);
  }

  public void upLoadImage(String path, String name, Integer uploadType) {
    // uploadType is the step index raised by selectImage and handed back by the view, so it
    // indexes both stepViewModels and stepImages.
    StepItemViewModel step = stepViewModels.get(uploadType);
    step.isLoading.set(true);
    // On failure only the loading flag is cleared and a retry message is shown; the step's slot in
    // stepImages keeps its previous value.
    addSubscribe(model.upLoadTaskImage(path, name).compose(RxUtils.schedulersTransformer()).subscribe(url -> {
      step.isLoading.set(false);
      // The returned URL fills this step's slot, which firstMissingStep and submit read.
      stepImages.set(uploadType, url);
      step.step.get().setCommitUrl(url);
      step.step.get().setHasCommitStep(true);
      step.isHandled.set(true);
    }, e -> { step.isLoading.set(false); uiChange.messageEvent.setValue("上传失败,请重试"); }));
  }
}
