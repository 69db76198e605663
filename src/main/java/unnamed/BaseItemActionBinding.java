/*
 * Abstract binding for ItemActionBinding that keeps the ItemViewModel passed to the subclass's
 * setViewModel in a protected nullable field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base of ItemActionBinding: holds its ItemViewModel. */
public abstract class BaseItemActionBinding extends ViewDataBinding {
  @Nullable protected ItemViewModel viewModel;

  protected BaseItemActionBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemViewModel viewModel);
}
