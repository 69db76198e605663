/*
 * Shows one taken mission from a BaseMissionViewModel whose observable missionEntity sits in slot
 * 0. executeBindings picks the buttons by the view model's type. A MissionItemViewModel2 gets the
 * cancel action and its openDetailCommand; any other view model is cast to MissionItemViewModel
 * for the report, detail, appraise, give-up and envelope commands. For that second kind, the state
 * code also shows the appraise button for state 1 or -1, and the envelope button for state 1 with
 * a positive red bag id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.entity.mine.MineMissionEntity;

/** item_mission: a taken mission's title and state; a tap opens it, the button cancels (doing) or shows its report; a passed one is appraised and offers its task's envelope, a failed one can be given up. */
public class ItemMissionBinding extends ViewDataBinding {
  public final TextView titleText;
  public final TextView stateText;
  public final TextView actionButton;
  public final TextView appraiseButton;
  public final TextView redButton;
  protected BaseMissionViewModel viewModel;
  /**
   * -1 marks every bit dirty until the first bind.
   */
  private long dirtyFlags = -1L;

  public ItemMissionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private ItemMissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    ((View) bindings[0]).setTag(null);
    titleText = (TextView) bindings[1];
    stateText = (TextView) bindings[2];
    actionButton = (TextView) bindings[3];
    appraiseButton = (TextView) bindings[4];
    redButton = (TextView) bindings[5];
    titleText.setTag(null); stateText.setTag(null); actionButton.setTag(null); appraiseButton.setTag(null); redButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(BaseMissionViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x2L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    setViewModel((BaseMissionViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x4L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return dirtyFlags != 0; }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change with field id 0 marks 0x1.
    if (fieldId != 0) return false;
    synchronized (this) { dirtyFlags |= 0x1L; }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { dirtyFlags = 0; }
    BaseMissionViewModel vm = viewModel;
    updateRegistration(0, vm == null ? null : vm.missionEntity);
    MineMissionEntity m = vm == null ? null : vm.missionEntity.get();
    titleText.setText(m == null ? null : m.getRewardTitle());
    stateText.setText(m == null ? null : stateName(m.getState()));
    // The view model's class, not the mission's state, chooses between the two button sets.
    boolean doing = vm instanceof MissionItemViewModel2;
    actionButton.setText(doing ? "撤销接单" : "查看举报");
    // A null view model passes a null command.
    RefreshBindings.onClick(actionButton, doing ? ((MissionItemViewModel2) vm).cancelAcceptCommand : vm == null ? null : ((MissionItemViewModel) vm).viewReportCommand);
    RefreshBindings.onClick(getRoot(), doing ? ((MissionItemViewModel2) vm).openDetailCommand : vm == null ? null : ((MissionItemViewModel) vm).detailCommand);
    // State 1 counts as passed and -1 as failed; both also need the non-doing kind and a loaded
    // mission.
    boolean passed = !doing && m != null && m.getState() == 1, failed = !doing && m != null && m.getState() == -1;
    appraiseButton.setVisibility(passed || failed ? View.VISIBLE : View.GONE);
    // When the mission is neither passed nor failed, the button is hidden but still gets the
    // failed-state label.
    appraiseButton.setText(passed ? "评价" : "放弃");
    // The same button runs appraiseCommand when passed and reportGiveUpCommand when failed, and
    // gets no command otherwise.
    RefreshBindings.onClick(appraiseButton, passed ? ((MissionItemViewModel) vm).appraiseCommand : failed ? ((MissionItemViewModel) vm).reportGiveUpCommand : null);
    // m is always non-null when passed is true, so getRedBagId is read only for a loaded mission;
    // a red bag id of 0 or less hides the button.
    redButton.setVisibility(passed && m.getRedBagId() > 0 ? View.VISIBLE : View.GONE);
    RefreshBindings.onClick(redButton, passed ? ((MissionItemViewModel) vm).redOpenCommand : null);
  }

  /**
   * Maps a state code to its label; any code other than 0, 1, 2 and -1, for example 3, takes the
   * default label.
   */
  static String stateName(int state) {
    switch (state) {
      case 0: return "进行中";
      case 2: return "审核中";
      case 1: return "已通过";
      case -1: return "未通过";
      default: return "已放弃";
    }
  }
}
