/*
 * Declares the views of the short-message login layout and a bindable view model slot, leaving
 * setViewModel to a subclass. The constructor only stores the views the subclass found. inflate
 * and bind create or attach an instance through the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.ui.ShadowContainer;
import me.tx.newreward.viewmodel.frament.login.ShortMsgFragmentViewModel;

/** Binding of short_msg_login: phone and code inputs, send-code button and its count-down, agreement box, login button. */
public abstract class ShortMsgLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ShadowContainer shadowContainer;

  /**
   * Set through the subclass's setViewModel; until then it is null, which getViewModel then
   * returns.
   */
  @Bindable
  protected ShortMsgFragmentViewModel viewModel;

  protected ShortMsgLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneInput, EditText codeInput, TextView sendCodeButton, TextView countDownText,
      CheckBox agreeCheckBox, ShadowContainer shadowContainer) {
    // _localFieldCount is the number of observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.sendCodeButton = sendCodeButton;
    this.countDownText = countDownText;
    this.agreeCheckBox = agreeCheckBox;
    this.shadowContainer = shadowContainer;
  }

  public abstract void setViewModel(@Nullable ShortMsgFragmentViewModel viewModel);

  @Nullable
  public ShortMsgFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ShortMsgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout through the default component; when attachToRoot is true, the new views
    // are added to root.
    return ViewDataBinding.inflateInternal(inflater, 2131493140, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ShortMsgLoginBinding bind(@NonNull View view) {
    // Casts the binding for an already inflated view, so the view must come from this layout.
    return (ShortMsgLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131493140);
  }
}
