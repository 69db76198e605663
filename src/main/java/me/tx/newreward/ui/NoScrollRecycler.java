package me.tx.newreward.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView inside a scroll view: measured at full height, it does not scroll itself. */
public class NoScrollRecycler extends RecyclerView {
  public NoScrollRecycler(Context context) {
    super(context);
  }

  public NoScrollRecycler(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
  }
}
