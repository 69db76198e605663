/*
 * Abstract base for the content-title binding, holding its nullable view model.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base of ContentTitleBinding: holds its ContentTitleViewModel. */
public abstract class ContentTitleBindingBase extends ViewDataBinding {
  @Nullable protected ContentTitleViewModel viewModel;

  protected ContentTitleBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which rebinds from it.
   */
  public abstract void setViewModel(@Nullable ContentTitleViewModel viewModel);
}
