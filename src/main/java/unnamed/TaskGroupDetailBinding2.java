/*
 * Binds a reward group detail screen to a TaskGroupDetailViewModel. Texts, avatar, VIP badge and
 * prices come from the entity held in viewModel.entity. Click commands are attached to several
 * rows and images, a tip list feeds a RecyclerView, and a VIP remark string sets a text view's
 * content and visibility. The project name and category are two-way: inverse listeners copy edited
 * text back into the entity. Five observed sources (tip list, remark field, entity field, included
 * bar, the entity object itself) each set their own dirty bit. executeBindings uses bit masks to
 * rebind only the affected groups of views.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.luck.picture.lib.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.reward.RewardGroupDetail;
import me.tx.newreward.ui.myLayoutManagers;
import me.tx.newreward.viewmodel.TaskGroupDetailViewModel;

public class TaskGroupDetailBinding2 extends TaskGroupDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views bound here but held only by this class; the number in each name is the view's slot in
     * the mapped array.
     */
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView10;
    private final LinearLayout mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final ImageView mboundView2;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final LinearLayout mboundView9;
    // Writes the edited project name back into viewModel.entity
    private final InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String projectNameGetString = TextViewBindingAdapter.getTextString(nameText);
            TaskGroupDetailViewModel viewModel = TaskGroupDetailBinding2.this.viewModel;
            // Each null step (view model, entity field, entity) drops the edit, so text typed
            // before an entity is present is stored nowhere.
            if (viewModel != null) {
                ObservableField<RewardGroupDetail> entity = viewModel.entity;
                if (entity != null) {
                    RewardGroupDetail entityGet = entity.get();
                    if (entityGet != null) {
                        entityGet.setProjectName(projectNameGetString);
                    }
                }
            }
        }
    };
    // Writes the edited category name back into viewModel.entity
    private final InverseBindingListener categoryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same chain as nameWatcher but reading the category view; both are attached only on
            // the setup pass (bit 0x40).
            String categoryNameGetString = TextViewBindingAdapter.getTextString(TaskGroupDetailBinding2.this.category);
            TaskGroupDetailViewModel viewModel = TaskGroupDetailBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableField<RewardGroupDetail> entity = viewModel.entity;
                if (entity != null) {
                    RewardGroupDetail entityGet = entity.get();
                    if (entityGet != null) {
                        entityGet.setCategoryName(categoryNameGetString);
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 tip list, 0x2 VIP remark field, 0x4 entity field, 0x8 included bar, 0x10 entity
     * object, 0x20 view model, 0x40 one-time setup.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 22 (the app bar) contains the included bar, which lands in slot 23.
        sIncludes.setIncludes(22, new String[]{"bar_group_detail"}, new int[]{23}, new int[]{2131493023});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no cleared tag are mapped to slots 24 through 34 for the
        // constructor to cast.
        sViewsWithIds.put(2131297452, 24);
        sViewsWithIds.put(R.id.parent, 25);
        sViewsWithIds.put(2131296879, 26);
        sViewsWithIds.put(2131297494, 27);
        sViewsWithIds.put(2131297268, 28);
        sViewsWithIds.put(2131296681, 29);
        sViewsWithIds.put(2131297026, 30);
        sViewsWithIds.put(2131297249, 31);
        sViewsWithIds.put(2131297250, 32);
        sViewsWithIds.put(2131297841, 33);
        sViewsWithIds.put(2131297846, 34);
    }

    public TaskGroupDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 35 slots: 0 to 21 are the views whose tags are cleared below, 22 the app bar holding the
        // include, 23 the included bar, 24 to 34 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private TaskGroupDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, one per case in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.appbar.AppBarLayout) bindings[22]
                , (unnamed.ToolbarTitleBinding2) bindings[23]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (me.tx.newreward.ui.NoScrollRecycler) bindings[21]
                , (me.tx.newreward.ui.MyScrollView) bindings[24]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[27]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[18]
        );
        this.nameText.setTag(null);
        this.appBar.setTag(null);
        this.category.setTag(null);
        this.avatarImg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.boldTextview.setTag(null);
        this.rewardTitleText.setTag(null);
        this.recyclerView.setTag(null);
        this.statusText.setTag(null);
        this.seeImg.setTag(null);
        this.titleImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the setup bit remains. 0x40 falls inside every mask in executeBindings (0x77,
            // 0x60, 0x61, 0x62, 0x74, 0x40), so the first pass binds all views, attaches the
            // watchers and installs the layout manager.
            mDirtyFlags = 0x40L;
        }
        barBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (1 == variableId) {
            setViewModel((me.tx.newreward.viewmodel.TaskGroupDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(me.tx.newreward.viewmodel.TaskGroupDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 passes every mask except 0x40, so a new view model rebinds all data, commands
            // and the list but keeps the watchers and layout manager already set.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemTaskGroupTipViewModels((ObservableList<TaskGroupTipViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelPlayVipRemark((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelEntity((ObservableField<RewardGroupDetail>) object, fieldId);
            case 3:
                return onChangeBarGroupDetail((unnamed.ToolbarTitleBinding2) object, fieldId);
            case 4:
                return onChangeViewModelEntityGet((RewardGroupDetail) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemTaskGroupTipViewModels(ObservableList<TaskGroupTipViewModel> ViewModelItemTaskGroupTipViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 passes only 0x77 and 0x61: the tip list and item binding are re-read and the
                // adapter is reset.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlayVipRemark(ObservableField<String> ViewModelEntityVipRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 passes 0x77 and 0x62: the remark text and its visibility are recomputed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<RewardGroupDetail> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 passes 0x77 and 0x74: the entity is read again from its field and every
                // entity-derived view rebinds.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBarGroupDetail(unnamed.ToolbarTitleBinding2 BarGroupDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 matches no mask in executeBindings; the pass still ends in
                // executeBindingsOn(barBinding).
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntityGet(RewardGroupDetail ViewModelEntityGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 passes 0x74, so a change reported by the current entity refreshes its
                // texts, prices, avatar and VIP views without touching commands.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        barBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long entityId;
        synchronized (this) {
            // entityId is reset here and overwritten only when an entity is present, so a missing
            // entity yields id 0 in idText.
            dirtyFlags = mDirtyFlags;
            entityId = 0L;
            mDirtyFlags = 0;
        }
        TaskGroupDetailViewModel viewModel = this.viewModel;
        boolean vipRemarkVisible;
        String priceText;
        String vipRemark;
        String rewardTitle;
        String place;
        ObservableList itemTaskGroupTipViewModels;
        String idText;
        BindingCommand onClickSeeCommand;
        int vipType;
        String categoryName;
        String headUrl;
        String marketPrice;
        RewardGroupDetail entity;
        ItemBinding itemTaskGroupTipBinding;
        long userId;
        BindingCommand onClickScheduleCommand;
        BindingCommand onClickTitleCommand;
        String projectName;
        BindingCommand onClickVipCommand;
        ToolbarViewModel toolbarViewModel;
        BindingCommand onClickRewardCommand;

        // 0x77 covers every bit except the bar's 0x8. When only the bar changed, all locals become
        // null and nothing below is applied except executeBindingsOn.
        if ((dirtyFlags & 0x77L) != 0) {
            // Commands and the toolbar view model are read only when the view model or setup bit
            // is set. Otherwise they stay null, but they are also not applied, since the 0x60
            // block below is skipped.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
                onClickTitleCommand = viewModel.onClickTitleCommand;
                onClickSeeCommand = viewModel.onClickSeeCommand;
                onClickScheduleCommand = viewModel.onClickScheduleCommand;
                onClickRewardCommand = viewModel.onClickRewardCommand;
                onClickVipCommand = viewModel.onClickVipCommand;
            } else {
                toolbarViewModel = null;
                onClickTitleCommand = null;
                onClickVipCommand = null;
                onClickSeeCommand = null;
                onClickScheduleCommand = null;
                onClickRewardCommand = null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    itemTaskGroupTipViewModels = viewModel.itemTaskGroupTipViewModels;
                    itemTaskGroupTipBinding = viewModel.itemTaskGroupTipBinding;
                } else {
                    itemTaskGroupTipViewModels = null;
                    itemTaskGroupTipBinding = null;
                }
                // Registers the current tip list under local field 0; re-registering on each pass
                // follows a list replaced in the view model.
                updateRegistration(0, itemTaskGroupTipViewModels);
            } else {
                itemTaskGroupTipViewModels = null;
                itemTaskGroupTipBinding = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> playVipRemark;
                if (viewModel != null) {
                    playVipRemark = viewModel.playVipRemark;
                } else {
                    playVipRemark = null;
                }
                // Registers the remark field under local field 1 so later set calls arrive as bit
                // 0x2.
                updateRegistration(1, playVipRemark);
                if (playVipRemark != null) {
                    vipRemark = playVipRemark.get();
                } else {
                    vipRemark = null;
                }
                // Null and empty both give false: a remark of "" hides mboundView16 through
                // isVisible, while any non-empty text shows it.
                vipRemarkVisible = !TextUtils.isEmpty(vipRemark);
            } else {
                vipRemark = null;
                vipRemarkVisible = false;
            }
            if ((dirtyFlags & 0x74L) != 0) {
                ObservableField<RewardGroupDetail> entityField;
                if (viewModel != null) {
                    entityField = viewModel.entity;
                } else {
                    entityField = null;
                }
                // The field and the object it holds are registered separately (local fields 2 and
                // 4). A new entity (bit 0x4) and changes reported by the entity itself (bit 0x10)
                // both lead back here.
                updateRegistration(2, entityField);
                if (entityField != null) {
                    entity = entityField.get();
                } else {
                    entity = null;
                }
                updateRegistration(4, entity);
                // Zero defaults mean a missing entity still produces price text, built from two
                // formatted zeros.
                double marketPriceValue = 0.0;
                double earnedMoney;
                if (entity != null) {
                    vipType = entity.getVipType();
                    userId = entity.getUserId();
                    projectName = entity.getProjectName();
                    rewardTitle = entity.getRewardTitle();
                    categoryName = entity.getCategoryName();
                    place = entity.getPlace();
                    marketPriceValue = entity.getMarketPrice();
                    earnedMoney = entity.getEarnedMoney();
                    headUrl = entity.getHeadUrl();
                    entityId = entity.getId();
                } else {
                    userId = 0L;
                    earnedMoney = 0.0;
                    vipType = 0;
                    projectName = null;
                    rewardTitle = null;
                    categoryName = null;
                    place = null;
                    headUrl = null;
                }
                marketPrice = MoneyFormatter.GetMoneyString(marketPriceValue);
                String earnedMoneyText = MoneyFormatter.GetMoneyString(earnedMoney);
                // The id label is a string resource followed by the raw id; an entity with id 42
                // gives that text plus "42", and no entity gives a trailing 0.
                idText = mboundView7.getResources().getString(2131821254) + entityId;
                // Joins three string resources with the formatted market price and earned money
                // between them. The formatted market price alone is also shown in statusText.
                priceText = mboundView8.getResources().getString(2131820969) + marketPrice
                        + mboundView8.getResources().getString(2131820965)
                        + earnedMoneyText
                        + mboundView8.getResources().getString(2131820966);
            } else {
                entity = null;
                marketPrice = null;
                idText = null;
                priceText = null;
                rewardTitle = null;
                place = null;
                projectName = null;
                categoryName = null;
                headUrl = null;
                userId = 0L;
                vipType = 0;
            }
        } else {
            entity = null;
            marketPrice = null;
            idText = null;
            priceText = null;
            toolbarViewModel = null;
            rewardTitle = null;
            place = null;
            userId = 0L;
            vipType = 0;
            projectName = null;
            categoryName = null;
            headUrl = null;
            itemTaskGroupTipViewModels = null;
            vipRemark = null;
            vipRemarkVisible = false;
            onClickSeeCommand = null;
            itemTaskGroupTipBinding = null;
            onClickTitleCommand = null;
            onClickScheduleCommand = null;
            onClickVipCommand = null;
            onClickRewardCommand = null;
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Name and category are written from the entity here and, through the watchers, back
            // into it, forming two-way pairs.
            TextViewBindingAdapter.setText(this.nameText, projectName);
            TextViewBindingAdapter.setText(this.category, categoryName);
            // The avatar gets both the user id for JumpShop and the head URL; with no entity these
            // are 0 and null.
            UserBindingAdapter.JumpShop(this.avatarImg, userId);
            ViewBindingAdapters.NullAbleUrl(this.avatarImg, headUrl);
            TextViewBindingAdapter.setText(this.mboundView12, place);
            // These two adapters take the whole entity, which is null when the view model or its
            // entity is absent.
            RewardBindingAdapter.GourpAdditiveVipPrice(this.mboundView14, entity);
            RewardBindingAdapter.GourpAdditiveVipBtn(this.mboundView17, entity);
            VipBindingAdapter.VipLoad(this.mboundView2, vipType);
            TextViewBindingAdapter.setText(this.mboundView7, idText);
            TextViewBindingAdapter.setText(this.mboundView8, priceText);
            TextViewBindingAdapter.setText(this.rewardTitleText, rewardTitle);
            TextViewBindingAdapter.setText(this.statusText, marketPrice);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.category, null, null, null, categoryWatcher);
            // safeUnbox on a constant Boolean just yields true or false; these styling calls run
            // once per invalidateAll.
            ViewBindingAdapters.BoldText(this.mboundView13, safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.BoldText(this.mboundView15, safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.BoldText(this.boldTextview, safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.BoldText(this.rewardTitleText, safeUnbox(Boolean.TRUE));
            // A no-scroll linear layout manager is built once here, with the arguments 1 and
            // false.
            LayoutManagerBindingAdapter.setLayoutManager(this.recyclerView, myLayoutManagers.NoScrolllinear(1, safeUnbox(Boolean.FALSE)));
            ViewBindingAdapters.BoldText(this.statusText, safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.NumberText(this.statusText, safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Reapplied only when bit 0x20 or 0x40 is set; without a view model every command and
            // the toolbar view model are null. mboundView10 and mboundView11 share the reward
            // command.
            barBinding.setViewModel(toolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.mboundView10, onClickRewardCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView11, onClickRewardCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView17, onClickVipCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView9, onClickScheduleCommand, false);
            ViewBindingAdapters.onClickCommand(this.seeImg, onClickSeeCommand, false);
            ViewBindingAdapters.onClickCommand(this.titleImg, onClickTitleCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Text and visibility are set together from the same remark value, so an empty remark
            // clears and hides the view.
            TextViewBindingAdapter.setText(this.mboundView16, vipRemark);
            ViewBindingAdapters.isVisible(this.mboundView16, vipRemarkVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Adapter is reset from the tip list and item binding read under mask 0x61.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemTaskGroupTipBinding, itemTaskGroupTipViewModels, null, null, null, null);
        }
        // Runs on every pass so the included bar's pending bindings are flushed as well.
        executeBindingsOn(barBinding);
    }
}
