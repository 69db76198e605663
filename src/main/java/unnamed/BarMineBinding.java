/*
 * Abstract binding of the mine tab's bar layout. It holds the bar view and the name label, plus
 * the MineFrameViewModel that a concrete binding fills in. Its inflate and bind factories both use
 * one fixed layout resource id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.frament.MineFrameViewModel;

/** The mine tab's top bar (bar_mine): a title bar holding the name label that fades in on scroll. */
public abstract class BarMineBinding extends ViewDataBinding {
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView nameLabel;

  protected MineFrameViewModel viewModel;

  protected BarMineBinding(Object _bindingComponent, View _root, int _localFieldCount, View titleBar, TextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.nameLabel = nameLabel;
  }

  /**
   * Implemented by the concrete binding.
   */
  public abstract void setViewModel(@Nullable MineFrameViewModel viewModel);

  @Nullable
  public MineFrameViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BarMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates that layout through the default component; the result must be a binding of this
    // type.
    return ViewDataBinding.inflateInternal(inflater, 2131493026, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BarMineBinding bind(@NonNull View view) {
    // The view must come from the same layout id; the result is then cast to this type.
    return (BarMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131493026);
  }
}
