package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tx.newreward.viewmodel.ReleaseTemplateViewModel;

/**
 * {@link ViewDataBinding} subclass for a layout bound to a {@link ReleaseTemplateViewModel}.
 */
public abstract class ReleaseTemplateBinding extends ViewDataBinding {
  /**
   * Do not instantiate this directly. Use {@link #inflate} or
   * {@link #bind} methods instead.
   */
  protected ReleaseTemplateBinding(Object bindingComponent, View root, int localFieldCount,
      ListIncludeBinding includeBinding, RecyclerView recyclerView) {
    // localFieldCount sizes the base class's observer table and has to agree with the generated
    // subclass calling this.
    super(bindingComponent, root, localFieldCount);
    this.includeBinding = includeBinding;
    // Marking includeBinding as contained folds its rebinds into this binding's pass. It uses the
    // field, so it must follow the assignment.
    setContainedBinding(this.includeBinding);
    this.recyclerView = recyclerView;
  }

  /**
   * Stays null until assigned; getViewModel hands back whatever is here, including null.
   */
  protected ReleaseTemplateViewModel viewModel;

  public abstract void setViewModel(@Nullable ReleaseTemplateViewModel viewModel);

  @Nullable
  public ReleaseTemplateViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public final ListIncludeBinding includeBinding;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binds a previously-inflated view, using the default binding component.
   *
   * @param root The view to bind.
   * @return The binding of type ReleaseTemplateBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  public static ReleaseTemplateBinding bind(@NonNull View root) {
    // With no default component set through DataBindingUtil, this binds with a null component.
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
  public static ReleaseTemplateBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ReleaseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This id is shared by both inflateInternal calls and by bind. All three must stay identical.
    return ViewDataBinding.inflateInternal(inflater, 2131492978, root, attachToRoot, bindingComponent);
  }

  /**
   * Calls {@link #inflate}, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The resulting view of type ReleaseTemplateBinding for the inflated layout.
   */
  @NonNull
  public static ReleaseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout without a parent and binds it, using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to use.
   * @return The resulting view of type ReleaseTemplateBinding for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ReleaseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root element's layout attributes are ignored until the caller
    // attaches the view with its own LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, 2131492978, null, false, bindingComponent);
  }

  /**
   * Binds a previously-inflated view, using the given binding component.
   *
   * @param root The view to bind.
   * @param bindingComponent The binding component to use.
   * @return The binding of type ReleaseTemplateBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  @Deprecated
  public static ReleaseTemplateBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast relies on the id resolving to a ReleaseTemplateBinding subclass.
    return (ReleaseTemplateBinding)ViewDataBinding.bind(bindingComponent, root, 2131492978);
  }
}
