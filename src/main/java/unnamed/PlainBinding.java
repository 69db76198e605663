/*
 * Data-binding base for a layout that keeps no child view fields and holds a PlainViewModel. The
 * subclass implements setViewModel, and getViewModel returns the protected field. Each inflate and
 * bind overload ends in a ViewDataBinding call with the same fixed layout id, and the overloads
 * without a component fill in DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
  protected PlainViewModel viewModel;

  /**
   * Passes the root and field count straight to the base class.
   */
  protected PlainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PlainViewModel viewModel);

  @Nullable
  public PlainViewModel getViewModel() {
    // Returns null while nothing is stored.
    return viewModel;
  }

  @NonNull
  public static PlainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shares its layout id with every other overload here, so inflate and bind stay consistent.
    return ViewDataBinding.inflateInternal(inflater, 2131493207, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131493207, null, false, component);
  }

  @NonNull
  public static PlainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlainBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from this layout id for the cast to hold.
    return (PlainBinding)bind(component, view, 2131493207);
  }
}
