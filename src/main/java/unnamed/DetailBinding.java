package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * {@link ViewDataBinding} subclass for a layout bound to a {@link CustomerServiceViewModel}.
 */
public abstract class DetailBinding extends ViewDataBinding {
  /**
   * Do not instantiate this directly. Use {@link #inflate} or
   * {@link #bind} methods instead.
   */
  protected DetailBinding(Object bindingComponent, View root, int localFieldCount) {
    // No views are exposed as fields here, so the constructor only forwards to the base class.
    // localFieldCount must match the generated subclass.
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Null until assigned; getViewModel returns the field directly.
   */
  protected CustomerServiceViewModel viewModel;

  public abstract void setViewModel(@Nullable CustomerServiceViewModel viewModel);

  @Nullable
  public CustomerServiceViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Binds a previously-inflated view, using the default binding component.
   *
   * @param root The view to bind.
   * @return The binding of type DetailBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  public static DetailBinding bind(@NonNull View root) {
    // This binds with a null component unless DataBindingUtil.setDefaultComponent was called.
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
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflateInternal calls and bind share this id, so all three must change together.
    return ViewDataBinding.inflateInternal(inflater, 2131493191, root, attachToRoot, bindingComponent);
  }

  /**
   * Calls {@link #inflate}, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The resulting view of type DetailBinding for the inflated layout.
   */
  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout without a parent and binds it, using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to use.
   * @return The resulting view of type DetailBinding for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false drops the root's layout attributes. The caller must
    // supply LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, 2131493191, null, false, bindingComponent);
  }

  /**
   * Binds a previously-inflated view, using the given binding component.
   *
   * @param root The view to bind.
   * @param bindingComponent The binding component to use.
   * @return The binding of type DetailBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  @Deprecated
  public static DetailBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the base type. The cast relies on this id mapping to a
    // DetailBinding subclass.
    return (DetailBinding)ViewDataBinding.bind(bindingComponent, root, 2131493191);
  }
}
