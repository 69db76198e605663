/*
 * Typed data-binding base for a fragment layout that exposes a Toolbar and a LinearLayout
 * container, driven by a HallFragmentViewModel. The subclass implements setViewModel, and
 * getViewModel returns the protected field. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, all with
 * one fixed layout id. The short forms pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.frament.HallFragmentViewModel;

public abstract class HallFragmentBinding2 extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout container;

  protected HallFragmentViewModel viewModel;

  /**
   * Forwards the root and local field count to ViewDataBinding, then keeps toolbar and container
   * as public final fields.
   */
  protected HallFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable HallFragmentViewModel viewModel);

  @Nullable
  public HallFragmentViewModel getViewModel() {
    // Null while no view model is stored.
    return viewModel;
  }

  @NonNull
  public static HallFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fragments typically pass the container from onCreateView with false here, leaving attachment
    // to the fragment manager.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HallFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HallFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131493024, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HallFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so layout parameters from a container are not applied.
    return ViewDataBinding.inflateInternal(inflater, 2131493024, null, false, component);
  }

  @NonNull
  public static HallFragmentBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HallFragmentBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding result, which requires the view to come from this same layout id.
    return (HallFragmentBinding2)bind(component, view, 2131493024);
  }
}
