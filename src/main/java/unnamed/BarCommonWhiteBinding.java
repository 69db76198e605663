package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The white title bar (bar_common_white); the same include as ToolbarIncludeBinding. */
public abstract class BarCommonWhiteBinding extends ToolbarIncludeBinding {
  protected BarCommonWhiteBinding(Object _bindingComponent, View _root, ImageView backView, TextView titleView) {
    super(_bindingComponent, _root, backView, titleView);
  }
}
