/*
 * Gives typed access to a title bar, a RecyclerView and a SmartRefreshLayout from one layout and
 * binds them to a WenJuanViewModel. Static inflate methods build the tree from one layout id, bind
 * wraps an existing tree of that id, and the subclass's setViewModel stores the model in
 * viewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.viewmodel.WenJuanViewModel;

public abstract class WenJuanBinding extends ViewDataBinding {
  @NonNull
  public final BarCommonWhiteBinding titleBar;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected WenJuanViewModel viewModel;

  /**
   * Forwards the component, root and observed local field count to ViewDataBinding, then keeps the
   * three views.
   */
  protected WenJuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull BarCommonWhiteBinding titleBar, @NonNull RecyclerView questionList,
      @NonNull SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers the included title bar binding as a child, so its pending changes run through this
    // binding.
    setContainedBinding(this.titleBar);
    this.questionList = questionList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable WenJuanViewModel viewModel);

  @Nullable
  public WenJuanViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Fetches the default component and calls the four-argument overload with the same root and
   * attach flag.
   */
  @NonNull
  public static WenJuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WenJuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WenJuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WenJuanBinding>inflateInternal(inflater, 2131493004, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so LayoutInflater builds no layout params from the root's layout_
   * attributes.
   */
  @NonNull
  @Deprecated
  public static WenJuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WenJuanBinding>inflateInternal(inflater, 2131493004, null, false, component);
  }

  public static WenJuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the bind result for this layout id to WenJuanBinding.
   */
  @Deprecated
  public static WenJuanBinding bind(@NonNull View view, @Nullable Object component) {
    return (WenJuanBinding)bind(component, view, 2131493004);
  }
}
