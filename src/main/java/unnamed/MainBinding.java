/*
 * Holds typed references to the views of the main layout and the MainViewModel that layout binds.
 * The views are a content container, a bottom bar, a radio-button tab group, a fragment container
 * and a tab bar. Every inflate overload reaches ViewDataBinding.inflateInternal with one layout
 * id, and bind attaches to an already inflated view with the same id. The generated subclass
 * implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout tabBar;

  /**
   * The subclass's setViewModel writes this and getViewModel returns it; it is null until a view
   * model is set.
   */
  protected MainViewModel viewModel;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, ImageView logoImage, LinearLayout bottomBar,
      FrameLayout rechargeLayout, RadioGroup tabGroup, FrameLayout fragmentContainer, LinearLayout tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.bottomBar = bottomBar;
    this.tabGroup = tabGroup;
    this.fragmentContainer = fragmentContainer;
    this.tabBar = tabBar;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and delegate to the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and attachToRoot false returns a detached root view, which the caller must
    // add to a container.
    return ViewDataBinding.inflateInternal(inflater, 2131492951, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131492951, root, attachToRoot, component);
  }

  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    // The id here must match the inflate id, because the cast to MainBinding relies on the view
    // having come from that layout.
    return (MainBinding)bind(component, view, 2131492951);
  }
}
