package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** An included layout's binding (no views of its own are read). */
public abstract class TitleBarBinding extends ViewDataBinding {
  protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount) { super(bindingComponent, root, localFieldCount); }
}
