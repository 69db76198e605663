// Stand-in for the Android support library (android.support.*), which material-dialogs 0.9.6.0 is built on
// and which this AndroidX build does not have: it hands each call to the AndroidX class of the same role.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatEditText extends androidx.appcompat.widget.AppCompatEditText {
  public AppCompatEditText(Context context) { super(context); }

  public AppCompatEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
