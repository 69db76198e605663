package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** A tip's audit reason: shown when there is one, hidden otherwise. */
public class TaskTipBindingAdapter {
  public static void ReasonContent(TextView view, String reason) {
    view.setVisibility(TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);
    view.setText(reason);
  }
}
