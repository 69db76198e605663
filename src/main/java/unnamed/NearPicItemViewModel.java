/*
 * Item view model for one recently used picture path; a tap hands that single path to the parent
 * AuditReasonCommonViewModel's ChoiceImg.
 */
package unnamed;

import androidx.databinding.ObservableField;

import java.util.Collections;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.viewmodel.AuditReasonCommonViewModel;

/** A recently used picture; a tap adds it to the chosen ones. */
public class NearPicItemViewModel extends ItemViewModel<AuditReasonCommonViewModel> {
  public ObservableField<String> path = new ObservableField<>();
  /**
   * The path is read at tap time, so the value set last is the one chosen, wrapped in a
   * one-element list.
   */
  public BindingCommand itemClick = new BindingCommand(() -> viewModel.ChoiceImg(Collections.singletonList(path.get())));

  public NearPicItemViewModel(AuditReasonCommonViewModel viewModel, String path) {
    super(viewModel);
    this.path.set(path);
  }
}
