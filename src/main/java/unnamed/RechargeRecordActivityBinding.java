/*
 * Abstract binding for the recharge records screen: it holds the included title bar, refresh
 * layout and record list as final fields and keeps the current view model. The title bar is
 * registered as a contained child binding so it takes part in this binding's rebinding; the
 * concrete subclass implements setViewModel and fills the views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.viewmodel.RechargeRecordViewModel;

/** Binding of the recharge records screen (recharge_record_activity): title bar, refresh layout, record list. */
public abstract class RechargeRecordActivityBinding extends ViewDataBinding {
  public final BarCommonWhiteBinding titleBar;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  /**
   * Written by the subclass's setViewModel and read back through getViewModel.
   */
  protected RechargeRecordViewModel viewModel;

  protected RechargeRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BarCommonWhiteBinding titleBar,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers the included bar as a child binding so it is tied to this binding's rebinds and
    // lifecycle.
    setContainedBinding(this.titleBar);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the view model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable RechargeRecordViewModel viewModel);

  @Nullable
  public RechargeRecordViewModel getViewModel() {
    return viewModel;
  }
}
