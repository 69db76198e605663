/*
 * Typed access to the message_center layout, a BarCommonBinding include and a ViewPager, tied to a
 * MessageCenterViewModel. The static factories either inflate R.layout.message_center or bind an
 * existing view of it through ViewDataBinding. They use DataBindingUtil's default component unless
 * one is passed. The constructor stores both views and registers the include as a contained
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.tx.newreward.viewmodel.frament.msgcenter.MessageCenterViewModel;
import me.tx.newreward.R;

public abstract class MessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final BarCommonBinding tabInclude;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by subclass implementations of setViewModel; null before that.
   */
  protected MessageCenterViewModel viewModel;

  protected MessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarCommonBinding tabInclude, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabInclude = tabInclude;
    // Links the tab bar include to this binding so its rebinds are requested through the parent.
    setContainedBinding(this.tabInclude);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MessageCenterViewModel viewModel);

  @Nullable
  public MessageCenterViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root, if non-null, just for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is attached nowhere until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_center, null, false, component);
  }

  public static MessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a message_center layout.
    return (MessageCenterBinding)ViewDataBinding.bind(component, view, R.layout.message_center);
  }
}
