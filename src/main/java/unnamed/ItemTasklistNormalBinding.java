/*
 * Binds one task list row to a TaskItemViewModel: the title, the market price, the category with
 * the project, and how many users earned against places left. A tap on the row runs detailCommand.
 * The view model's entity is registered as local field 0, so replacing it marks the row dirty and
 * rebinds. mDirtyFlags, guarded by the binding's lock, uses 0x1 for an entity change, 0x2 for a
 * new view model and 0x4 for a full rebind; executeBindings clears it and redraws every view
 * whichever bit was set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Locale;

import me.tx.newreward.entity.RewardEntity;

/** Binding of R.layout.item_tasklist_normal: a task row; a click opens the task. */
public class ItemTasklistNormalBinding extends ViewDataBinding {
  private final View mboundView0;
  private final TextView rewardTitle;
  private final TextView marketPrice;
  private final TextView categoryName;
  private final TextView earnedNum;
  private TaskItemViewModel viewModel;
  private long mDirtyFlags = -1L;

  public ItemTasklistNormalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ItemTasklistNormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // local 0: entity
    super(bindingComponent, root, 1);
    this.mboundView0 = (View) bindings[0];
    this.rewardTitle = (TextView) bindings[1];
    this.marketPrice = (TextView) bindings[2];
    this.categoryName = (TextView) bindings[3];
    this.earnedNum = (TextView) bindings[4];
    // Clears the tag of every mapped view, the root included; setRootTag then sets the root's tag
    // again.
    for (Object view : bindings) ((View) view).setTag(null);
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
    viewModel = (TaskItemViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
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
    TaskItemViewModel viewModel = this.viewModel;
    if (viewModel == null) return;
    // Registering before the entity null check keeps the row watching the field, so an entity set
    // later still triggers a bind.
    updateRegistration(0, viewModel.entity);
    RewardEntity entity = viewModel.entity.get();
    // With no entity, the views keep whatever they showed last.
    if (entity == null) return;
    rewardTitle.setText(entity.getRewardTitle());
    // Locale.CHINA with a price of 9.9 gives "¥9.90".
    marketPrice.setText(String.format(Locale.CHINA, "¥%.2f", entity.getMarketPrice()));
    categoryName.setText(entity.getCategoryName() + " · " + entity.getProjectName());
    // Earned 30 out of a total of 100 shows 30 users who earned and 70 places left.
    earnedNum.setText(entity.getEarnedNum() + "人已赚  剩余" + (entity.getTotalNum() - entity.getEarnedNum()));
    MainFrameBinding2.onClick(mboundView0, viewModel.detailCommand);
  }
}
