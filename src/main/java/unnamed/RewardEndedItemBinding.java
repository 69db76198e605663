/*
 * Binds a finished or refunded reward row to a RewardTipViewModel. setVariable, or a change of the
 * watched entity, raises dirty bits and asks for a rebind; executeBindings then reads the entity
 * and wires the row, republish and delete taps. Which commands exist depends on the item's runtime
 * type: a missing command leaves that button's listener null, and a missing republish command also
 * hides its button.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.entity.reward.TaskTipEntity;

/** item_reward_ended: one of my refunded or finished rewards: title (1), places left (2), publish again (3), delete (4); a tap opens its log. */
public class RewardEndedItemBinding extends ViewDataBinding {
  /**
   * Filled from mapBindings slots 1 to 4; slot 0 is the root.
   */
  public final TextView titleText, infoText, rePublishButton, deleteButton;
  protected RewardTipViewModel viewModel;
  /**
   * Starts at -1 so the binding counts as pending before the constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1;

  public RewardEndedItemBinding(DataBindingComponent bindingComponent, View root) {
    // 5 is the number of tagged views in the layout, slots 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private RewardEndedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot; slot 0 watches the item's entity field.
    super(bindingComponent, root, 1);
    titleText = (TextView) bindings[1];
    infoText = (TextView) bindings[2];
    rePublishButton = (TextView) bindings[3];
    deleteButton = (TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // executeBindings ignores which bits are set and rebinds everything whenever any bit is set.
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
    // Only variable id 1 is accepted; any other id returns false.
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
    // Any change of the watched entity marks 0x1 and returns true, so a rebind is scheduled.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the reads, so a change arriving during binding sets them again
      // and triggers another pass.
      mDirtyFlags = 0;
    }
    final RewardTipViewModel item = viewModel;
    // Registers the current item's entity in slot 0, or clears the slot when item is null, so
    // setting a new TaskTipEntity reaches onFieldChange.
    updateRegistration(0, item == null ? null : item.entity);
    TaskTipEntity e = item == null ? null : item.entity.get();
    titleText.setText(e == null ? null : e.getRewardTitle());
    // For example, getSurplusNum() of 7 puts 7 into the places-left text.
    infoText.setText(e == null ? null : String.format("剩余%d个名额", e.getSurplusNum()));
    getRoot().setOnClickListener(item == null ? null : v -> item.clickCommand.execute());
    // A RewardTaskItem uses rePublishCommand and a RewardGroupItemViewModel uses
    // rePublishGroupCommand; any other type gets none.
    BindingCommand rePublish = item instanceof RewardTaskItem ? ((RewardTaskItem) item).rePublishCommand
        : item instanceof RewardGroupItemViewModel ? ((RewardGroupItemViewModel) item).rePublishGroupCommand : null;
    // RewardTaskItemViewModel2 has a delete command but no republish, so its row offers delete
    // only.
    BindingCommand delete = item instanceof RewardTaskItem ? ((RewardTaskItem) item).deleteCommand
        : item instanceof RewardGroupItemViewModel ? ((RewardGroupItemViewModel) item).deleteCommand
        : item instanceof RewardTaskItemViewModel2 ? ((RewardTaskItemViewModel2) item).deleteCommand : null;
    // Hidden when there is no command, so no visible button does nothing.
    rePublishButton.setVisibility(rePublish == null ? View.GONE : View.VISIBLE);
    rePublishButton.setOnClickListener(rePublish == null ? null : v -> rePublish.execute());
    deleteButton.setOnClickListener(delete == null ? null : v -> delete.execute());
  }
}
