// Stand-in for the Android support library (android.support.*), which material-dialogs 0.9.6.0 is built on
// and which this AndroidX build does not have: it hands each call to the AndroidX class of the same role.
// A vertical list: rows laid out top to bottom as far as the view's height reaches.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
  public LinearLayoutManager(Context context) {
  }

  @Override
  public androidx.recyclerview.widget.RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new androidx.recyclerview.widget.RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onLayoutChildren(androidx.recyclerview.widget.RecyclerView.Recycler recycler, androidx.recyclerview.widget.RecyclerView.State state) {
    detachAndScrapAttachedViews(recycler);
    int top = getPaddingTop();
    for (int i = 0; i < state.getItemCount() && (top < getHeight() || getHeight() == 0); i++) {
      View v = recycler.getViewForPosition(i);
      addView(v);
      measureChildWithMargins(v, 0, 0);
      int h = getDecoratedMeasuredHeight(v);
      layoutDecorated(v, getPaddingLeft(), top, getPaddingLeft() + getDecoratedMeasuredWidth(v), top + h);
      top += h;
    }
  }
}
