/*
 * Exposes the password_login layout and couples it with a PasswordFragmentViewModel. The layout
 * holds an account field, a password field, an agreement check box, a shadow container, a clear
 * icon and labels for login, registration and a forgotten password. Inflation and binding go
 * through ViewDataBinding keyed by R.layout.password_login, with DataBindingUtil's default
 * component filled in by the shorter overloads. The constructor only stores the views it is given.
 * The layout has no included binding, so nothing is registered with setContainedBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.ui.ShadowContainer;
import me.tx.newreward.viewmodel.frament.login.PasswordFragmentViewModel;
import me.tx.newreward.R;

public abstract class PasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ShadowContainer shadowContainer;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView forgotLabel;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView loginLabel;

  @NonNull
  public final TextView registerLabel;

  /**
   * This class never assigns it; a subclass's setViewModel does, and until then getViewModel
   * returns null.
   */
  protected PasswordFragmentViewModel viewModel;

  protected PasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountInput, CheckBox agreeCheckBox, ShadowContainer shadowContainer,
      ConstraintLayout inputContainer, ImageView clearIcon, LinearLayout bottomContainer,
      TextView forgotLabel, EditText passwordInput, TextView loginLabel, TextView registerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.agreeCheckBox = agreeCheckBox;
    this.shadowContainer = shadowContainer;
    this.clearIcon = clearIcon;
    this.forgotLabel = forgotLabel;
    this.passwordInput = passwordInput;
    this.loginLabel = loginLabel;
    this.registerLabel = registerLabel;
  }

  public abstract void setViewModel(@Nullable PasswordFragmentViewModel viewModel);

  @Nullable
  public PasswordFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null, in which case attachToRoot has
    // nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.password_login and returns the binding made for it, typed by inference.
    return ViewDataBinding.inflateInternal(inflater, R.layout.password_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the layout root's layout parameters are not resolved and nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.password_login, null, false, component);
  }

  public static PasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of a password_login layout.
    return (PasswordLoginBinding)ViewDataBinding.bind(component, view, R.layout.password_login);
  }
}
