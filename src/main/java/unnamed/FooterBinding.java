package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * {@link ViewDataBinding} subclass for a layout bound to a {@link ItemViewModel2}.
 */
public abstract class FooterBinding extends ViewDataBinding {
  /**
   * Do not instantiate this directly. Use {@link #inflate} or
   * {@link #bind} methods instead.
   */
  protected FooterBinding(Object bindingComponent, View root, int localFieldCount) {
    // The layout exposes no view fields, so only the base constructor runs. localFieldCount must
    // still agree with the generated subclass.
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Null until assigned; getViewModel returns it unchanged.
   */
  protected ItemViewModel2 viewModel;

  public abstract void setViewModel(@Nullable ItemViewModel2 viewModel);

  @Nullable
  public ItemViewModel2 getViewModel() {
    return viewModel;
  }

  /**
   * Binds a previously-inflated view, using the default binding component.
   *
   * @param root The view to bind.
   * @return The binding of type FooterBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  public static FooterBinding bind(@NonNull View root) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called, so this
    // normally binds without one.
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
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // This id also appears in the other inflateInternal call and in bind. All three must stay
    // identical.
    return ViewDataBinding.inflateInternal(inflater, 2131493205, root, attachToRoot, bindingComponent);
  }

  /**
   * Calls {@link #inflate}, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The resulting view of type FooterBinding for the inflated layout.
   */
  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout without a parent and binds it, using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to use.
   * @return The resulting view of type FooterBinding for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static FooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the XML root's layout attributes are not applied until the caller attaches
    // the view with LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, 2131493205, null, false, bindingComponent);
  }

  /**
   * Binds a previously-inflated view, using the given binding component.
   *
   * @param root The view to bind.
   * @param bindingComponent The binding component to use.
   * @return The binding of type FooterBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  @Deprecated
  public static FooterBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast holds only because this id resolves to a FooterBinding subclass.
    return (FooterBinding)ViewDataBinding.bind(bindingComponent, root, 2131493205);
  }
}
