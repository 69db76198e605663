/*
 * Gives typed access to a title bar, a list and a SmartRefreshLayout from one layout and binds
 * them to a PropCountViewModel. Static inflate methods build views from one layout id; bind wraps
 * an already inflated tree of that id. The model arrives through setViewModel, which the subclass
 * implements.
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

import me.tx.newreward.viewmodel.PropCountViewModel;

public abstract class PropCountBinding extends ViewDataBinding {
  @NonNull
  public final BarCommonWhiteBinding titleBar;

  @NonNull
  public final RecyclerView propList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected PropCountViewModel viewModel;

  /**
   * Forwards the component, root and observed local field count to ViewDataBinding, then stores
   * the three views.
   */
  protected PropCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull BarCommonWhiteBinding titleBar, @NonNull RecyclerView propList,
      @NonNull SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers titleBar as a child binding so its updates are executed by this parent.
    setContainedBinding(this.titleBar);
    this.propList = propList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable PropCountViewModel viewModel);

  /**
   * Null until setViewModel has stored a model.
   */
  @Nullable
  public PropCountViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PropCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with a null parent and attachToRoot false; the caller adds the returned root to a
   * container.
   */
  @NonNull
  public static PropCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropCountBinding>inflateInternal(inflater, 2131492964, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PropCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropCountBinding>inflateInternal(inflater, 2131492964, null, false, component);
  }

  public static PropCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows ViewDataBinding.bind's result for this layout id to PropCountBinding.
   */
  @Deprecated
  public static PropCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (PropCountBinding)bind(component, view, 2131492964);
  }
}
