/*
 * A feedback type row that starts unchecked. A tap passes this item to
 * AuditReasonCommonViewModel.feedbackClick, and nothing in this class changes checked itself.
 */
package unnamed;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.viewmodel.AuditReasonCommonViewModel;

/** A feedback type to choose (one at a time). */
public class FeedBackItemViewModel extends ItemViewModel<AuditReasonCommonViewModel> {
  public ObservableField<Boolean> checked = new ObservableField<>(false);
  public ObservableField<String> typeName = new ObservableField<>();
  public BindingCommand itemClick = new BindingCommand(() -> viewModel.feedbackClick(this));

  public FeedBackItemViewModel(AuditReasonCommonViewModel viewModel, String typeName) {
    super(viewModel);
    this.typeName.set(typeName);
  }
}
