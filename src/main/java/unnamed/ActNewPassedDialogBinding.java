/*
 * Wraps the view tree of the act_new_passed_dialog layout, exposing its MyProgressBar as a field
 * and holding the ActNewPassedViewModel that the layout binds against. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id. Both bind overloads hand an existing
 * view to ViewDataBinding.bind with the same id, so creating a new view and wrapping an existing
 * one both resolve to this class.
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

import me.tx.newreward.R;
import me.tx.newreward.ui.MyProgressBar;
import me.tx.newreward.viewmodel.dialog.ActNewPassedViewModel;

public abstract class ActNewPassedDialogBinding extends ViewDataBinding {
  @NonNull
  public final MyProgressBar progressBar;

  /**
   * Assigned by a concrete subclass through the abstract setViewModel; getViewModel may return
   * null before a view model is set.
   */
  @Bindable
  protected ActNewPassedViewModel viewModel;

  protected ActNewPassedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable ActNewPassedViewModel viewModel);

  @Nullable
  public ActNewPassedViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActNewPassedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default binding component so callers need not pass one, then
    // defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActNewPassedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached (root null, attachToRoot false) and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNewPassedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_new_passed_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActNewPassedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_new_passed_dialog, null, false, component);
  }

  public static ActNewPassedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNewPassedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what selects the binding type for the view, which is why the cast to this
    // class is expected to match.
    return (ActNewPassedDialogBinding)ViewDataBinding.bind(component, view, R.layout.act_new_passed_dialog);
  }
}
