/*
 * Abstract binding whose subclass receives a TaskStatusViewModel through setViewModel and keeps it
 * in the protected viewModel field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base of TitleBinding (a task status row). */
public abstract class TitleBindingBase extends ViewDataBinding {
  protected TaskStatusViewModel viewModel;

  protected TitleBindingBase(Object bindingComponent, View root, int localFieldCount) { super(bindingComponent, root, localFieldCount); }

  public abstract void setViewModel(@Nullable TaskStatusViewModel viewModel);
}
