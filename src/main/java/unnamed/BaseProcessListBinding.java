/*
 * Abstract binding for process_list. It exposes the grid's RecyclerView and holds the
 * SpreadProcessListViewModel passed to the subclass's setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** One invitee's spread progress (process_list): its stages in a grid. */
public abstract class BaseProcessListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  /**
   * Protected and null until setViewModel stores it.
   */
  protected SpreadProcessListViewModel viewModel;

  protected BaseProcessListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(SpreadProcessListViewModel viewModel);
}
