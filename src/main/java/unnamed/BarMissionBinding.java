/*
 * Abstract binding for the bar_mission search bar. It exposes the name input and holds the
 * SearchBarViewModel that the generated subclass stores through setViewModel and reads while
 * binding.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.base.SearchBarViewModel;

/** The search bar of my missions (layout bar_mission): a name input and its search button. */
public abstract class BarMissionBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  /**
   * Null until setViewModel runs; the subclass's text watcher checks it before writing.
   */
  protected SearchBarViewModel viewModel;

  protected BarMissionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable SearchBarViewModel viewModel);

  @Nullable
  public SearchBarViewModel getViewModel() {
    return viewModel;
  }
}
