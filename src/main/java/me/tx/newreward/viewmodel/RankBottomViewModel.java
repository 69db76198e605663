/*
 * Builds a ranking list from a RankEntity. The first three places arrive as separate top1–top3
 * fields; they become RankItemEntity objects inserted at the head of the entity's own item list.
 * Every item then becomes a RankItemViewModel. Positions 1, 2 and 3 get their own type string and
 * layout, and all other rows use the default layout. tabIndex, showBadge and currentUser are read
 * once per row inside loadItem, so they must be set first; later changes are not pushed to rows
 * that already exist.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.LoginEntity;
import me.tx.newreward.entity.RankEntity;
import me.tx.newreward.entity.RankItemEntity;

import unnamed.RankItemViewModel;

public class RankBottomViewModel extends MyBaseViewModel {
    public ObservableField<RankEntity> rankData = new ObservableField<>();
    /**
     * These strings are matched with equals in itemBinding, so they must stay identical to what
     * loadItem assigns.
     */
    private String topOneType = "RANKTP1";
    private String topTwoType = "RANKTP2";
    private String topThreeType = "RANKTP3";

    /**
     * Read once per row in loadItem and set on each new row.
     */
    public ObservableField<Integer> tabIndex = new ObservableField<>(0);
    public ObservableField<Boolean> showBadge = new ObservableField<>(false);
    public ObservableField<Boolean> isLast = new ObservableField<>(false);
    public ObservableField<LoginEntity> currentUser = new ObservableField<>();

    public RankBottomViewModel(Application application) {
        super(application);
    }

    public ObservableList<RankItemViewModel> items = new ObservableArrayList<>();
    public Drawable background;

    /**
     * Rows without a type (positions other than 1–3) fall through to the default layout.
     */
    public ItemBinding<RankItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<RankItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, RankItemViewModel item) {
            //前三名使用各自的布局
            Object tp = item.getItemType();

            if (topOneType.equals(tp)) {
                itemBinding.set(1, 2131493236);
            } else if (topTwoType.equals(tp)) {
                itemBinding.set(1, 2131493237);
            } else if (topThreeType.equals(tp)) {
                itemBinding.set(1, 2131493238);
            } else {
                itemBinding.set(1, 2131493235);
            }
        }
    });

    {
        // getApplication works here because instance initializers run after super(application) has
        // returned.
        background = ContextCompat.getDrawable(getApplication(), 2131623938);
    }

    /**
     * Clears the current rows and rebuilds them from the given entity. It inserts into the
     * entity's own rank-item list rather than a copy.
     */
    public void loadItem(RankEntity rankEntity) {
        items.clear();

        // A top slot is used only when its user id is positive; for example, top2UserId 0 skips
        // second place.
        if (rankEntity.getTop1UserId() > 0) {
            RankItemEntity ri = new RankItemEntity();
            ri.setPos(1);
            ri.setHeadUrl(rankEntity.getTop1HeadUrl());
            ri.setNickName(rankEntity.getTop1NickName());
            ri.setUserCount(rankEntity.getTop1Count());
            ri.setUserMoney(rankEntity.getTop1Money());
            ri.setVipType(rankEntity.getTop1VipType());
            ri.setUserId(rankEntity.getTop1UserId());
            // Inserting at index 0, then 1, then 2 makes the list read first, second, third ahead
            // of the remaining entries.
            rankEntity.getRankItems().add(0, ri);
        }

        if (rankEntity.getTop2UserId() > 0) {
            RankItemEntity ri = new RankItemEntity();
            ri.setPos(2);
            ri.setHeadUrl(rankEntity.getTop2HeadUrl());
            ri.setNickName(rankEntity.getTop2NickName());
            ri.setUserCount(rankEntity.getTop2Count());
            ri.setUserMoney(rankEntity.getTop2Money());
            ri.setVipType(rankEntity.getTop2VipType());
            ri.setUserId(rankEntity.getTop2UserId());
            rankEntity.getRankItems().add(1, ri);
        }

        if (rankEntity.getTop3UserId() > 0) {
            RankItemEntity ri = new RankItemEntity();
            ri.setPos(3);
            ri.setHeadUrl(rankEntity.getTop3HeadUrl());
            ri.setNickName(rankEntity.getTop3NickName());
            ri.setUserCount(rankEntity.getTop3Count());
            ri.setUserMoney(rankEntity.getTop3Money());
            ri.setVipType(rankEntity.getTop3VipType());
            ri.setUserId(rankEntity.getTop3UserId());
            rankEntity.getRankItems().add(2, ri);
        }

        for (RankItemEntity ri : rankEntity.getRankItems()) {
            RankItemViewModel vm = new RankItemViewModel(this, ri);
            // Positions other than 1–3 get no type and use the default row layout.
            switch (ri.getPos()) {
                case 1:
                    vm.multiItemType(topOneType);
                    break;
                case 2:
                    vm.multiItemType(topTwoType);
                    break;
                case 3:
                    vm.multiItemType(topThreeType);
                    break;
            }

            vm.e.set(tabIndex.get());
            vm.f.set(showBadge.get());
            // currentUser must hold a user before loadItem runs; an empty field makes this call
            // throw NullPointerException.
            vm.d.set(currentUser.get().getIsManger());
            items.add(vm);
        }
    }
}
