/*
 * Binds one task row from a PlaySprogItemViewModel. The view model's entity fills a title line
 * with the reward in yuan and an action label chosen by the task state, and taps on the action
 * label go to the view model's clickCommand. executeBindings reads the view model and its entity
 * directly, so both must be set through variable 1 before bindings run.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Locale;

import me.tx.newreward.entity.SprogTaskEntity;

/** Binding of item_play_sprog: a task with its reward and its action (do / claim / claimed). */
public class ItemPlaySprogBinding extends ViewDataBinding {
  private final TextView titleText, actionText;
  @Nullable protected PlaySprogItemViewModel viewModel;

  public ItemPlaySprogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Three views are mapped: slot 0 is the root, and slots 1 and 2 are the title and action text
    // views.
    Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
    this.titleText = (TextView) bindings[1];
    this.actionText = (TextView) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    this.viewModel = (PlaySprogItemViewModel) variable;
    requestRebind();
    return true;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return viewModel != null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    PlaySprogItemViewModel vm = viewModel;
    SprogTaskEntity e = vm.entity.get();
    // A title "abc" with reward 0.5 gives "abc  +0.50元"; Locale.US keeps a dot as the decimal
    // mark.
    titleText.setText(String.format(Locale.US, "%s  +%.2f元", e.getTitle(), e.getReward()));
    // State 2 shows the claimed label, state 1 the claim label, and any other state the to-do
    // label.
    actionText.setText(e.getState() == 2 ? "已领取" : e.getState() == 1 ? "领取" : "去完成");
    // The listener captures the view model read in this pass, so a view model set later takes
    // effect only after the next rebind.
    actionText.setOnClickListener(v -> vm.clickCommand.execute());
  }
}
