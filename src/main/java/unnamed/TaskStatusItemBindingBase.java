/*
 * Abstract binding for a task status row; subclasses store a TaskStatusViewModel in viewModel
 * through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base of TaskStatusItemBinding (a task status row). */
public abstract class TaskStatusItemBindingBase extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel stores one.
   */
  protected TaskStatusViewModel viewModel;

  protected TaskStatusItemBindingBase(Object bindingComponent, View root, int localFieldCount) { super(bindingComponent, root, localFieldCount); }

  public abstract void setViewModel(@Nullable TaskStatusViewModel viewModel);
}
