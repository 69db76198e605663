/*
 * Typed data-binding base for a layout that exposes an avatar RoundedImageView and a name TextView
 * and carries an AvatarViewModel. A concrete subclass supplies setViewModel, and getViewModel
 * reads the protected field that subclass is meant to fill. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same fixed layout id. The
 * short overloads first fill in DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nameText;

  protected AvatarViewModel viewModel;

  /**
   * Passes the root view and local field count to ViewDataBinding, then keeps the two child views
   * the subclass looked up, so callers reach them without findViewById.
   */
  protected AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable AvatarViewModel viewModel);

  @Nullable
  public AvatarViewModel getViewModel() {
    // Returns null while nothing has been stored, since the field starts null.
    return viewModel;
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This id must match the one used by the other inflate and bind overloads, or they would
    // produce bindings for different layouts.
    return ViewDataBinding.inflateInternal(inflater, 2131493179, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131493179, null, false, component);
  }

  @NonNull
  public static AvatarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvatarItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AvatarItemBinding)bind(component, view, 2131493179);
  }
}
