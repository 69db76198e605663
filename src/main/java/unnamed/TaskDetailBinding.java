/*
 * Holds typed references to the views of the task detail layout and the TaskDetialViewModel the
 * layout binds. The views include an included toolbar binding, a scroll container, a step list,
 * and many text and layout views. The constructor receives every view the layout passes but stores
 * only a subset, under field names that differ from the parameter names. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with one layout id, bind attaches to an existing view
 * with the same id, and the generated subclass implements setViewModel.
 */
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

public abstract class TaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bailLayout;

  @NonNull
  public final TextView acceptNotifyText;

  /**
   * This is the binding of an included layout rather than a view; its views are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding includeBinding;

  @NonNull
  public final TextView acceptStateText;

  @NonNull
  public final TextView acceptTimeOutText;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView firstBoldText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView secondBoldText;

  @NonNull
  public final LinearLayout acceptButton;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final LinearLayout redBagButton;

  @NonNull
  public final ImageView headerButton;

  @NonNull
  public final LinearLayout additivePriceLayout;

  @NonNull
  public final TextView auditTimeText;

  @NonNull
  public final TextView auditTimeUnitText;

  @NonNull
  public final TextView rewardTitleText;

  @NonNull
  public final MyScrollView contentScroll;

  @NonNull
  public final TextView rewardPriceText;

  @NonNull
  public final NoScrollRecycler stepList;

  @NonNull
  public final TextView submitTimeDescText;

  @NonNull
  public final TextView taskDescriptionText;

  @NonNull
  public final ImageView footerButton;

  /**
   * The subclass's setViewModel sets this and getViewModel returns it; it is null until then.
   */
  protected TaskDetialViewModel viewModel;

  /**
   * Parameters are stored by position, not by name. For example, the actionText argument becomes
   * titleText and the titleText argument becomes submitTimeDescText. Changing the argument order
   * therefore changes which view each field refers to.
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
    this.titleText = actionText;
    this.appBar = appBar;
    this.bailLayout = bottomLayout;
    this.acceptNotifyText = cancelText;
    this.includeBinding = subtitleText;
    // Registering the toolbar binding as contained makes this binding its container, so rebind
    // requests from the toolbar route through this binding.
    setContainedBinding(this.includeBinding);
    this.acceptStateText = countText;
    this.acceptTimeOutText = descText;
    this.infoText3 = nameText;
    this.firstBoldText = priceText;
    this.cardLayout = cardLayout;
    this.avatarImage = avatarImage;
    this.secondBoldText = rewardText;
    this.acceptButton = headerLayout;
    this.actionButton = infoLayout;
    // The chained assignment makes rewardLayout and redBagButton two names for one LinearLayout.
    // Listeners or visibility set through either field affect the same view.
    this.rewardLayout = this.redBagButton = rewardLayout;
    this.headerButton = arrowImage;
    this.additivePriceLayout = shareLayout;
    this.auditTimeText = statusText;
    this.auditTimeUnitText = stepText;
    this.rewardTitleText = tipText;
    this.contentScroll = contentScroll;
    this.rewardPriceText = timeText;
    this.stepList = stepLayout;
    this.submitTimeDescText = titleText;
    this.taskDescriptionText = typeText;
    this.footerButton = shareImage;
  }

  public abstract void setViewModel(@Nullable TaskDetialViewModel viewModel);

  @Nullable
  public TaskDetialViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and delegate to the
    // four-argument form.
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
    // With no parent and attachToRoot false, the caller receives a detached root and must add it
    // to a container.
    return ViewDataBinding.inflateInternal(inflater, 2131492938, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131492938, root, attachToRoot, component);
  }

  public static TaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The id must equal the one used by inflate, since the cast depends on the view coming from
    // that layout.
    return (TaskDetailBinding)bind(component, view, 2131492938);
  }
}
