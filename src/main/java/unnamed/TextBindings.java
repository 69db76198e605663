package unnamed;

import android.widget.TextView;

/** Text set from bindings. */
public class TextBindings {
  public static void setText(TextView view, String text) { view.setText(text); }
}
