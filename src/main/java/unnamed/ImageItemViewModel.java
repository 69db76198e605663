/*
 * A picture slot that starts as the add button with an empty path. Its click and delete go back to
 * AuditReasonCommonViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.viewmodel.AuditReasonCommonViewModel;

/** One picture slot of the reason screen: a picture (imageVisibility VISIBLE) or the add button (GONE). */
public class ImageItemViewModel extends ItemViewModel<AuditReasonCommonViewModel> {
  public ObservableField<Integer> imageVisibility = new ObservableField<>(View.GONE);
  public ObservableField<Integer> addIconVisibility = new ObservableField<>(View.VISIBLE);
  public ObservableField<String> imagePath = new ObservableField<>("");
  public String imageUrl;
  public BindingCommand itemClick = new BindingCommand(() -> {
    // An add slot (GONE) posts true on booleanEvent. A picture slot posts its index in imageItems
    // on intEvent, or -1 if it is no longer in that list.
    if (imageVisibility.get() == View.GONE) viewModel.dialogEvents.booleanEvent.setValue(true);
    else viewModel.dialogEvents.intEvent.setValue(viewModel.imageItems.indexOf(this));
  });
  public BindingCommand deleteClick = new BindingCommand(() -> viewModel.removeImg(this));

  public ImageItemViewModel(AuditReasonCommonViewModel viewModel) {
    super(viewModel);
  }
}
