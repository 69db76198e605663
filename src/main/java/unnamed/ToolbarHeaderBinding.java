package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
public abstract class ToolbarHeaderBinding extends ViewDataBinding {
  /**
   * Do not instantiate this directly. Use {@link #inflate} or
   * {@link #bind} methods instead.
   */
  protected ToolbarHeaderBinding(Object bindingComponent, View root, int localFieldCount,
      Toolbar toolbar, ImageView my, ImageView xiaoxi, LinearLayout container, RelativeLayout titleLayout,
      TextView titleText, TextView subtitleText) {
    // localFieldCount sizes the base class's table of observed fields and must match the generated
    // subclass that passes it.
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    // The parameter my becomes leftIcon and xiaoxi becomes rightIcon, so the field names differ
    // from the constructor's.
    this.leftIcon = my;
    this.rightIcon = xiaoxi;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Null until assigned; getViewModel returns it without a fallback.
   */
  protected ToolbarViewModel viewModel;

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Each view field is assigned once here and never replaced.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Binds a previously-inflated view, using the default binding component.
   *
   * @param root The view to bind.
   * @return The binding of type ToolbarHeaderBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  public static ToolbarHeaderBinding bind(@NonNull View root) {
    // This binds with a null component unless DataBindingUtil.setDefaultComponent was called
    // first.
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
  public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This id is repeated in the other inflateInternal call and in bind. All three must change
    // together, or bind will look for a different layout.
    return ViewDataBinding.inflateInternal(inflater, 2131493022, root, attachToRoot, bindingComponent);
  }

  /**
   * Calls {@link #inflate}, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The resulting view of type ToolbarHeaderBinding for the inflated layout.
   */
  @NonNull
  public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout without a parent and binds it, using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to use.
   * @return The resulting view of type ToolbarHeaderBinding for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root's layout attributes are dropped. The
    // caller must give the view LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, 2131493022, null, false, bindingComponent);
  }

  /**
   * Binds a previously-inflated view, using the given binding component.
   *
   * @param root The view to bind.
   * @param bindingComponent The binding component to use.
   * @return The binding of type ToolbarHeaderBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  @Deprecated
  public static ToolbarHeaderBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the base type. The cast holds only when the id maps to this
    // class.
    return (ToolbarHeaderBinding)ViewDataBinding.bind(bindingComponent, root, 2131493022);
  }
}
