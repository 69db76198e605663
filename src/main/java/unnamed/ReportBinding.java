/*
 * Typed view access for the report layout, a list include, a RecyclerView, a SmartRefreshLayout
 * and a TabLayout, with a ReportViewModel as its variable. Every factory resolves R.layout.report
 * through ViewDataBinding. The overloads lacking a component pass DataBindingUtil's default one
 * on. The constructor stores the views and registers the list include as a contained binding.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.viewmodel.ReportViewModel;
import me.tx.newreward.R;

public abstract class ReportBinding extends ViewDataBinding {
  @NonNull
  public final IncludeListBinding listInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only subclass setViewModel implementations write this; it is null before.
   */
  protected ReportViewModel viewModel;

  protected ReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeListBinding listInclude, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listInclude = listInclude;
    // The include's rebind requests are forwarded to this parent binding from here on.
    setContainedBinding(this.listInclude);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding DataBindingUtil creates for R.layout.report.
    return ViewDataBinding.inflateInternal(inflater, R.layout.report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root's layout parameters stay unresolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.report, null, false, component);
  }

  public static ReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a report layout.
    return (ReportBinding)ViewDataBinding.bind(component, view, R.layout.report);
  }
}
