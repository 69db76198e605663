package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of an included list layout (ReleaseTemplateBinding's include). */
public abstract class ListIncludeBinding extends ViewDataBinding {
  protected ListIncludeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
