package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the sequential reward step row's binding: its view model. */
public abstract class RewardSequentialBindingBase extends ViewDataBinding {
  protected RewardItemViewModelBase viewModel;

  protected RewardSequentialBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(RewardSequentialItemViewModel viewModel);
}
