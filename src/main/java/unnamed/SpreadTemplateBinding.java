/*
 * Binds the spread_template layout, exposing an included ToolbarIncludeBinding title bar and a
 * RecyclerView and holding a SpreadTemplateViewModel. The constructor stores both views and links
 * the nested toolbar binding to this one, so the toolbar is rebound through this binding.
 * Inflation runs through ViewDataBinding.inflateInternal with R.layout.spread_template, the short
 * overloads adding DataBindingUtil's default component. bind wraps a view already built from that
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.SpreadTemplateViewModel;

public abstract class SpreadTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarIncludeBinding includedTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by a subclass's setViewModel; getViewModel returns it and may return null before then.
   */
  @Bindable
  protected SpreadTemplateViewModel viewModel;

  protected SpreadTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarIncludeBinding includedTitleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitleBar = includedTitleBar;
    // Registers the toolbar binding as contained in this one, so its rebind requests are routed
    // through this parent.
    setContainedBinding(this.includedTitleBar);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SpreadTemplateViewModel viewModel);

  @Nullable
  public SpreadTemplateViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SpreadTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpreadTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpreadTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.spread_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpreadTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.spread_template, null, false, component);
  }

  public static SpreadTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpreadTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The spread_template id makes ViewDataBinding return this binding type, so the cast holds.
    return (SpreadTemplateBinding)ViewDataBinding.bind(component, view, R.layout.spread_template);
  }
}
