/*
 * Binds the facade layout, a white navigation bar include and a FrameLayout container, to a
 * FacadeViewModel. The inflate and bind factories all resolve R.layout.facade through
 * ViewDataBinding, filling in DataBindingUtil's default component when none is given. The
 * constructor keeps the two views and registers the navigation bar binding as contained.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.FacadeViewModel;
import me.tx.newreward.R;

public abstract class FacadeBinding extends ViewDataBinding {
  @NonNull
  public final BarCommonWhiteBinding navInclude;

  @NonNull
  public final FrameLayout container;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel only reads it.
   */
  protected FacadeViewModel viewModel;

  protected FacadeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarCommonWhiteBinding navInclude, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navInclude = navInclude;
    // Makes the navigation bar's rebind requests route through this parent binding.
    setContainedBinding(this.navInclude);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable FacadeViewModel viewModel);

  @Nullable
  public FacadeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FacadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the result is not attached anywhere, and the caller must add its root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.facade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FacadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.facade, null, false, component);
  }

  public static FacadeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacadeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of an inflated facade layout.
    return (FacadeBinding)ViewDataBinding.bind(component, view, R.layout.facade);
  }
}
