/*
 * Binds one ranking row from a RankItemViewModel: the place, the nickname and the user's money
 * with a count. The view model's d flag decides whether the user id follows the nickname. No field
 * is registered for changes, so the row refreshes only when a view model is set again or
 * invalidateAll is called.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Locale;

import me.tx.newreward.entity.RankItemEntity;

/** Binding of the rank rows: item_rank and the three top places item_rank_top1..3 (place, name with id for managers, money). */
public class ItemRankBinding extends ViewDataBinding {
  private final TextView posText, nickText, moneyText;
  @Nullable protected RankItemViewModel viewModel;

  public ItemRankBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
    this.posText = (TextView) bindings[1];
    this.nickText = (TextView) bindings[2];
    this.moneyText = (TextView) bindings[3];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    this.viewModel = (RankItemViewModel) variable;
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
    RankItemEntity r = viewModel.entity.get();
    posText.setText(String.valueOf(r.getPos()));
    // d is tested with Boolean.TRUE.equals, so null counts as false. When d is true, nickname
    // "nick" with id 42 gives "nick(42)".
    nickText.setText(Boolean.TRUE.equals(viewModel.d.get()) ? r.getNickName() + "(" + r.getUserId() + ")" : r.getNickName());
    // Money 12.5 and count 3 give "12.50元 3次". The count is cast to int to match %d.
    moneyText.setText(String.format(Locale.US, "%.2f元 %d次", r.getUserMoney(), (int) r.getUserCount()));
  }
}
