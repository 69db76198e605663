/*
 * Builds a grid of progress items from a list of SpreadProcessEntity. Each entity is wrapped in a
 * ProcessItemViewModel inside an observable list. hasItems and spanCount tell the view whether any
 * items exist and how many columns to use. All items share one layout through itemBinding.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tx.newreward.entity.spread.SpreadProcessEntity;

public class SpreadProcessListViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<BaseViewModel> {
    /**
     * Starts true, so the one-argument constructor, which adds no items, still reports items
     * present.
     */
    public ObservableField<Boolean> hasItems = new ObservableField<>(Boolean.TRUE);

    //每行显示数量
    public ObservableField<Integer> spanCount = new ObservableField<>(4);

    //给RecyclerView添加ObservableList
    public ObservableArrayList<ProcessItemViewModel> items = new ObservableArrayList<>();

    //给RecyclerView添加ItemBinding
    public ItemBinding<ProcessItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ProcessItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ProcessItemViewModel item) {
            // Every item uses the same layout bound to variable id 1, whatever its position.
            itemBinding.set(1, 2131493271);

        }
    });

    /**
     * Leaves the list empty and spanCount at its initial 4.
     */
    public SpreadProcessListViewModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        // the title text is created but not kept
        new ObservableField<>("该用户为老版本用户\n无法查看其最新的推广的完成进度哦");
    }

    public SpreadProcessListViewModel(BaseViewModel baseViewModel, List<SpreadProcessEntity> spreadProcessList) {
        super(baseViewModel);
        // the title text is created but not kept
        new ObservableField<>("该用户为老版本用户\n无法查看其最新的推广的完成进度哦");
        // True only for a non-empty list; a null list throws here.
        hasItems.set(spreadProcessList.size() > 0);
        if (spreadProcessList.size() > 0) {

            // The column count is capped at 3: 5 entries give 3 columns, 2 entries give 2. An
            // empty list keeps the initial 4.
            if (spreadProcessList.size() > 3) {
                spanCount.set(3);
            } else {
                if (spreadProcessList.size() > 0) {
                    spanCount.set(spreadProcessList.size());
                } else {
                    spanCount.set(1);
                }
            }

            // Each entity gets its own ProcessItemViewModel with the same parent, in list order.
            for (int i = 0; i < spreadProcessList.size(); i++) {
                ProcessItemViewModel itemViewModel = new ProcessItemViewModel(baseViewModel, spreadProcessList.get(i));
                items.add(itemViewModel);

            }
        }
    }

}
