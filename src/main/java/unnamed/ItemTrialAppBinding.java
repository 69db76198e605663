/*
 * Binds one trial app row from a LinearViewModel: the app name, a reward line, an open button
 * wired to openCommand and a check button wired to checkCommand. The view model and its app entity
 * must be set before bindings run. No field is observed, so changes to appEntity show only after
 * setVariable or invalidateAll.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Locale;

import me.tx.newreward.entity.TrialAppEntity;

/** Binding of item_trial_app: a trial app (name, reward and minutes), open it, check the time played. */
public class ItemTrialAppBinding extends ViewDataBinding {
  private final TextView nameText, rewardText;
  private final View openView, checkView;
  @Nullable protected LinearViewModel viewModel;

  public ItemTrialAppBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
    this.nameText = (TextView) bindings[1];
    this.rewardText = (TextView) bindings[2];
    this.openView = (View) bindings[3];
    this.checkView = (View) bindings[4];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    this.viewModel = (LinearViewModel) variable;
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
    LinearViewModel vm = viewModel;
    TrialAppEntity e = vm.appEntity.get();
    nameText.setText(e.getAppName());
    // State 1 shows the claimed label. Otherwise, 5 minutes and a reward of 0.3 give "试玩5分钟
    // 得0.30元". %d needs getNeedMinutes to return an integer type, or the formatting throws.
    rewardText.setText(e.getState() == 1 ? "已领取" : String.format(Locale.US, "试玩%d分钟 得%.2f元", e.getNeedMinutes(), e.getReward()));
    // Taps only forward to the view model's commands; openCommand checks the install state itself.
    openView.setOnClickListener(v -> vm.openCommand.execute());
    checkView.setOnClickListener(v -> vm.checkCommand.execute());
  }
}
