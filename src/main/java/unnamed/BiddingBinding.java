/*
 * Typed data-binding base for a screen layout holding a Toolbar, an ImageView, a RadioGroup and
 * title and subtitle TextViews, driven by a BiddingViewModel. The subclass implements setViewModel
 * and fills the protected viewModel field that getViewModel returns. Inflation and binding go
 * through ViewDataBinding with one fixed layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that do the work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.BiddingViewModel;

public abstract class BiddingBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected BiddingViewModel viewModel;

  /**
   * Hands the root and field count to the base class and stores the five child views once, so the
   * final fields stay tied to this inflated view tree for the binding's life.
   */
  protected BiddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView imageView, RadioGroup radioGroup, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable BiddingViewModel viewModel);

  @Nullable
  public BiddingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated tree comes back detached, and root, if given, only
    // supplies its layout parameters. With true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131493011, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, 2131493011, null, false, component);
  }

  @NonNull
  public static BiddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiddingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one. The cast relies on the base
    // bind returning the subclass made for this layout id.
    return (BiddingBinding)bind(component, view, 2131493011);
  }
}
