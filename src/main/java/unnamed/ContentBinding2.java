/*
 * Data-binding base for a layout that exposes no child views as fields, only a ContainerViewModel
 * slot. The subclass implements setViewModel, and getViewModel returns the protected field. The
 * inflate and bind overloads share one layout id, and those without a component argument delegate
 * using DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding2 extends ViewDataBinding {
  protected ContainerViewModel viewModel;

  /**
   * Only forwards the root view and local field count, since there are no child fields to keep.
   */
  protected ContentBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ContainerViewModel viewModel);

  @Nullable
  public ContainerViewModel getViewModel() {
    // Returns null until a value is stored.
    return viewModel;
  }

  @NonNull
  public static ContentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same id as the other overloads, so inflate and bind always agree on the layout.
    return ViewDataBinding.inflateInternal(inflater, 2131493233, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131493233, null, false, component);
  }

  @NonNull
  public static ContentBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree and casts the base result to this type.
    return (ContentBinding2)bind(component, view, 2131493233);
  }
}
