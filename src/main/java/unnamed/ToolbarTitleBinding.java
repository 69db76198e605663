package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.base.ToolbarViewModel;

/**
 * {@link ViewDataBinding} subclass for a layout bound to a {@link ToolbarViewModel}.
 */
public abstract class ToolbarTitleBinding extends ViewDataBinding {
  /**
   * Do not instantiate this directly. Use {@link #inflate} or
   * {@link #bind} methods instead.
   */
  protected ToolbarTitleBinding(Object bindingComponent, View root, int localFieldCount,
      Toolbar toolbar, TextView titleText) {
    // localFieldCount sizes the base class's observer table and must match the generated subclass
    // calling this constructor.
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Null until assigned; getViewModel returns exactly what is stored.
   */
  protected ToolbarViewModel viewModel;

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Binds a previously-inflated view, using the default binding component.
   *
   * @param root The view to bind.
   * @return The binding of type ToolbarTitleBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View root) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called, so this
    // usually binds without one.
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
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflateInternal calls and bind use this id. Keep them identical, or inflate and bind
    // will refer to different layouts.
    return ViewDataBinding.inflateInternal(inflater, 2131493035, root, attachToRoot, bindingComponent);
  }

  /**
   * Calls {@link #inflate}, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The resulting view of type ToolbarTitleBinding for the inflated layout.
   */
  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout without a parent and binds it, using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to use.
   * @return The resulting view of type ToolbarTitleBinding for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is supplied, so the XML root's layout attributes are ignored until the caller
    // attaches the view with its own LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, 2131493035, null, false, bindingComponent);
  }

  /**
   * Binds a previously-inflated view, using the given binding component.
   *
   * @param root The view to bind.
   * @param bindingComponent The binding component to use.
   * @return The binding of type ToolbarTitleBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  @Deprecated
  public static ToolbarTitleBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast is valid only because the id resolves to a ToolbarTitleBinding subclass.
    return (ToolbarTitleBinding)ViewDataBinding.bind(bindingComponent, root, 2131493035);
  }
}
