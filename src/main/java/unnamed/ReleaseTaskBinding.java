/*
 * Holds typed references to twenty views of one layout, among them five EditText inputs, a scroll
 * view and an included title bar binding, and connects them to a ReleaseTaskViewModel through data
 * binding. The static inflate methods build the tree from one layout id and bind wraps an existing
 * tree of the same id. After creation, setViewModel, implemented by the subclass, stores the model
 * in viewModel so the layout's expressions can read it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.ReleaseTaskViewModel;

public abstract class ReleaseTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final BarCommonWhiteBinding titleBar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final TextView deadlineText;

  @NonNull
  public final TextView rulesText;

  @NonNull
  public final EditText extraInput;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView helpText;

  /**
   * Stays null until setViewModel runs; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected ReleaseTaskViewModel viewModel;

  /**
   * Takes views as positional parameters, so the subclass's call must list them in this exact
   * order; many share a type, so a swapped argument compiles but wires the wrong view. Twenty of
   * them become public fields.
   */
  protected ReleaseTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView titleText, @NonNull TextView amountCaption,
      @NonNull ImageView plusIcon, @NonNull TextView rewardText, @NonNull ImageView leftIcon,
      @NonNull TextView descriptionText, @NonNull TextView titleCaption,
      @NonNull EditText titleInput, @NonNull View titleDivider, @NonNull TextView countCaption,
      @NonNull BarCommonWhiteBinding titleBar, @NonNull View durationDivider,
      @NonNull TextView countHint, @NonNull TextView amountText,
      @NonNull View descriptionDivider, @NonNull TextView descriptionCaption,
      @NonNull TextView countText, @NonNull TextView descriptionHint,
      @NonNull ImageView descriptionIcon, @NonNull TextView timeText,
      @NonNull TextView timeHint, @NonNull ImageView timeIcon,
      @NonNull EditText descriptionInput,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView typeHint, @NonNull TextView typeText, @NonNull TextView timeCaption,
      @NonNull ImageView typeIcon, @NonNull EditText contactInput,
      @NonNull TextView ruleCaption, @NonNull EditText addressInput,
      @NonNull TextView rulesHint, @NonNull TextView deadlineText,
      @NonNull ImageView deadlineIcon, @NonNull TextView rulesText,
      @NonNull TextView deadlineHint, @NonNull EditText extraInput, @NonNull TextView helpHint,
      @NonNull TextView submitText, @NonNull TextView rewardHint, @NonNull TextView cancelText,
      @NonNull TextView helpText, @NonNull ImageView helpIcon) {
    // Hands the component, root and observed local field count to ViewDataBinding before any field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rewardText = rewardText;
    this.descriptionText = descriptionText;
    this.titleInput = titleInput;
    this.titleBar = titleBar;
    // Registers the included title bar binding as a child so its pending changes are executed
    // through this binding.
    setContainedBinding(this.titleBar);
    this.amountText = amountText;
    this.countText = countText;
    this.timeText = timeText;
    this.descriptionInput = descriptionInput;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.typeText = typeText;
    this.contactInput = contactInput;
    this.addressInput = addressInput;
    this.deadlineText = deadlineText;
    this.rulesText = rulesText;
    this.extraInput = extraInput;
    this.submitText = submitText;
    this.cancelText = cancelText;
    this.helpText = helpText;
  }

  public abstract void setViewModel(@Nullable ReleaseTaskViewModel viewModel);

  @Nullable
  public ReleaseTaskViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Picks DataBindingUtil's default component and calls the four-argument overload; attachToRoot
   * true adds the new root to root, false only uses root for layout params.
   */
  @NonNull
  public static ReleaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false through the two-argument overload, so the
   * returned root is detached.
   */
  @NonNull
  public static ReleaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReleaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReleaseTaskBinding>inflateInternal(inflater, 2131492977, root, attachToRoot, component);
  }

  /**
   * With a null parent, LayoutInflater creates no layout params for the root, so its layout_
   * attributes from XML are not applied.
   */
  @NonNull
  @Deprecated
  public static ReleaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReleaseTaskBinding>inflateInternal(inflater, 2131492977, null, false, component);
  }

  public static ReleaseTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout id and casts the result to ReleaseTaskBinding.
   */
  @Deprecated
  public static ReleaseTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReleaseTaskBinding)bind(component, view, 2131492977);
  }
}
