/*
 * Gives typed access to the chat_activity layout. The toolbar, the back and avatar images and the
 * title, subtitle and status texts become public final fields, filled once in the constructor, and
 * a ChatViewModel is held for the layout's expressions. Creation goes through inflate, whose short
 * overloads add DataBindingUtil's default component before reaching
 * ViewDataBinding.inflateInternal with R.layout.chat_activity. A view that is already inflated is
 * wrapped through bind with the same layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.ChatViewModel;

public abstract class ChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected ChatViewModel viewModel;

  /**
   * Receives views already located in the inflated tree; the superclass stores the root and the
   * count of observed local fields before the fields are assigned.
   */
  protected ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView backImage, ImageView avatarImage, TextView titleText,
      TextView subtitleText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.backImage = backImage;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }

  /**
   * Implemented by a concrete subclass, which stores the model in the protected field read by
   * getViewModel.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller attaches the returned root itself, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_activity, null, false, component);
  }

  public static ChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.chat_activity lets ViewDataBinding choose the binding type for this view,
    // so the cast matches.
    return (ChatActivityBinding)ViewDataBinding.bind(component, view, R.layout.chat_activity);
  }
}
