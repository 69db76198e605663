package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Locale;

import me.tx.newreward.entity.redEnvelopes.RedRecord;

/** Binding of item_red_record: who opened an envelope, how much, when. */
public class ItemRedRecordBinding extends ViewDataBinding {
  private final TextView nickText, moneyText, timeText;
  @Nullable protected RedRecord record;

  public ItemRedRecordBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
    this.nickText = (TextView) bindings[1];
    this.moneyText = (TextView) bindings[2];
    this.timeText = (TextView) bindings[3];
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return record != null;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    this.record = (RedRecord) variable;
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    RedRecord r = record;
    nickText.setText(r.getNickName());
    moneyText.setText(String.format(Locale.US, "%.2f元", r.getReceiveMoney()));
    timeText.setText(r.getReceiveTime());
  }
}
