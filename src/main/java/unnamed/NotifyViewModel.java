/*
 * Holds the notice entries for a home-screen row in an observable list, so bound views follow its
 * changes; the parent view model goes to BaseFrameViewModel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tx.newreward.entity.NotifyEntity;
import me.tx.newreward.viewmodel.frament.MainFrameViewModel;

/** The home row of the broadcasts. */
public class NotifyViewModel extends BaseFrameViewModel {
    public ObservableList<NotifyEntity> notifies = new ObservableArrayList<>();

    public NotifyViewModel(@NonNull MainFrameViewModel viewModel) {
        super(viewModel);
    }
}
