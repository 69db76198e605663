/*
 * Wraps the views of the cash_out layout in typed public fields and pairs them with a
 * CashOutViewModel. Every inflate overload and bind ends in a ViewDataBinding call keyed by
 * R.layout.cash_out. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated forms that take one. The protected constructor is handed the views
 * found in the inflated layout and stores them. The included header bar is registered as a
 * contained binding so that it is driven through this one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.viewmodel.CashOutViewModel;
import me.tx.newreward.R;

public abstract class CashOutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final TextView labelMiddle;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelHint;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final BarCommonTransparentBinding2 headerInclude;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView labelSubmit;

  @NonNull
  public final RadioButton radioOther;

  /**
   * Only read in this class, so it stays null until a subclass implementation of setViewModel
   * writes it.
   */
  protected CashOutViewModel viewModel;

  protected CashOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioFirst, TextView labelFirst, RadioButton radioSecond, LinearLayout layoutFirst,
      TextView labelMiddle, View labelThird, TextView labelAmount, TextView labelHint,
      EditText amountInput, BarCommonTransparentBinding2 headerInclude, TextView labelTotal,
      LinearLayout layoutBottom, ConstraintLayout layoutCard, ConstraintLayout layoutPayment,
      RadioGroup radioGroup, MyScrollView scrollView, ImageView titleView, TextView labelSubmit,
      RadioButton radioOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioFirst = radioFirst;
    this.labelFirst = labelFirst;
    this.radioSecond = radioSecond;
    this.layoutFirst = layoutFirst;
    this.labelMiddle = labelMiddle;
    this.labelAmount = labelAmount;
    this.labelHint = labelHint;
    this.amountInput = amountInput;
    this.headerInclude = headerInclude;
    // Registering the header as a contained binding makes its rebind requests go through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.headerInclude);
    this.labelTotal = labelTotal;
    this.layoutBottom = layoutBottom;
    this.layoutCard = layoutCard;
    this.layoutPayment = layoutPayment;
    this.radioGroup = radioGroup;
    this.labelSubmit = labelSubmit;
    this.radioOther = radioOther;
  }

  public abstract void setViewModel(@Nullable CashOutViewModel viewModel);

  @Nullable
  public CashOutViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root view
    // goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding for that layout,
    // whose type is inferred here as CashOutBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cash_out, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cash_out, null, false, component);
  }

  public static CashOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated cash_out layout for the returned binding to be a
    // CashOutBinding.
    return (CashOutBinding)ViewDataBinding.bind(component, view, R.layout.cash_out);
  }
}
