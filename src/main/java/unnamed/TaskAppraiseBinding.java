package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.viewmodel.dialog.TaskAppraiseViewModel;

/**
 * {@link ViewDataBinding} subclass for a layout bound to a {@link TaskAppraiseViewModel}.
 */
public abstract class TaskAppraiseBinding extends ViewDataBinding {
  /**
   * Do not instantiate this directly. Use {@link #inflate} or
   * {@link #bind} methods instead.
   */
  protected TaskAppraiseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView ivClose, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // localFieldCount sizes the base class's observer table and must equal what the generated
    // subclass expects.
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Null until assigned; getViewModel returns the field directly.
   */
  protected TaskAppraiseViewModel viewModel;

  public abstract void setViewModel(@Nullable TaskAppraiseViewModel viewModel);

  @Nullable
  public TaskAppraiseViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Set once in the constructor and never reassigned afterwards.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binds a previously-inflated view, using the default binding component.
   *
   * @param root The view to bind.
   * @return The binding of type TaskAppraiseBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  public static TaskAppraiseBinding bind(@NonNull View root) {
    // Unless DataBindingUtil.setDefaultComponent was called, the default component is null and
    // this binds without one.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and binds it, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent of the inflated layout.
   * @param attachToRoot Whether the inflated hierarchy should be attached to the {@code root}
   * parameter. If false, {@code root} is only used to create the correct subclass of LayoutParams
   * for the root view in the XML.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static TaskAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and binds it, using {@code bindingComponent}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent of the inflated layout.
   * @param attachToRoot Whether the inflated hierarchy should be attached to {@code root}.
   * @param bindingComponent The binding component to use.
   * @return The binding for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static TaskAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflateInternal calls and bind share this id, so they must be changed together.
    return ViewDataBinding.inflateInternal(inflater, 2131493006, root, attachToRoot, bindingComponent);
  }

  /**
   * Calls {@link #inflate}, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The resulting view of type TaskAppraiseBinding for the inflated layout.
   */
  @NonNull
  public static TaskAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout without a parent and binds it, using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to use.
   * @return The resulting view of type TaskAppraiseBinding for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static TaskAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the XML root's layout attributes have nowhere to go. The caller sets
    // LayoutParams when attaching the view.
    return ViewDataBinding.inflateInternal(inflater, 2131493006, null, false, bindingComponent);
  }

  /**
   * Binds a previously-inflated view, using the given binding component.
   *
   * @param root The view to bind.
   * @param bindingComponent The binding component to use.
   * @return The binding of type TaskAppraiseBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  @Deprecated
  public static TaskAppraiseBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast depends on this id resolving to a TaskAppraiseBinding subclass.
    return (TaskAppraiseBinding)ViewDataBinding.bind(bindingComponent, root, 2131493006);
  }
}
