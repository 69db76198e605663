package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.base.ToolbarViewModel;

/** Binding of the white title bar (R.layout.bar_common_white) included by screens with a ToolbarViewModel. */
public abstract class BarCommonWhiteBinding extends ViewDataBinding {
  protected ToolbarViewModel viewModel;

  protected BarCommonWhiteBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
}
