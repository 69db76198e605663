package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** A view's background set from a binding. */
public class BackgroundBindingAdapter {
  public static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }
}
