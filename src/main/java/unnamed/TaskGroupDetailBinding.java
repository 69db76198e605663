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

/**
 * Abstract binding for R.layout.task_taskgroup_detail_fragment. It exposes thirteen views plus the
 * included bar binding, and subclasses implement setViewModel.
 */
public abstract class TaskGroupDetailBinding extends ViewDataBinding {
  protected TaskGroupDetailViewModel mViewModel;

  public final AppBarLayout appBar;

  public final ContainBarTitleBinding barBinding;
  public final ConstraintLayout container;

  public final ImageView rightIcon;

  public final TextView subtitleText;

  public final RoundedImageView avatarImage;

  public final TextView nameText;

  public final NoScrollRecycler itemRecycler;

  public final MyScrollView scrollView;

  public final TextView levelText;

  public final TextView titleText;

  public final TextView statusText;

  public final ImageView leftIcon;

  /**
   * Parameters are positional. Several TextView and ImageView arguments sit next to each other, so
   * swapping two of the same type still compiles but binds the wrong views.
   */
  protected TaskGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppBarLayout appBar, ContainBarTitleBinding barBinding,
      TextView subtitleText, LinearLayout titleLayout, ConstraintLayout container,
      RoundedImageView avatarImage, LinearLayout nameLayout, ImageView levelIcon,
      ImageView statusIcon, LinearLayout rightContainer, ConstraintLayout bottomLayout,
      TextView nameText, TextView levelText, NoScrollRecycler itemRecycler,
      MyScrollView scrollView, TextView statusText, TextView rejectText, ImageView leftIcon,
      ImageView middleIcon, ImageView statusImage, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barBinding = barBinding;
    // Links the included bar binding to this one, so its rebind requests go through this binding.
    setContainedBinding(this.barBinding);
    this.container = container;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.itemRecycler = itemRecycler;
    this.scrollView = scrollView;
    this.levelText = levelText;
    this.titleText = titleText;
    this.statusText = statusText;
    this.leftIcon = leftIcon;
  }

  public abstract void setViewModel(TaskGroupDetailViewModel viewModel);

  public TaskGroupDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * These overloads differ only in the root, the attach flag and the binding component. All of
   * them inflate task_taskgroup_detail_fragment.
   */
  public static TaskGroupDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskGroupDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TaskGroupDetailBinding>inflateInternal(inflater, R.layout.task_taskgroup_detail_fragment, root, attachToRoot, component);
  }

  public static TaskGroupDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskGroupDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TaskGroupDetailBinding>inflateInternal(inflater, R.layout.task_taskgroup_detail_fragment, null, false, component);
  }

  /**
   * The view must come from task_taskgroup_detail_fragment for the cast to hold.
   */
  public static TaskGroupDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskGroupDetailBinding bind(View view, Object component) {
    return (TaskGroupDetailBinding)bind(component, view, R.layout.task_taskgroup_detail_fragment);
  }
}
