package me.tx.newreward.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list inside a scroll view: as tall as all its rows, it does not scroll itself. */
public class NoScrollRecycler extends RecyclerView {
  public NoScrollRecycler(Context c, AttributeSet a) { super(c, a); setNestedScrollingEnabled(false); }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
  }

    public NoScrollRecycler(Context context) {
        super(context);
    }
}
