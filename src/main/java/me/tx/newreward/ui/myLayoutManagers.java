package me.tx.newreward.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

/** Layout managers for lists inside scroll views. */
public class myLayoutManagers {
  public interface LayoutManagerFactory { RecyclerView.LayoutManager create(RecyclerView rv); }

  /** A linear layout (orientation 1 vertical, 0 horizontal) that leaves scrolling to the page. */
  public static LayoutManagerFactory NoScrolllinear(int orientation, boolean reverse) {
    return rv -> new LinearLayoutManager(rv.getContext(), orientation, reverse) {
      @Override public boolean canScrollVertically() { return false; }
    };
  }

  /** The chat's list: linear, filled from the bottom so the newest message sits above the input. */
  public static unnamed.LayoutManagerFactories.Factory Messagelinear(int orientation, boolean reverse) {
    return rv -> {
      LinearLayoutManager m = new LinearLayoutManager(rv.getContext(), orientation, reverse);
      m.setStackFromEnd(true);
      return m;
    };
  }
}
