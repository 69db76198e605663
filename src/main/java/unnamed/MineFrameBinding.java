/*
 * Typed data-binding base for a profile-style fragment layout. It exposes text views, rounded
 * avatar and badge images, an AppBarLayout, a menu LinearLayout container, a Banner, a
 * MyScrollView and an included BarMineBinding, and it is backed by a MineFrameViewModel. The
 * constructor wires the included binding to this one as its container, so both bindings work on
 * the same view tree. The subclass implements setViewModel, and getViewModel returns the protected
 * field. Inflate and bind overloads share one layout id, and the short forms fill in
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.viewmodel.frament.MineFrameViewModel;

public abstract class MineFrameBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Binding of an included sub-layout, not a plain view, so its own views are reached through its
   * fields.
   */
  @NonNull
  public final BarMineBinding headerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final RoundedImageView levelBadgeView;

  @NonNull
  public final RoundedImageView vipBadgeView;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView balanceText;

  protected MineFrameViewModel viewModel;

  /**
   * Receives every child view the subclass looked up and keeps those exposed as public final
   * fields.
   */
  protected MineFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView version, AppBarLayout appBarLayout, ImageView close,
      BarMineBinding headerView, LinearLayout copyArea, LinearLayout usersManager,
      LinearLayout distributionList, TextView nameText, TextView phoneText, ImageView sign,
      RoundedImageView avatarView, RoundedImageView levelBadgeView,
      RoundedImageView vipBadgeView, LinearLayout menuContainer, Banner bannerView,
      MyScrollView scrollView, TextView balanceText, ConstraintLayout userCoins, ImageView li1,
      TextView li1Text, ImageView li2) {
    // The base constructor must run before setContainedBinding, which works on this binding's
    // state.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.appBarLayout = appBarLayout;
    this.headerView = headerView;
    // Registers headerView with this binding as its container. The field has to be assigned first,
    // because the call reads it.
    setContainedBinding(this.headerView);
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.avatarView = avatarView;
    this.levelBadgeView = levelBadgeView;
    this.vipBadgeView = vipBadgeView;
    this.menuContainer = menuContainer;
    this.bannerView = bannerView;
    this.scrollView = scrollView;
    this.balanceText = balanceText;
  }

  public abstract void setViewModel(@Nullable MineFrameViewModel viewModel);

  @Nullable
  public MineFrameViewModel getViewModel() {
    // Returns null while no view model is stored.
    return viewModel;
  }

  @NonNull
  public static MineFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which fragments normally reach with their container
    // and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131493150, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the result is left to the caller.
    return ViewDataBinding.inflateInternal(inflater, 2131493150, null, false, component);
  }

  @NonNull
  public static MineFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (MineFrameBinding)bind(component, view, 2131493150);
  }
}
