package me.tx.newreward.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame that lifts its child with a shadow. */
public class ShadowContainer extends FrameLayout {
  public ShadowContainer(Context context) {
    this(context, null);
  }

  public ShadowContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    setElevation(6 * context.getResources().getDisplayMetrics().density);
  }
}
