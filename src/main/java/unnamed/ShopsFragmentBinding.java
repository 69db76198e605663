/*
 * Binds the shops_fragment layout and holds a ShopsViewModel for it. Of the views passed to the
 * constructor, only the included ToolbarTitleBinding title bar is kept as a field, and its binding
 * is linked to this one. Static inflate overloads add DataBindingUtil's default component when
 * none is given and end in ViewDataBinding.inflateInternal with R.layout.shops_fragment. bind
 * wraps an existing view of the same layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;

import me.tx.newreward.R;
import me.tx.newreward.ui.TabStrip;
import me.tx.newreward.viewmodel.frament.ShopsViewModel;

public abstract class ShopsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarTitleBinding includedTitleBar;

  @Bindable
  protected ShopsViewModel viewModel;

  protected ShopsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTitleBinding includedTitleBar, Banner banner, RadioGroup radioGroup,
      ViewPager viewPager, TabStrip tabStrip, RadioButton radioInvacity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitleBar = includedTitleBar;
    // Registers the title bar binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.includedTitleBar);
  }

  public abstract void setViewModel(@Nullable ShopsViewModel viewModel);

  @Nullable
  public ShopsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ShopsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; a non-null root with attachToRoot false only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.shops_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShopsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.shops_fragment, null, false, component);
  }

  public static ShopsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The shops_fragment id makes ViewDataBinding produce this binding type, so the cast matches.
    return (ShopsFragmentBinding)ViewDataBinding.bind(component, view, R.layout.shops_fragment);
  }
}
