/*
 * Provides the inflate and bind entry points for bar_group_detail and holds its ToolbarViewModel.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding with R.layout.bar_group_detail. The constructor
 * stores the toolbar and title it is given and registers no include.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.R;

/**
 * Binding for the bar_group_detail layout: only a Toolbar and a title, read from the same
 * ToolbarViewModel type as the other toolbar bindings.
 */
public abstract class ToolbarTitleBinding2 extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * Written by a subclass's setViewModel; this class only reads it, and it is null until then.
   */
  protected ToolbarViewModel viewModel;

  protected ToolbarTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ToolbarTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated bar to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the returned root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that DataBindingUtil creates for this layout id, typed by inference.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bar_group_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bar_group_detail, null, false, component);
  }

  public static ToolbarTitleBinding2 bind(@NonNull View view) {
    // Looks up the binding with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTitleBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bar_group_detail layout for the cast to hold.
    return (ToolbarTitleBinding2)ViewDataBinding.bind(component, view, R.layout.bar_group_detail);
  }
}
