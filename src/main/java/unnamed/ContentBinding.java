package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * {@link ViewDataBinding} subclass for a layout bound to a {@link ContentViewModel}.
 */
public abstract class ContentBinding extends ViewDataBinding {
  /**
   * Do not instantiate this directly. Use {@link #inflate} or
   * {@link #bind} methods instead.
   */
  protected ContentBinding(Object bindingComponent, View root, int localFieldCount) {
    // This layout exposes no views as fields, so only the base constructor runs. localFieldCount
    // must still match the generated subclass.
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Null until assigned; getViewModel returns it unchanged.
   */
  protected ContentViewModel viewModel;

  public abstract void setViewModel(@Nullable ContentViewModel viewModel);

  @Nullable
  public ContentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Binds a previously-inflated view, using the default binding component.
   *
   * @param root The view to bind.
   * @return The binding of type ContentBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  public static ContentBinding bind(@NonNull View root) {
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
  public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // This id is repeated in the other inflateInternal call and in bind. Keep all three identical.
    return ViewDataBinding.inflateInternal(inflater, 2131493178, root, attachToRoot, bindingComponent);
  }

  /**
   * Calls {@link #inflate}, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The resulting view of type ContentBinding for the inflated layout.
   */
  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout without a parent and binds it, using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to use.
   * @return The resulting view of type ContentBinding for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the XML root's layout attributes are ignored until the caller adds the view
    // with LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, 2131493178, null, false, bindingComponent);
  }

  /**
   * Binds a previously-inflated view, using the given binding component.
   *
   * @param root The view to bind.
   * @param bindingComponent The binding component to use.
   * @return The binding of type ContentBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  @Deprecated
  public static ContentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast is valid only because the id resolves to a ContentBinding subclass.
    return (ContentBinding)ViewDataBinding.bind(bindingComponent, root, 2131493178);
  }
}
