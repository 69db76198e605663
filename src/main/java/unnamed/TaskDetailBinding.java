package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.ui.NoScrollRecycler;
import me.tx.newreward.viewmodel.TaskDetialViewModel;

/**
 * Binding for the task detail layout. All inflate and bind overloads share one layout id, which
 * must stay the same in all three places.
 */
public abstract class TaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancelText;

  /**
   * Despite its name, this field holds the included toolbar binding, not a TextView.
   */
  @NonNull
  public final ToolbarBinding subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final MyScrollView contentScroll;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final NoScrollRecycler stepLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView shareImage;

  protected TaskDetialViewModel viewModel;

  /**
   * Parameters are positional, and many share a type such as TextView or LinearLayout, so swapping
   * two still compiles but wires the wrong views. Arguments such as detailLayout, avatarBadge,
   * hintText, backImage and menuImage are accepted but never stored in fields.
   */
  protected TaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, AppBarLayout appBar, LinearLayout bottomLayout, TextView cancelText,
      ToolbarBinding subtitleText, TextView countText, TextView descText, TextView nameText,
      ConstraintLayout detailLayout, TextView priceText, LinearLayout descLayout,
      ConstraintLayout cardLayout, RoundedImageView avatarImage, ImageView avatarBadge,
      TextView rewardText, TextView labelText, LinearLayout headerLayout, LinearLayout infoLayout,
      LinearLayout priceLayout, LinearLayout rewardLayout, ImageView arrowImage, ImageView arrowIcon,
      LinearLayout shareLayout, LinearLayout stepTitleLayout, ConstraintLayout taskLayout,
      TextView statusText, TextView stepText, TextView tipText, MyScrollView contentScroll,
      TextView timeText, TextView hintText, NoScrollRecycler stepLayout, TextView titleText,
      TextView typeText, ImageView shareImage, ImageView backImage, ImageView menuImage,
      ImageView tipImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.cancelText = cancelText;
    this.subtitleText = subtitleText;
    // The toolbar include is registered as a contained binding right after it is assigned, so it
    // is rebound together with this binding.
    setContainedBinding(this.subtitleText);
    this.countText = countText;
    this.descText = descText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.cardLayout = cardLayout;
    this.avatarImage = avatarImage;
    this.rewardText = rewardText;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.rewardLayout = rewardLayout;
    this.arrowImage = arrowImage;
    this.shareLayout = shareLayout;
    this.statusText = statusText;
    this.stepText = stepText;
    this.tipText = tipText;
    this.contentScroll = contentScroll;
    this.timeText = timeText;
    this.stepLayout = stepLayout;
    this.titleText = titleText;
    this.typeText = typeText;
    this.shareImage = shareImage;
  }

  public abstract void setViewModel(@Nullable TaskDetialViewModel viewModel);

  @Nullable
  public TaskDetialViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root takes no layout params from a container and is
    // not attached.
    return ViewDataBinding.inflate(inflater, 2131492938, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflate(inflater, 2131492938, root, attachToRoot, component);
  }

  public static TaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (TaskDetailBinding)bind(component, view, 2131492938);
  }
}
