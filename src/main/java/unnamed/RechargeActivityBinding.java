/*
 * Binds the recharge_activity layout, exposing as fields its form controls, its NoScrollRecycler
 * list, title and price texts, a LinearLayout container, the root ConstraintLayout and the
 * included BarRechargeBinding. The RechargeViewModel the layout binds to is held in mViewModel. In
 * the constructor, the included bar's binding is linked to this one. The static inflate overloads
 * add DataBindingUtil's default component where none is given and call
 * ViewDataBinding.inflateInternal with R.layout.recharge_activity. bind wraps a view already
 * inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.R;
import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.ui.NoScrollRecycler;
import me.tx.newreward.viewmodel.RechargeViewModel;

public abstract class RechargeActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final RadioButton amountRadioButton;

  @NonNull
  public final BarRechargeBinding includedLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final NoScrollRecycler recycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RadioButton payRadioButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the RechargeViewModel; getViewModel returns it and may return null before setViewModel
   * runs.
   */
  @Bindable
  protected RechargeViewModel mViewModel;

  /**
   * Callers pass views positionally in this parameter order, which differs from the field
   * declaration order, so any change to the signature must be matched at every call site.
   */
  protected RechargeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, RadioButton amountRadioButton, ConstraintLayout top,
      EditText inputEdit, TextView titleText, RadioGroup radioGroup, ConstraintLayout rootLayout,
      View view2, LinearLayout bottom, BarRechargeBinding includedLayout, NoScrollRecycler recycler,
      MyScrollView scrollView, TextView countText, TextView priceText, LinearLayout container,
      RadioButton payRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.amountRadioButton = amountRadioButton;
    this.inputEdit = inputEdit;
    this.titleText = titleText;
    this.radioGroup = radioGroup;
    this.rootLayout = rootLayout;
    this.includedLayout = includedLayout;
    // Registers the included bar's binding as contained in this one, so its rebind requests are
    // routed through this parent binding.
    setContainedBinding(this.includedLayout);
    this.recycler = recycler;
    this.priceText = priceText;
    this.container = container;
    this.payRadioButton = payRadioButton;
  }

  /**
   * A concrete subclass implements this and stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

  @Nullable
  public RechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with DataBindingUtil's default component; a non-null
    // root with attachToRoot false only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_activity, null, false, component);
  }

  public static RechargeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The recharge_activity id makes ViewDataBinding produce this binding type, which the cast
    // relies on.
    return (RechargeActivityBinding)ViewDataBinding.bind(component, view, R.layout.recharge_activity);
  }
}
