package me.tx.newreward.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A scroll view that tells a listener its vertical offset on each scroll. */
public class MyScrollView extends ScrollView {
  public interface OnScrollListener { void onScroll(int scrollY); }

  private OnScrollListener listener;

  public MyScrollView(Context c, AttributeSet a) { super(c, a); }

  public void setOnScrollListener(OnScrollListener l) { listener = l; }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (listener != null) listener.onScroll(t);
  }
}
