package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * {@link ViewDataBinding} subclass for a layout bound to a {@link BaseFrameViewModel}.
 */
public abstract class HeaderBinding extends ViewDataBinding {
  /**
   * Do not instantiate this directly. Use {@link #inflate} or
   * {@link #bind} methods instead.
   */
  protected HeaderBinding(Object bindingComponent, View root, int localFieldCount) {
    // No views are exposed as fields, so this only forwards to the base constructor.
    // localFieldCount must match the generated subclass.
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Null until assigned; getViewModel returns the field as is.
   */
  protected BaseFrameViewModel viewModel;

  public abstract void setViewModel(@Nullable BaseFrameViewModel viewModel);

  @Nullable
  public BaseFrameViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Binds a previously-inflated view, using the default binding component.
   *
   * @param root The view to bind.
   * @return The binding of type HeaderBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  public static HeaderBinding bind(@NonNull View root) {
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
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // This id is shared with the other inflateInternal call and with bind. Change all three
    // together.
    return ViewDataBinding.inflateInternal(inflater, 2131493218, root, attachToRoot, bindingComponent);
  }

  /**
   * Calls {@link #inflate}, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The resulting view of type HeaderBinding for the inflated layout.
   */
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout without a parent and binds it, using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to use.
   * @return The resulting view of type HeaderBinding for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false drops the root's layout attributes. The caller
    // provides LayoutParams when adding the view.
    return ViewDataBinding.inflateInternal(inflater, 2131493218, null, false, bindingComponent);
  }

  /**
   * Binds a previously-inflated view, using the given binding component.
   *
   * @param root The view to bind.
   * @param bindingComponent The binding component to use.
   * @return The binding of type HeaderBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  @Deprecated
  public static HeaderBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the base type. The cast relies on this id mapping to a
    // HeaderBinding subclass.
    return (HeaderBinding)ViewDataBinding.bind(bindingComponent, root, 2131493218);
  }
}
