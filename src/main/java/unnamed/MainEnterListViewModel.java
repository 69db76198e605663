/*
 * Builds the list of entry buttons for a header row. The constructor first loads a fixed set of
 * drawables, then adds one EnterItemViewModel for each entry that the parent's layoutStrategy
 * allows, in a fixed order. Each item gets a title, a subtitle, an icon and an integer type.
 * itemBinding gives every item the same variable id and item layout, so all entries share one row
 * layout.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tx.newreward.viewmodel.frament.MainFrameViewModel;

public class MainEnterListViewModel extends HeaderViewModel{
    /**
     * Indexed by position in initEnterDrable's add order; initEnter reads indexes 0 to 6.
     */
    private final List<Drawable> drawables=new ArrayList<>();
    //给RecyclerView添加ObservableList
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.<MultiItemViewModel>of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The layout and variable are the same for every position, whatever the item's type.
            itemBinding.set(1, 2131493195);
        }
    });
    public MainEnterListViewModel(@NonNull MainFrameViewModel viewModel) {
        super(viewModel);

        // The order matters: initEnter calls drawables.get with indexes up to 6, which throws
        // IndexOutOfBoundsException if the list is still empty.
        initEnterDrable();
        initEnter();
    }

    /**
     * Items appear in the order of these checks, not in type order or drawable order. For example,
     * if only the 极速审核 and 红包大厅 keys are enabled, items holds two entries with types 0 and 3.
     * Calling this again appends another copy of each enabled entry, because the list is never
     * cleared.
     */
    public void initEnter(){
        if(viewModel.layoutStrategy.isShowEnterButton("极速审核")){
            EnterItemViewModel enterItemViewModel = new EnterItemViewModel(viewModel,"速审","秒处理");
            enterItemViewModel.icon.set(drawables.get(0));
            enterItemViewModel.type.set(0);
            items.add(enterItemViewModel);
        }

        if(viewModel.layoutStrategy.isShowEnterButton("新人任务")){
            EnterItemViewModel enterItemViewModel = new EnterItemViewModel(viewModel,"福利","新人专属");
            enterItemViewModel.icon.set(drawables.get(1));
            enterItemViewModel.type.set(4);
            items.add(enterItemViewModel);
        }

        if(viewModel.layoutStrategy.isShowEnterButton("每日奖励")){
            EnterItemViewModel enterItemViewModel = new EnterItemViewModel(viewModel,"奖励","每日补贴");
            enterItemViewModel.icon.set(drawables.get(2));
            enterItemViewModel.type.set(7);
            items.add(enterItemViewModel);
        }

        // The game entry also needs the lowercased app channel to not contain "yinyongbao". For
        // example, channel "Yinyongbao_store" becomes "yinyongbao_store", indexOf returns 0, which
        // is not below 0, so the entry is skipped.
        if(viewModel.layoutStrategy.isShowEnterButton("游戏试玩") && AppUtils.getChannel(viewModel.getApplication()).toLowerCase().indexOf("yinyongbao")<0){
            EnterItemViewModel enterItemViewModel = new EnterItemViewModel(viewModel,"试玩","放松赚钱");
            enterItemViewModel.icon.set(drawables.get(5));
            enterItemViewModel.type.set(1);
            items.add(enterItemViewModel);
        }

        if(viewModel.layoutStrategy.isShowEnterButton("排行争霸")){
            EnterItemViewModel enterItemViewModel = new EnterItemViewModel(viewModel,"排行","群雄逐鹿");
            enterItemViewModel.icon.set(drawables.get(6));
            enterItemViewModel.type.set(6);
            items.add(enterItemViewModel);
        }

        if(viewModel.layoutStrategy.isShowEnterButton("浏览赚钱")){
            EnterItemViewModel enterItemViewModel = new EnterItemViewModel(viewModel,"浏览","轻松赚佣");
            enterItemViewModel.icon.set(drawables.get(4));
            enterItemViewModel.type.set(2);
            items.add(enterItemViewModel);
        }



        if(viewModel.layoutStrategy.isShowEnterButton("红包大厅")) {
            EnterItemViewModel enterItemViewModel = new EnterItemViewModel(viewModel, "红包", "开启红包");
            enterItemViewModel.icon.set(drawables.get(3));
            enterItemViewModel.type.set(3);
            items.add(enterItemViewModel);
        }


        if(viewModel.layoutStrategy.isShowEnterButton("优选商场")) {
            EnterItemViewModel enterItemViewModel = new EnterItemViewModel(viewModel, "优选", "厂家直销");
            // Reuses drawable index 3, the same icon as the 红包 entry above.
            enterItemViewModel.icon.set(drawables.get(3));
            enterItemViewModel.type.set(8);
            items.add(enterItemViewModel);
        }

    }

    public void initEnterDrable(){
        // Seven drawables are added in total; initEnter refers to them by list position, so
        // changing this add order changes which icon each entry shows.
        drawables.add(viewModel.getApplication().getResources().getDrawable(2131231145));
        drawables.add(viewModel.getApplication().getResources().getDrawable(2131231147));
        drawables.add(viewModel.getApplication().getResources().getDrawable(2131231146));
        drawables.add(viewModel.getApplication().getResources().getDrawable(2131231143));

        drawables.add(viewModel.getApplication().getResources().getDrawable(2131231142));
        drawables.add(viewModel.getApplication().getResources().getDrawable(2131231141));
        drawables.add(viewModel.getApplication().getResources().getDrawable(2131231144));
    }
}
