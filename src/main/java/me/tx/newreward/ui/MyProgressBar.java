package me.tx.newreward.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Horizontal progress of a task. */
public class MyProgressBar extends ProgressBar {
  /**
   * Progress bar that passes the platform's horizontal progress style as its default style
   * attribute and adds nothing else.
   */
  public MyProgressBar(Context c, AttributeSet a) { super(c, a, android.R.attr.progressBarStyleHorizontal); }
}
