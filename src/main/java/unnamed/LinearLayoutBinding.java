/*
 * Data-binding base for a layout whose binding carries a LinearViewModel and keeps no child view
 * fields. The subclass implements setViewModel, and getViewModel returns the protected field. All
 * inflate and bind overloads resolve to ViewDataBinding calls with one shared layout id, and the
 * component-less overloads delegate with DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
  protected LinearViewModel viewModel;

  /**
   * Forwards only the root and field count to the base class.
   */
  protected LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LinearViewModel viewModel);

  @Nullable
  public LinearViewModel getViewModel() {
    // Returns null until the field is assigned.
    return viewModel;
  }

  @NonNull
  public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keeps the layout id identical to the bind overloads, so a view inflated here can later be
    // rebound.
    return ViewDataBinding.inflateInternal(inflater, 2131493193, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131493193, null, false, component);
  }

  @NonNull
  public static LinearLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinearLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's tree for the cast to succeed.
    return (LinearLayoutBinding)bind(component, view, 2131493193);
  }
}
