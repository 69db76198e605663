/*
 * Abstract binding for the task_taskgroup_detail_fragment layout. It exposes the app bar, included
 * toolbar, container, scroll view, item list and several text and image views of the detail
 * screen, plus a TaskGroupDetailViewModel slot that subclasses fill through setViewModel. The
 * static inflate and bind overloads all resolve to this one layout, and the overloads without a
 * component use the default data-binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import me.tx.newreward.R;
import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.ui.NoScrollRecycler;
import me.tx.newreward.viewmodel.TaskGroupDetailViewModel;

public abstract class TaskGroupDetailBinding extends ViewDataBinding {
  protected TaskGroupDetailViewModel viewModel;

  public final AppBarLayout appBar;

  public final ToolbarTitleBinding2 barBinding;
  public final ConstraintLayout container;

  public final ImageView titleImg;

  public final TextView category;

  public final RoundedImageView avatarImg;

  public final TextView boldTextview;

  public final NoScrollRecycler recyclerView;

  public final MyScrollView scrollView;

  public final TextView rewardTitleText;

  public final TextView nameText;

  public final TextView statusText;

  public final ImageView seeImg;

  protected TaskGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppBarLayout appBar, ToolbarTitleBinding2 barBinding,
      TextView subtitleText, LinearLayout titleLayout, ConstraintLayout container,
      RoundedImageView avatarImage, LinearLayout nameLayout, ImageView levelIcon,
      ImageView statusIcon, LinearLayout rightContainer, ConstraintLayout bottomLayout,
      TextView nameText, TextView levelText, NoScrollRecycler itemRecycler,
      MyScrollView scrollView, TextView statusText, TextView rejectText, ImageView leftIcon,
      ImageView middleIcon, ImageView statusImage, ImageView rightIcon) {
    // Fields do not share the names of the parameters that feed them: titleImg is rightIcon,
    // category is subtitleText, avatarImg is avatarImage, boldTextview is nameText, recyclerView
    // is itemRecycler, rewardTitleText is levelText, nameText is titleText and seeImg is leftIcon.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barBinding = barBinding;
    // Registers the included toolbar binding so that it rebinds with this one.
    setContainedBinding(this.barBinding);
    this.container = container;
    this.titleImg = rightIcon;
    this.category = subtitleText;
    this.avatarImg = avatarImage;
    this.boldTextview = nameText;
    this.recyclerView = itemRecycler;
    this.scrollView = scrollView;
    this.rewardTitleText = levelText;
    this.nameText = titleText;
    this.statusText = statusText;
    this.seeImg = leftIcon;
  }

  public abstract void setViewModel(TaskGroupDetailViewModel viewModel);

  public TaskGroupDetailViewModel getViewModel() {
    return viewModel;
  }

  public static TaskGroupDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskGroupDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates into root; when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<TaskGroupDetailBinding>inflateInternal(inflater, R.layout.task_taskgroup_detail_fragment, root, attachToRoot, component);
  }

  public static TaskGroupDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskGroupDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<TaskGroupDetailBinding>inflateInternal(inflater, R.layout.task_taskgroup_detail_fragment, null, false, component);
  }

  public static TaskGroupDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskGroupDetailBinding bind(View view, Object component) {
    // The view must come from task_taskgroup_detail_fragment, because the result is cast to this
    // type.
    return (TaskGroupDetailBinding)bind(component, view, R.layout.task_taskgroup_detail_fragment);
  }
}
