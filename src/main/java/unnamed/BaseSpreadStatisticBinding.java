/*
 * Abstract binding for the spread statistics page. It exposes the invitee list, refresh layout,
 * level tabs and the included search bar binding, and holds the SpreadStatisticViewModel set by
 * the subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.viewmodel.SpreadStatisticViewModel;

/** The spread statistics page (activity_spread_statistics): counts, level tabs, search bar and the invitee list. */
public abstract class BaseSpreadStatisticBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final IncludeRefreshBinding searchBarBinding;
  public final SmartRefreshLayout refreshLayout;
  public final TabLayout mTabLayout;
  protected SpreadStatisticViewModel mViewModel;

  protected BaseSpreadStatisticBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
      IncludeRefreshBinding searchBarBinding, SmartRefreshLayout refreshLayout, TabLayout mTabLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.searchBarBinding = searchBarBinding;
    // Registering the included binding as contained routes its rebind requests through this parent
    // binding. It must follow the assignment above, since it is passed that field.
    setContainedBinding(this.searchBarBinding);
    this.refreshLayout = refreshLayout;
    this.mTabLayout = mTabLayout;
  }

  public abstract void setViewModel(@Nullable SpreadStatisticViewModel viewModel);
}
