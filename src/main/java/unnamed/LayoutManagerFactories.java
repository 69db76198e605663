/*
 * Supplies factories that each build a RecyclerView layout manager from the view they are given,
 * using that view's context.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Layout managers a binding gives a RecyclerView. */
public class LayoutManagerFactories {
    /**
     * Each call of create builds a new manager, so one factory can serve several views.
     */
    public interface Factory {
        RecyclerView.LayoutManager create(RecyclerView view);
    }

    public static Factory linear() {
        return view -> new LinearLayoutManager(view.getContext());
    }

    /**
     * spanCount is passed through unchanged, and GridLayoutManager requires it to be at least 1.
     */
    public static Factory grid(int spanCount) {
        return view -> new GridLayoutManager(view.getContext(), spanCount);
    }

    /**
     * orientation takes RecyclerView.VERTICAL or RecyclerView.HORIZONTAL.
     */
    public static Factory linear(int orientation, boolean reverseLayout) {
        return view -> new LinearLayoutManager(view.getContext(), orientation, reverseLayout);
    }
}
