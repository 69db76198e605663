/*
 * Binds the punishment layout, a common header bar include, a RecyclerView and a
 * SmartRefreshLayout, to a PunishmentViewModel. The static inflate and bind methods all reduce to
 * ViewDataBinding calls on R.layout.punishment. They supply DataBindingUtil's default component
 * when the caller gives none. The constructor keeps the three views and registers the header
 * include as a contained binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.viewmodel.PunishmentViewModel;
import me.tx.newreward.R;

public abstract class PunishmentBinding extends ViewDataBinding {
  @NonNull
  public final BarCommonBinding headerInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until assigned by a subclass's setViewModel.
   */
  protected PunishmentViewModel viewModel;

  protected PunishmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarCommonBinding headerInclude, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    // Routes the header's rebind requests through this binding.
    setContainedBinding(this.headerInclude);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable PunishmentViewModel viewModel);

  @Nullable
  public PunishmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PunishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PunishmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PunishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding DataBindingUtil creates for R.layout.punishment, typed by inference.
    return ViewDataBinding.inflateInternal(inflater, R.layout.punishment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PunishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form with a null root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.punishment, null, false, component);
  }

  public static PunishmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PunishmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated punishment layout.
    return (PunishmentBinding)ViewDataBinding.bind(component, view, R.layout.punishment);
  }
}
