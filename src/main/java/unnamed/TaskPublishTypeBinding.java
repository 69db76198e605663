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
import androidx.recyclerview.widget.RecyclerView;

import me.tx.newreward.viewmodel.TaskPublishTypeViewModel;

/**
 * {@link ViewDataBinding} subclass for a layout bound to a {@link TaskPublishTypeViewModel}.
 */
public abstract class TaskPublishTypeBinding extends ViewDataBinding {
  /**
   * Do not instantiate this directly. Use {@link #inflate} or
   * {@link #bind} methods instead.
   */
  protected TaskPublishTypeBinding(Object bindingComponent, View root, int localFieldCount,
      BarCommonWhiteBinding toolbarBinding, RecyclerView recyclerView, TextView titleText,
      LinearLayout leadingLayout, TextView subtitleText, LinearLayout trailingLayout,
      LinearLayout bottomBar, ImageView avatarImage, ImageView extraImage,
      ConstraintLayout contentLayout, TextView actionText, ImageView arrowImage, ImageView extraImage1,
      ImageView extraImage2, ImageView extraImage3) {
    // localFieldCount sizes the base class's table of observed fields, so it must match the
    // generated subclass that passes it.
    super(bindingComponent, root, localFieldCount);
    this.toolbarBinding = toolbarBinding;
    // Registering toolbarBinding as contained lets its pending bindings run as part of this
    // binding's pass instead of on their own. It reads the field, so it must come after the
    // assignment above.
    setContainedBinding(this.toolbarBinding);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomBar = bottomBar;
    this.avatarImage = avatarImage;
    this.actionText = actionText;
    this.arrowImage = arrowImage;
  }

  /**
   * Null until something assigns it; getViewModel returns the field directly, with no fallback.
   */
  protected TaskPublishTypeViewModel viewModel;

  public abstract void setViewModel(@Nullable TaskPublishTypeViewModel viewModel);

  @Nullable
  public TaskPublishTypeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public final BarCommonWhiteBinding toolbarBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Binds a previously-inflated view, using the default binding component.
   *
   * @param root The view to bind.
   * @return The binding of type TaskPublishTypeBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  public static TaskPublishTypeBinding bind(@NonNull View root) {
    // getDefaultComponent returns null unless DataBindingUtil.setDefaultComponent was called, so
    // this usually binds with no component.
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
  public static TaskPublishTypeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static TaskPublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate and bind method in this class uses the same id. Change them together, or bind
    // will expect a different layout from the one inflate creates.
    return ViewDataBinding.inflateInternal(inflater, 2131492965, root, attachToRoot, bindingComponent);
  }

  /**
   * Calls {@link #inflate}, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The resulting view of type TaskPublishTypeBinding for the inflated layout.
   */
  @NonNull
  public static TaskPublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout without a parent and binds it, using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to use.
   * @return The resulting view of type TaskPublishTypeBinding for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static TaskPublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the XML root's layout attributes have no
    // LayoutParams to go into. Whoever adds the view must supply them.
    return ViewDataBinding.inflateInternal(inflater, 2131492965, null, false, bindingComponent);
  }

  /**
   * Binds a previously-inflated view, using the given binding component.
   *
   * @param root The view to bind.
   * @param bindingComponent The binding component to use.
   * @return The binding of type TaskPublishTypeBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  @Deprecated
  public static TaskPublishTypeBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the base type. The cast holds only when the id maps to this
    // class.
    return (TaskPublishTypeBinding)ViewDataBinding.bind(bindingComponent, root, 2131492965);
  }
}
