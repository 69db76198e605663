package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.viewmodel.ShopViewModel;

/**
 * {@link ViewDataBinding} subclass for a layout bound to a {@link ShopViewModel}.
 */
public abstract class ShopBinding extends ViewDataBinding {
  /**
   * Do not instantiate this directly. Use {@link #inflate} or
   * {@link #bind} methods instead.
   */
  protected ShopBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, SearchIncludeBinding searchBinding, TextView subtitleText,
      TextView subtitleText1, EditText searchInput, LinearLayout bottomBar, RoundedImageView avatarImage,
      LinearLayout loading, LinearLayout empty, LinearLayout error, LinearLayout footerLayout,
      ConstraintLayout contentLayout, LinearLayout leadingLayout, RecyclerView recyclerView,
      LinearLayout footerLayout2, TextView actionText, SmartRefreshLayout refreshLayout,
      TabLayout tabLayout, ImageView arrowImage) {
    // localFieldCount sizes the base class's table of observed fields. It must match the generated
    // subclass that supplies it.
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.searchBinding = searchBinding;
    // searchBinding is registered as a contained binding so its pending work runs inside this
    // binding's pass. It reads the field just set, so the order matters.
    setContainedBinding(this.searchBinding);
    this.subtitleText = subtitleText1;
    this.searchInput = searchInput;
    this.bottomBar = bottomBar;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout2;
    this.actionText = actionText;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Null until assigned; getViewModel returns it unchanged.
   */
  protected ShopViewModel viewModel;

  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The view fields are set once in the constructor and never reassigned, so they stay tied to one
   * inflated hierarchy.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final SearchIncludeBinding searchBinding;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binds a previously-inflated view, using the default binding component.
   *
   * @param root The view to bind.
   * @return The binding of type ShopBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  public static ShopBinding bind(@NonNull View root) {
    // getDefaultComponent is null unless DataBindingUtil.setDefaultComponent was called, so this
    // normally binds with no component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and binds it, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent of the inflated layout.
   * @param attachToRoot Whether the inflated hierarchy should be attached to the {@code root}
   * parameter. If false, {@code root} is only used to create the correct subclass of LayoutParams
   * for the root view in the XML.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and binds it, using {@code bindingComponent}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent of the inflated layout.
   * @param attachToRoot Whether the inflated hierarchy should be attached to {@code root}.
   * @param bindingComponent The binding component to use.
   * @return The binding for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The same id appears in both inflateInternal calls and in bind. Changing one alone makes bind
    // expect a layout that inflate does not produce.
    return ViewDataBinding.inflateInternal(inflater, 2131492991, root, attachToRoot, bindingComponent);
  }

  /**
   * Calls {@link #inflate}, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The resulting view of type ShopBinding for the inflated layout.
   */
  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout without a parent and binds it, using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to use.
   * @return The resulting view of type ShopBinding for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false drops the XML root's layout attributes. The caller
    // must provide LayoutParams when adding the view.
    return ViewDataBinding.inflateInternal(inflater, 2131492991, null, false, bindingComponent);
  }

  /**
   * Binds a previously-inflated view, using the given binding component.
   *
   * @param root The view to bind.
   * @param bindingComponent The binding component to use.
   * @return The binding of type ShopBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  @Deprecated
  public static ShopBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the base type. This cast is valid only because the id maps to a
    // ShopBinding subclass.
    return (ShopBinding)ViewDataBinding.bind(bindingComponent, root, 2131492991);
  }
}
