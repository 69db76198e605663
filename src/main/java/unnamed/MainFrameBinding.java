/*
 * Binds the main_frame layout, keeping its FrameLayout content container as a field and holding a
 * MainFrameViewModel for the layout's expressions. All four inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.main_frame. The two bind overloads wrap a view
 * that was already built from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.frament.MainFrameViewModel;

public abstract class MainFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @Bindable
  protected MainFrameViewModel viewModel;

  protected MainFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }

  /**
   * A concrete subclass implements this and stores the model in the field that getViewModel
   * returns.
   */
  public abstract void setViewModel(@Nullable MainFrameViewModel viewModel);

  @Nullable
  public MainFrameViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MainFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root and attachToRoot work as in
    // LayoutInflater.inflate: a non-null root with attachToRoot false only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_frame, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_frame, null, false, component);
  }

  public static MainFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for the main_frame layout id.
    return (MainFrameBinding)ViewDataBinding.bind(component, view, R.layout.main_frame);
  }
}
