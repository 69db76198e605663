package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * {@link ViewDataBinding} subclass for a layout bound to a {@link RoundedImageViewModel}.
 */
public abstract class RoundedImageBinding2 extends ViewDataBinding {
  /**
   * Do not instantiate this directly. Use {@link #inflate} or
   * {@link #bind} methods instead.
   */
  protected RoundedImageBinding2(Object bindingComponent, View root, int localFieldCount,
      RoundedImageView avatarImage) {
    // localFieldCount sizes the base class's observer table and must match what the generated
    // subclass passes.
    super(bindingComponent, root, localFieldCount);
    this.avatarImage = avatarImage;
  }

  /**
   * Null until assigned; getViewModel returns the field directly.
   */
  protected RoundedImageViewModel viewModel;

  public abstract void setViewModel(@Nullable RoundedImageViewModel viewModel);

  @Nullable
  public RoundedImageViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Set once in the constructor and never replaced.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * Binds a previously-inflated view, using the default binding component.
   *
   * @param root The view to bind.
   * @return The binding of type RoundedImageBinding2 for the hierarchy rooted at {@code root}.
   */
  @NonNull
  public static RoundedImageBinding2 bind(@NonNull View root) {
    // Unless DataBindingUtil.setDefaultComponent was called, this binds with a null component.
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
  public static RoundedImageBinding2 inflate(@NonNull LayoutInflater inflater,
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
  public static RoundedImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflateInternal calls and bind use this same id. All three must change together.
    return ViewDataBinding.inflateInternal(inflater, 2131493165, root, attachToRoot, bindingComponent);
  }

  /**
   * Calls {@link #inflate}, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The resulting view of type RoundedImageBinding2 for the inflated layout.
   */
  @NonNull
  public static RoundedImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout without a parent and binds it, using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to use.
   * @return The resulting view of type RoundedImageBinding2 for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static RoundedImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the root's layout attributes are dropped. The
    // caller provides LayoutParams when attaching.
    return ViewDataBinding.inflateInternal(inflater, 2131493165, null, false, bindingComponent);
  }

  /**
   * Binds a previously-inflated view, using the given binding component.
   *
   * @param root The view to bind.
   * @param bindingComponent The binding component to use.
   * @return The binding of type RoundedImageBinding2 for the hierarchy rooted at {@code root}.
   */
  @NonNull
  @Deprecated
  public static RoundedImageBinding2 bind(@NonNull View root, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the base type. The cast relies on this id mapping to a
    // RoundedImageBinding2 subclass.
    return (RoundedImageBinding2)ViewDataBinding.bind(bindingComponent, root, 2131493165);
  }
}
