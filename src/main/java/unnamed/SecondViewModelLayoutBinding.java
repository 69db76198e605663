/*
 * Abstract data-binding class for R.layout.second_view_model_layout that holds a LayoutViewModelB,
 * whose setter subclasses implement. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import me.tx.newreward.R;

public abstract class SecondViewModelLayoutBinding extends ViewDataBinding {
  protected LayoutViewModelB viewModel;

  protected SecondViewModelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LayoutViewModelB viewModel);

  @Nullable
  public LayoutViewModelB getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SecondViewModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondViewModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondViewModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.second_view_model_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecondViewModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.second_view_model_layout, null, false, component);
  }

  public static SecondViewModelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondViewModelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of second_view_model_layout, since the result
    // is cast to this type.
    return (SecondViewModelLayoutBinding)ViewDataBinding.bind(component, view, R.layout.second_view_model_layout);
  }
}
