/*
 * Abstract base of the ban-user list screen. It holds the included white bar, the list and its
 * pull-to-refresh container, and leaves setViewModel to the subclass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.viewmodel.BanUserViewModel;

/** The ban-user screen (ban_user): bar, and the users a manager may ban. */
public abstract class BanUserBindingBase extends ViewDataBinding {
  public final BarCommonWhiteBinding includedBar;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  protected BanUserViewModel mViewModel;

  protected BanUserBindingBase(Object bindingComponent, View root, int localFieldCount, BarCommonWhiteBinding includedBar,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.includedBar = includedBar;
    // Registers the bar as a contained binding, so a rebind that the bar requests is routed
    // through this binding.
    setContainedBinding(this.includedBar);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(BanUserViewModel viewModel);
}
