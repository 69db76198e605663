/*
 * Holds the rows of the all-day top tasks. setAllTopDatas rebuilds items, wrapping each entity in
 * a TaskItemViewModel, and itemBinding binds each row to item_tasklist_normal under variable id 1.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.viewmodel.frament.MainFrameViewModel;

/** The home row of the tasks pinned on top all day. */
public class AllDayViewModel extends BaseFrameViewModel {
    public ObservableList<TaskItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<TaskItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_tasklist_normal);

    public AllDayViewModel(@NonNull MainFrameViewModel viewModel) {
        super(viewModel);
    }

    public void setAllTopDatas(List<RewardEntity> tops) {
        items.clear();
        // Read once per call, so a later strategy change shows only after the next refresh.
        boolean hideMoney = viewModel.layoutStrategy.isHideMoney();
        for (RewardEntity top : tops) {
            items.add(new TaskItemViewModel(viewModel, top, hideMoney, false));
        }
    }
}
