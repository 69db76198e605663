/*
 * Holds typed references to an app bar, an included title bar, three EditText inputs, two eye
 * icons and a submit text from one layout, and ties them to a SettingPasswordViewModel via data
 * binding. Static inflate methods create the views from one layout id while bind wraps a tree that
 * already exists; the model then arrives through setViewModel, implemented by the subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import me.tx.newreward.viewmodel.SettingPasswordViewModel;

public abstract class SettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BarCommonWhiteBinding titleBar;

  @NonNull
  public final EditText oldPasswordInput;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView eyeOldImage;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final ImageView eyeNewImage;

  @Bindable
  protected SettingPasswordViewModel viewModel;

  /**
   * Parameters are positional and three of them share the EditText type, so a swapped argument in
   * the subclass's call compiles but binds the wrong input.
   */
  protected SettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppBarLayout appBar, @NonNull BarCommonWhiteBinding titleBar,
      @NonNull EditText oldPasswordInput, @NonNull EditText newPasswordInput,
      @NonNull EditText confirmPasswordInput, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView eyeOldImage, @NonNull TextView submitText,
      @NonNull ImageView eyeNewImage) {
    // Sets up ViewDataBinding with the component, root and observed local field count before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleBar = titleBar;
    // Registers the included title bar binding as a child so its changes execute through this
    // binding.
    setContainedBinding(this.titleBar);
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.contentLayout = contentLayout;
    this.eyeOldImage = eyeOldImage;
    this.submitText = submitText;
    this.eyeNewImage = eyeNewImage;
  }

  public abstract void setViewModel(@Nullable SettingPasswordViewModel viewModel);

  /**
   * Returns null until a model is set.
   */
  @Nullable
  public SettingPasswordViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false via the two-argument overload; the caller
   * must attach the returned root.
   */
  @NonNull
  public static SettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingPasswordBinding>inflateInternal(inflater, 2131492990, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingPasswordBinding>inflateInternal(inflater, 2131492990, null, false, component);
  }

  public static SettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts ViewDataBinding.bind's result for this layout id to SettingPasswordBinding.
   */
  @Deprecated
  public static SettingPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingPasswordBinding)bind(component, view, 2131492990);
  }
}
