/*
 * Typed data-binding base for a screen layout holding a Toolbar, an ImageView and a TabLayout,
 * driven by a VipViewModel. The subclass implements setViewModel, and getViewModel returns the
 * protected field. Inflate and bind overloads share one fixed layout id and end in
 * ViewDataBinding, with the short overloads supplying DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import me.tx.newreward.viewmodel.VipViewModel;

public abstract class VipBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tabLayout;

  protected VipViewModel viewModel;

  /**
   * Forwards the root and field count to ViewDataBinding, then stores the three exposed views as
   * final fields.
   */
  protected VipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView imageView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    // Null until the field is assigned.
    return viewModel;
  }

  @NonNull
  public static VipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, it is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131493037, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result must be attached by the caller.
    return ViewDataBinding.inflateInternal(inflater, 2131493037, null, false, component);
  }

  @NonNull
  public static VipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from this same layout id.
    return (VipBinding)bind(component, view, 2131493037);
  }
}
