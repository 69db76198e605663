/*
 * Gives typed access to the title bar, empty-state text, task list and scroll container of one
 * layout and links them to a DailyTasksViewModel through data binding. The static inflate methods
 * create the view tree, bind wraps one already inflated, and all of them use the same layout id. A
 * caller then passes a model to setViewModel, implemented by the subclass, which fills viewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.ui.NoScrollRecycler;
import me.tx.newreward.viewmodel.DailyTasksViewModel;

public abstract class DailyTasksBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final NoScrollRecycler taskList;

  @NonNull
  public final MyScrollView scrollView;

  @Bindable
  protected DailyTasksViewModel viewModel;

  protected DailyTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TitleBarBinding titleBar, @NonNull ImageView emptyIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView emptyText,
      @NonNull NoScrollRecycler taskList, @NonNull MyScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Makes the included title bar binding a child of this binding so its updates run through this
    // one.
    setContainedBinding(this.titleBar);
    this.emptyText = emptyText;
    this.taskList = taskList;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable DailyTasksViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public DailyTasksViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DailyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload, which inflates with a null parent and attachToRoot
   * false; the caller attaches the returned root.
   */
  @NonNull
  public static DailyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyTasksBinding>inflateInternal(inflater, 2131492937, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DailyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DailyTasksBinding>inflateInternal(inflater, 2131492937, null, false, component);
  }

  public static DailyTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id; the passed view is expected to be
   * the root of that layout.
   */
  @Deprecated
  public static DailyTasksBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailyTasksBinding)bind(component, view, 2131492937);
  }
}
