/*
 * Abstract binding for the task_onehour_audit_fragment layout. It exposes a tab layout, an
 * included white bar, a refresh layout and a RecyclerView, plus an OneHourAuditViewModel slot that
 * subclasses fill through setViewModel. The static inflate and bind overloads all resolve to this
 * one layout. The overloads without a component use the default data-binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.OneHourAuditViewModel;

public abstract class OneHourAuditBinding extends ViewDataBinding {
  protected OneHourAuditViewModel viewModel;

  public final TabLayout tabLayout;

  public final BarCommonWhiteBinding includedBar;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;

  /**
   * Constructor parameters come in a different order from the fields; match by name when passing
   * views.
   */
  protected OneHourAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarCommonWhiteBinding includedBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.includedBar = includedBar;
    // Registers the included bar binding so that it rebinds with this one.
    setContainedBinding(this.includedBar);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(OneHourAuditViewModel viewModel);

  public OneHourAuditViewModel getViewModel() {
    return viewModel;
  }

  public static OneHourAuditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneHourAuditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates into root; when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<OneHourAuditBinding>inflateInternal(inflater, R.layout.task_onehour_audit_fragment, root, attachToRoot, component);
  }

  public static OneHourAuditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneHourAuditBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<OneHourAuditBinding>inflateInternal(inflater, R.layout.task_onehour_audit_fragment, null, false, component);
  }

  public static OneHourAuditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneHourAuditBinding bind(View view, Object component) {
    // The view must come from task_onehour_audit_fragment, because the result is cast to this
    // type.
    return (OneHourAuditBinding)bind(component, view, R.layout.task_onehour_audit_fragment);
  }
}
