/*
 * Binds a running or paused reward row to a RewardTipViewModel. A new item, or a change of its
 * watched entity, sets dirty bits and requests a rebind, and executeBindings then rereads
 * everything. Which buttons work depends on the runtime type: a GroupViewModel gets audit, refund,
 * publish and disband, while a RewardTaskItemViewModel gets audit, refund and the pause/resume
 * button. Every non-null item gets the row tap and top.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.entity.reward.TaskTipEntity;

/** item_reward_tip: one of my running or paused rewards: title (1), waiting audits and places left (2), audit (3), refund (4), top (5), pause or resume (6), a group's publish into it (7) and disband (8); a tap opens its log. */
public class RewardTipItemBinding extends ViewDataBinding {
  public final TextView titleText, infoText, auditButton, refundButton, topButton, stateButton, releaseButton, disbandButton;
  protected RewardTipViewModel viewModel;
  /**
   * -1 keeps the binding pending until invalidateAll sets 0x4 in the constructor.
   */
  private long mDirtyFlags = -1;

  public RewardTipItemBinding(DataBindingComponent bindingComponent, View root) {
    // 9 tagged views: the root in slot 0 plus the eight texts and buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
  }

  private RewardTipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    titleText = (TextView) bindings[1];
    infoText = (TextView) bindings[2];
    auditButton = (TextView) bindings[3];
    refundButton = (TextView) bindings[4];
    topButton = (TextView) bindings[5];
    stateButton = (TextView) bindings[6];
    releaseButton = (TextView) bindings[7];
    disbandButton = (TextView) bindings[8];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    viewModel = (RewardTipViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    final RewardTipViewModel item = viewModel;
    // Registered again on each pass, so a replaced item's entity stops being watched and the
    // current one is watched.
    updateRegistration(0, item == null ? null : item.entity);
    TaskTipEntity e = item == null ? null : item.entity.get();
    titleText.setText(e == null ? null : e.getRewardTitle());
    // For example, a process count of 3 and a surplus of 10 show both counts on one line.
    infoText.setText(e == null ? null : String.format("待审核%d · 剩余%d个名额", e.getProcessNum(), e.getSurplusNum()));
    getRoot().setOnClickListener(item == null ? null : v -> item.clickCommand.execute());
    topButton.setOnClickListener(item == null ? null : v -> item.topCommand.execute());
    // task is set from item's type in this same pass, so the casts inside the listeners below
    // match the item they were set for.
    boolean task = item instanceof RewardTaskItemViewModel;
    GroupViewModel group = item instanceof GroupViewModel ? (GroupViewModel) item : null;
    // An item that is both types takes the group command; an item of neither type gets no
    // listener.
    auditButton.setOnClickListener(group != null ? v -> group.missionAuditCommand.execute() : !task ? null : v -> ((RewardTaskItemViewModel) item).missionAuditCommand.execute());
    refundButton.setOnClickListener(group != null ? v -> group.refundCommand.execute() : !task ? null : v -> ((RewardTaskItemViewModel) item).refundCommand.execute());
    releaseButton.setVisibility(group != null ? View.VISIBLE : View.GONE);
    releaseButton.setOnClickListener(group == null ? null : v -> group.releaseGroupCommand.execute());
    disbandButton.setVisibility(group != null ? View.VISIBLE : View.GONE);
    disbandButton.setOnClickListener(group == null ? null : v -> group.disbandGroupCommand.execute());
    // State 2 counts as paused; any other state, or a null entity, counts as running.
    boolean paused = e != null && e.getState() == 2;
    stateButton.setVisibility(task ? View.VISIBLE : View.GONE);
    // The label names the action a tap will take: resume when paused, pause otherwise.
    stateButton.setText(paused ? "开启" : "暂停");
    // paused is captured at bind time, so a tap runs the command that matches the label shown
    // until the next rebind.
    stateButton.setOnClickListener(!task ? null : v -> (paused ? ((RewardTaskItemViewModel) item).openTaskCommand : ((RewardTaskItemViewModel) item).suspendTaskCommand).execute());
  }
}
