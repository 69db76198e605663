/*
 * Data-binding base for a layout that exposes no child view fields, only a PanelViewModel slot.
 * The subclass implements setViewModel, and getViewModel returns the protected field. The inflate
 * and bind overloads all go to ViewDataBinding with one layout id, and those without a component
 * argument delegate using DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {
  protected PanelViewModel viewModel;

  /**
   * Forwards the root view and field count, since there are no child fields.
   */
  protected PanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PanelViewModel viewModel);

  @Nullable
  public PanelViewModel getViewModel() {
    // Null until the field is assigned.
    return viewModel;
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The id here and in the bind overloads must match, or binding an inflated view would target
    // another layout.
    return ViewDataBinding.inflateInternal(inflater, 2131493246, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131493246, null, false, component);
  }

  @NonNull
  public static PanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view and casts the base result to this type.
    return (PanelBinding)bind(component, view, 2131493246);
  }
}
