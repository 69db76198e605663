/*
 * Declares the binding for the change-real-name screen: the included white title bar and two
 * countdown text views, with a view model slot that a concrete subclass fills. The constructor
 * links the bar as a contained binding, so it takes part in this binding's update pass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.IdCardChangeViewModel;

/** Binding of the change-real-name screen (activity_idcard_change): title bar and the countdown to the change. */
public abstract class ActivityIdcardChangeBinding extends ViewDataBinding {
  public final BarCommonWhiteBinding barTool;
  public final TextView countDownView;
  public final TextView countDownTipView;
  protected IdCardChangeViewModel viewModel;

  protected ActivityIdcardChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, BarCommonWhiteBinding barTool,
      TextView countDownView, TextView countDownTipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTool = barTool;
    // Registers the included bar so that its bindings update together with this one.
    setContainedBinding(this.barTool);
    this.countDownView = countDownView;
    this.countDownTipView = countDownTipView;
  }

  /**
   * Implemented by the subclass, which stores the view model and rebinds.
   */
  public abstract void setViewModel(@Nullable IdCardChangeViewModel viewModel);

  @Nullable
  public IdCardChangeViewModel getViewModel() {
    // Null until setViewModel has been called.
    return viewModel;
  }
}
