package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of TaskTipBinding: a task tip row (its root layout) bound to a RewardTipViewModel. */
public abstract class TaskTipBindingBase extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  protected RewardTipViewModel mViewModel;

  protected TaskTipBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(RewardTipViewModel viewModel);

  public RewardTipViewModel getViewModel() { return mViewModel; }
}
