/*
 * Binds the toolbar_radio layout, a Toolbar with a title, a RadioGroup and a radio button, to a
 * ToolbarViewModel. The inflate and bind overloads resolve R.layout.toolbar_radio through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed. The constructor
 * stores the toolbar, the radio button, the group and the title; no include is registered.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.R;

public abstract class ToolbarRadioBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleView;

  /**
   * Only subclasses assign this, through setViewModel; it is null before that.
   */
  protected ToolbarViewModel viewModel;

  protected ToolbarRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ToolbarRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must insert the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Yields the binding DataBindingUtil creates for R.layout.toolbar_radio.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_radio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_radio, null, false, component);
  }

  public static ToolbarRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a toolbar_radio layout.
    return (ToolbarRadioBinding)ViewDataBinding.bind(component, view, R.layout.toolbar_radio);
  }
}
