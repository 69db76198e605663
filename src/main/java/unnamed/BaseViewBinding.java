/*
 * Abstract binding for ViewModelLayoutBinding2 that keeps the ItemViewModel3 passed to the
 * subclass's setViewModel in a protected nullable field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base of ViewModelLayoutBinding2: holds its ItemViewModel3. */
public abstract class BaseViewBinding extends ViewDataBinding {
  @Nullable protected ItemViewModel3 viewModel;

  protected BaseViewBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemViewModel3 viewModel);
}
