/*
 * Binds the shop_top_frame layout, exposing its title TextView as a field and holding a
 * ShopTopFrameViewModel for the layout's expressions. The four inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.shop_top_frame, those without a component argument
 * using DataBindingUtil's default. The two bind overloads wrap a view that was already inflated
 * from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.frament.shop.ShopTopFrameViewModel;

public abstract class ShopTopFrameBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Written by a subclass's setViewModel and read by getViewModel, which may return null before a
   * model is set.
   */
  @Bindable
  protected ShopTopFrameViewModel viewModel;

  protected ShopTopFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ShopTopFrameViewModel viewModel);

  @Nullable
  public ShopTopFrameViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ShopTopFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopTopFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopTopFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.shop_top_frame, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShopTopFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.shop_top_frame, null, false, component);
  }

  public static ShopTopFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopTopFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The shop_top_frame id makes ViewDataBinding return this binding type, which is what the cast
    // expects.
    return (ShopTopFrameBinding)ViewDataBinding.bind(component, view, R.layout.shop_top_frame);
  }
}
