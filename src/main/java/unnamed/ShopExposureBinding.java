/*
 * Typed data-binding base for a form-like layout with two EditText inputs and a confirm TextView,
 * backed by a ShopExposureFrameViewModel. The subclass implements setViewModel, and getViewModel
 * returns the protected field. All inflate and bind overloads resolve to ViewDataBinding with the
 * same layout id, and the component-less overloads delegate using DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.frament.shop.ShopExposureFrameViewModel;

public abstract class ShopExposureBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final TextView confirmText;

  protected ShopExposureFrameViewModel viewModel;

  /**
   * Forwards the root and field count, then keeps both inputs and the confirm text as public final
   * fields, so a caller can read the entered text directly.
   */
  protected ShopExposureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstEditText, EditText secondEditText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.confirmText = confirmText;
  }

  public abstract void setViewModel(@Nullable ShopExposureFrameViewModel viewModel);

  @Nullable
  public ShopExposureFrameViewModel getViewModel() {
    // Returns null while no view model is stored.
    return viewModel;
  }

  @NonNull
  public static ShopExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual fragment entry point, passing the container and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopExposureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131493137, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShopExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.inflateInternal(inflater, 2131493137, null, false, component);
  }

  @NonNull
  public static ShopExposureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopExposureBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which holds only for a view inflated from this layout id.
    return (ShopExposureBinding)bind(component, view, 2131493137);
  }
}
