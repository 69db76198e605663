/*
 * Only the tagged views are mapped here and handed to ToolbarIncludeBinding, which does all of the
 * binding work.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** bar_title_white: slot 0 the bar, 1 back icon, 2 title. */
public class ToolbarIncludeBindingImpl extends ToolbarIncludeBinding {
  public ToolbarIncludeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ToolbarIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    backView.setTag(null);
    titleView.setTag(null);
    setRootTag(root);
    // invalidateAll sets flag 0x4, so the first executeBindings installs both the title and the
    // back listener.
    invalidateAll();
  }
}
