/*
 * Static helpers that set a RecyclerView's item animator or layout manager from binding values.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView attributes set from bindings. */
public class RecyclerViewBindings {
    public static void setItemAnimator(RecyclerView view, RecyclerView.ItemAnimator animator) {
        view.setItemAnimator(animator);
    }

    public static void setLayoutManager(RecyclerView view, LayoutManagerFactories.Factory factory) {
        // The factory is given the view itself, so it can build the manager from that view.
        view.setLayoutManager(factory.create(view));
    }
}
