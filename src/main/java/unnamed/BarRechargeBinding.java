/*
 * Abstract binding for bar_recharge. It exposes the recharge-type RadioGroup and keeps the
 * RechargeViewModel stored by the subclass's setViewModel, which getViewModel returns and which is
 * null until set.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.RechargeViewModel;

/** The recharge screen's top bar (bar_recharge): title and the recharge-type choice. */
public abstract class BarRechargeBinding extends ViewDataBinding {
  public final RadioGroup radioGroup;
  protected RechargeViewModel viewModel;

  protected BarRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }

  public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

  @Nullable
  public RechargeViewModel getViewModel() {
    return viewModel;
  }
}
