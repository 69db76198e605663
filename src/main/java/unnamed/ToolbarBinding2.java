/*
 * Wraps one layout whose single exposed view is a Toolbar and connects it to a ToolbarViewModel
 * through data binding. Static inflate methods build the view from one layout id, bind wraps an
 * existing view of the same id, and setViewModel, implemented by the subclass, stores the model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.base.ToolbarViewModel;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ToolbarViewModel viewModel;

  /**
   * Passes the component, root and observed local field count to ViewDataBinding and keeps the
   * toolbar; no included binding is registered here.
   */
  protected ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  /**
   * Null until a model is set.
   */
  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component with a null parent and attachToRoot false, leaving the root
   * detached.
   */
  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding2>inflateInternal(inflater, 2131493021, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding2>inflateInternal(inflater, 2131493021, null, false, component);
  }

  public static ToolbarBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows bind's result for this layout id to ToolbarBinding2.
   */
  @Deprecated
  public static ToolbarBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarBinding2)bind(component, view, 2131493021);
  }
}
