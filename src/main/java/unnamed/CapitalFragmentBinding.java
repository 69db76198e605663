/*
 * Holds typed references to the views of one layout and connects them to a CapitalViewModel
 * through data binding. An instance comes from a static inflate method, which builds the view
 * tree, or from bind, which wraps an existing one; every route passes the same layout id to
 * ViewDataBinding. Callers then hand a model to setViewModel, which the subclass stores in
 * viewModel.
 */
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tx.newreward.viewmodel.CapitalViewModel;

public abstract class CapitalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView availableText;

  @NonNull
  public final BarCommonWhiteBinding titleBar;

  @NonNull
  public final TextView frozenText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recordList;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected CapitalViewModel viewModel;

  /**
   * Forwards the component, root view and number of observed local fields to ViewDataBinding, then
   * stores the views that callers reach through the public fields.
   */
  protected CapitalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout actionLayout, @NonNull TextView balanceText,
      @NonNull TextView balanceHint, @NonNull TextView availableText,
      @NonNull TextView availableHint, @NonNull LinearLayout summaryLayout,
      @NonNull LinearLayout statsLayout, @NonNull BarCommonWhiteBinding titleBar,
      @NonNull TextView frozenText, @NonNull TextView totalText,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recordList,
      @NonNull ImageView emptyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.availableText = availableText;
    this.titleBar = titleBar;
    // Registers the included title bar binding as a child of this one, so its pending updates
    // execute together with this binding's rather than separately.
    setContainedBinding(this.titleBar);
    this.frozenText = frozenText;
    this.totalText = totalText;
    this.contentLayout = contentLayout;
    this.recordList = recordList;
  }

  public abstract void setViewModel(@Nullable CapitalViewModel viewModel);

  @Nullable
  public CapitalViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the new root is added
   * to root, otherwise root only supplies layout params.
   */
  @NonNull
  public static CapitalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CapitalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CapitalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CapitalFragmentBinding>inflateInternal(inflater, 2131492923, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CapitalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CapitalFragmentBinding>inflateInternal(inflater, 2131492923, null, false, component);
  }

  public static CapitalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapitalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CapitalFragmentBinding)bind(component, view, 2131492923);
  }
}
