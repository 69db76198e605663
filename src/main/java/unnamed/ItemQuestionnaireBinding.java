/*
 * Binds one questionnaire row from two variables. The ApiMeeduo entry fills the title, and the
 * WenJuanViewModel receives that entry when the row is tapped. Setting either variable requests a
 * rebind, and executeBindings uses both directly, so both must be set before bindings run.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.entity.ApiMeeduo;
import me.tx.newreward.viewmodel.WenJuanViewModel;

/** Binding of item_questionnaire: a questionnaire (variable 1) that opens through its list (variable 2). */
public class ItemQuestionnaireBinding extends ViewDataBinding {
  private final TextView titleText;
  private ApiMeeduo meeduo;
  private WenJuanViewModel list;

  public ItemQuestionnaireBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
    this.titleText = (TextView) bindings[1];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable 1 is the entry and variable 2 is the list view model. Any other id returns false
    // and changes nothing.
    if (variableId == 1) meeduo = (ApiMeeduo) variable;
    else if (variableId == 2) list = (WenJuanViewModel) variable;
    else return false;
    requestRebind();
    return true;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return meeduo != null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    ApiMeeduo m = meeduo;
    WenJuanViewModel vm = list;
    titleText.setText(m.getTitle());
    // The listener captures the entry and view model read in this pass, so a later setVariable
    // takes effect only after the next rebind.
    getRoot().setOnClickListener(v -> vm.open(m));
  }
}
