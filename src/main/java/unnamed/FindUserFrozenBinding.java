/*
 * Binds the find_user_frozen layout and keeps the FindUserFrozenViewModel that the layout uses.
 * The layout nests a BarCommonBinding title bar, a RecyclerView and a SmartRefreshLayout. The
 * title bar's binding is linked to this one in the constructor, so the two are rebound together.
 * Every static inflate and bind method ends up in ViewDataBinding with the find_user_frozen layout
 * id, and the short overloads supply DataBindingUtil's default component.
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

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.FindUserFrozenViewModel;

public abstract class FindUserFrozenBinding extends ViewDataBinding {
  @NonNull
  public final BarCommonBinding includedTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected FindUserFrozenViewModel viewModel;

  protected FindUserFrozenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarCommonBinding includedTitleBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitleBar = includedTitleBar;
    // Registers the included title bar's binding as contained in this one, so its rebind requests
    // are routed through this parent binding instead of running on their own.
    setContainedBinding(this.includedTitleBar);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable FindUserFrozenViewModel viewModel);

  @Nullable
  public FindUserFrozenViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FindUserFrozenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindUserFrozenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindUserFrozenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.find_user_frozen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FindUserFrozenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.find_user_frozen, null, false, component);
  }

  public static FindUserFrozenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindUserFrozenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere from find_user_frozen; the layout id selects this binding
    // type, so the cast matches.
    return (FindUserFrozenBinding)ViewDataBinding.bind(component, view, R.layout.find_user_frozen);
  }
}
