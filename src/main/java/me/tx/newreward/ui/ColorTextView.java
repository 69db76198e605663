/*
 * Text view whose setEnable both enables or disables it and sets its alpha to 1 or 0.4 to match.
 */
package me.tx.newreward.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text that greys out while disabled. */
public class ColorTextView extends AppCompatTextView {
  public ColorTextView(Context c, AttributeSet a) { super(c, a); }

  public void setEnable(boolean enable) { setEnabled(enable); setAlpha(enable ? 1f : 0.4f); }
}
