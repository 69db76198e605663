package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** An included layout's binding (no views of its own are read). */
public abstract class IncludeListBinding extends ViewDataBinding {
  protected IncludeListBinding(Object bindingComponent, View root, int localFieldCount) { super(bindingComponent, root, localFieldCount); }
}
