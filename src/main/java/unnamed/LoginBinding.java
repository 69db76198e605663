/*
 * Exposes typed references to the views of one layout, among them a tab layout and a view pager,
 * and links them to a LoginViewModel through data binding. Static inflate methods build the view
 * tree from one layout id and bind wraps an existing tree of that same id. Once created, the
 * binding receives its model through setViewModel, which the subclass implements by storing it in
 * viewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import me.tx.newreward.viewmodel.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final BarCommonWhiteBinding titleBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView logoImage;

  @Bindable
  protected LoginViewModel viewModel;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores seven
   * views, the title bar binding among them.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull BarCommonWhiteBinding titleBar, @NonNull ImageView backImage,
      @NonNull TextView hintText, @NonNull ConstraintLayout loginLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView actionText, @NonNull ViewPager pager,
      @NonNull ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers the included title bar binding as a child, so its changes are executed through
    // this parent binding.
    setContainedBinding(this.titleBar);
    this.hintText = hintText;
    this.loginLayout = loginLayout;
    this.tabLayout = tabLayout;
    this.actionText = actionText;
    this.pager = pager;
    this.logoImage = logoImage;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Fetches DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, 2131492950, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to add the root view
    // to a container.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, 2131492950, null, false, component);
  }

  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginBinding)bind(component, view, 2131492950);
  }
}
