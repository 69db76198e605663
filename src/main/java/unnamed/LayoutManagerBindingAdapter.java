/*
 * Sets a RecyclerView's layout manager from a factory, handing the view itself to the factory so
 * the factory can use its context.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import me.tx.newreward.ui.myLayoutManagers;

public class LayoutManagerBindingAdapter {
  public static void setLayoutManager(RecyclerView rv, myLayoutManagers.LayoutManagerFactory factory) { rv.setLayoutManager(factory.create(rv)); }
}
