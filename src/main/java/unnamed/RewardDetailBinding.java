/*
 * Binds a TaskItemViewModel to a reward detail layout of 21 mapped views. Texts, an image URL, a
 * VIP type, visibility flags and two double values passed to SpeaTime come from the RewardEntity
 * held in viewModel.entity. A separate observable Boolean switches between two reward-time
 * layouts, and a detail command is bound as a click. The category-name and project-name views are
 * two-way: text watchers installed on full invalidation copy edits back into the entity. Every
 * change path only ORs a bit into mDirtyFlags and requests a rebind, and executeBindings consumes
 * those bits under the object lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.R;

/**
 * 赏金任务
 */
public class RewardDetailBinding extends RewardDetailBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by resource id but carry no binding expression, placed at indices 19
     * and 20 of the 21-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reward_status_layout, 19);
        sViewsWithIds.put(R.id.reward_time_hint_layout, 20);
    }
    // views
    private final android.widget.LinearLayout rewardTimeLayout;
    private final android.widget.TextView earnedLabel;
    private final android.widget.TextView competitionLabel;
    private final android.widget.TextView reviewTimeLabel;
    private final android.widget.LinearLayout rewardTimeHintLayout;
    private final android.widget.TextView earnedNumLabel;
    private final android.widget.ImageView vipIconView;
    private final android.widget.TextView projectNameView;
    /**
     * Dirty bits are 0x1 for a replaced entity field value, 0x2 for a notification from the entity
     * object, 0x4 for isShowRewardTime, 0x8 for a replaced view model and 0x10 for a full
     * invalidation. Starting at -1 keeps everything pending.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener categoryNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.categoryName
            String categoryNameViewGetTextString = TextBindingAdapter.getTextString(categoryNameView);
            // viewModel
            TaskItemViewModel viewModel = RewardDetailBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            ObservableField<RewardEntity> viewModelItem = null;
            // viewModel.entity != null
            boolean viewModelItemJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelItem = viewModel.entity;

                viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
                if (viewModelItemJavaLangObjectNull) {

                    // viewModel.entity.get()
                    RewardEntity viewModelItemGet = viewModelItem.get();
                    // viewModel.entity.get() != null
                    boolean viewModelItemGetJavaLangObjectNull = false;

                    viewModelItemGetJavaLangObjectNull = (viewModelItemGet) != (null);
                    if (viewModelItemGetJavaLangObjectNull) {




                        viewModelItemGet.setCategoryName(((String) (categoryNameViewGetTextString)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same inverse path as categoryNameListener, but writes projectNameView's text
     * into the entity's projectName.
     */
    private InverseBindingListener projectNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.projectName
            String projectNameViewGetTextString = TextBindingAdapter.getTextString(projectNameView);
            // viewModel
            TaskItemViewModel viewModel = RewardDetailBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            ObservableField<RewardEntity> viewModelItem = null;
            // viewModel.entity != null
            boolean viewModelItemJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelItem = viewModel.entity;

                viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
                if (viewModelItemJavaLangObjectNull) {

                    // viewModel.entity.get()
                    RewardEntity viewModelItemGet = viewModelItem.get();
                    // viewModel.entity.get() != null
                    boolean viewModelItemGetJavaLangObjectNull = false;

                    viewModelItemGetJavaLangObjectNull = (viewModelItemGet) != (null);
                    if (viewModelItemGetJavaLangObjectNull) {




                        viewModelItemGet.setProjectName(((String) (projectNameViewGetTextString)));
                    }
                }
            }
        }
    };

    public RewardDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 21 slots from the root. Indices 19 and 20 are the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RewardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the entity field, 1 for the entity object and 2 for
        // isShowRewardTime. The views after the count are handed to the base class, which holds
        // the fields used below.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // Once a view has been located, its tag is cleared; this applies to base-class views and
        // private views alike.
        this.redBagView.setTag(null);
        this.auditTimeView.setTag(null);
        this.bailView.setTag(null);
        this.categoryNameView.setTag(null);
        this.exposureView.setTag(null);
        this.headView.setTag(null);
        this.rewardTimeLayout = (android.widget.LinearLayout) bindings[11];
        this.rewardTimeLayout.setTag(null);
        this.earnedLabel = (android.widget.TextView) bindings[12];
        this.earnedLabel.setTag(null);
        this.competitionLabel = (android.widget.TextView) bindings[13];
        this.competitionLabel.setTag(null);
        this.reviewTimeLabel = (android.widget.TextView) bindings[14];
        this.reviewTimeLabel.setTag(null);
        this.rewardTimeHintLayout = (android.widget.LinearLayout) bindings[15];
        this.rewardTimeHintLayout.setTag(null);
        this.earnedNumLabel = (android.widget.TextView) bindings[16];
        this.earnedNumLabel.setTag(null);
        this.vipIconView = (android.widget.ImageView) bindings[2];
        this.vipIconView.setTag(null);
        this.projectNameView = (android.widget.TextView) bindings[6];
        this.projectNameView.setTag(null);
        this.detailView.setTag(null);
        this.rewardTitleView.setTag(null);
        this.marketPriceView.setTag(null);
        this.submitTimeView.setTag(null);
        this.topView.setTag(null);
        setRootTag(root);
        // Construction ends by invalidating, so the first pass binds every view and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x10, which is part of every mask below. The next pass
                // therefore also runs the one-time watcher and style setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((TaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TaskItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 reaches the entity, reward-time and detail-command masks, but not the setup
            // block that tests only 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes listener callbacks by the slot given to updateRegistration; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<RewardEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((RewardEntity) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowRewardTime((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<RewardEntity> ViewModelItem, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so replacing the entity value marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(RewardEntity observableField, int fieldId) {
        // Marks 0x2 only for fieldId 0. A notification carrying a single property id returns false
        // and sets no bit, so this binding does not rebind for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRewardTime(ObservableField<java.lang.Boolean> ViewModelIsShowRewardTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically, so edits made during the pass set new bits
            // and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs at the same time.
        TaskItemViewModel viewModel = this.viewModel;
        // field names
        int viewModelEntityCompNum = 0;
        java.lang.String competitionLabelText = null;
        double viewModelEntitySubmitArg = 0.0;
        BindingCommand viewModelDetailCommand = null;
        java.lang.String earnedNumLabelText = null;
        boolean viewModelEntityRedBagVisible = false;
        java.lang.String earnedLabelText = null;
        java.lang.String marketPriceText = null;
        java.lang.String reviewTimeLabelText = null;
        boolean viewModelEntityTopBool = false;
        java.lang.String viewModelEntityRewardTitle = null;
        boolean viewModelEntityExposureVisible = false;
        int viewModelEntityVipType = 0;
        java.lang.Boolean viewModelIsShowRewardTimeGet = null;
        java.lang.String viewModelEntityCategoryName = null;
        boolean viewModelEntityBailVisible = false;
        double viewModelEntityAuditArg = 0.0;
        java.lang.String viewModelEntityProjectName = null;
        java.lang.String viewModelEntityHeadUrl = null;
        boolean viewModelIsShowRewardTimeHidden = false;

        if ((dirtyFlags & 0x1fL) != 0) {

                // read viewModel.detailCommand
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // The command is read only for 0x8 or 0x10. Otherwise it stays null, but the
                    // click binding is skipped anyway because its mask 0x18 is clear.
                    viewModelDetailCommand = viewModel.detailCommand;
                }

                // Entity values are recomputed for 0x1, 0x2, 0x8 or 0x10. A lone isShowRewardTime
                // change (0x4) skips this block.
                if ((dirtyFlags & 0x1bL) != 0) {

                        // read viewModel.entity
                        ObservableField<RewardEntity> viewModelEntity = null;
                        if (viewModel != null) {
                            viewModelEntity = viewModel.entity;
                        }
                        // Re-registers slot 0 on the current model's entity field, moving the
                        // listener when the model changed or dropping it when the model is null.
                        updateRegistration(0, viewModelEntity);

                        // read viewModel.entity.get()
                        RewardEntity viewModelEntity1 = null;
                        if (viewModelEntity != null) {
                            viewModelEntity1 = viewModelEntity.get();
                        }
                        // Slot 1 observes the RewardEntity object itself, so when the entity value
                        // is replaced, this listener moves to the new object.
                        updateRegistration(1, viewModelEntity1);

                        int viewModelEntityRedBag = 0;
                        double viewModelEntityMarketPrice = 0.0;
                        int viewModelEntityExposureId = 0;
                        java.lang.String viewModelEntityReviewTimeUnit = null;
                        int viewModelEntityEarnedNum = 0;
                        java.lang.String viewModelEntityReviewTimeString = null;
                        double viewModelEntityBail = 0.0;
                        // Without an entity every local keeps its default of zero, false or null.
                        // For example, redBag 0 hides the red bag view, and compNum 0 appears in
                        // the competition label.
                        if (viewModelEntity1 != null) {
                            // read viewModel.entity.vipType
                            viewModelEntityVipType = viewModelEntity1.getVipType();
                            // read viewModel.entity.topBool
                            viewModelEntityTopBool = viewModelEntity1.isTopBool();
                            // read viewModel.entity.auditArg
                            viewModelEntityAuditArg = viewModelEntity1.getAuditArg();
                            // read viewModel.entity.compNum
                            viewModelEntityCompNum = viewModelEntity1.getCompNum();
                            // read viewModel.entity.submitArg
                            viewModelEntitySubmitArg = viewModelEntity1.getSubmitArg();
                            // read viewModel.entity.projectName
                            viewModelEntityProjectName = viewModelEntity1.getProjectName();
                            // read viewModel.entity.rewardTitle
                            viewModelEntityRewardTitle = viewModelEntity1.getRewardTitle();
                            // read viewModel.entity.categoryName
                            viewModelEntityCategoryName = viewModelEntity1.getCategoryName();
                            // read viewModel.entity.redBag
                            viewModelEntityRedBag = viewModelEntity1.getRedBag();
                            // read viewModel.entity.marketPrice
                            viewModelEntityMarketPrice = viewModelEntity1.getMarketPrice();
                            // read viewModel.entity.earnedNum
                            viewModelEntityEarnedNum = viewModelEntity1.getEarnedNum();
                            // read viewModel.entity.reviewTimeString
                            viewModelEntityReviewTimeString = viewModelEntity1.getReviewTimeString();
                            // read viewModel.entity.bail
                            viewModelEntityBail = viewModelEntity1.getBail();
                            // read viewModel.entity.headUrl
                            viewModelEntityHeadUrl = viewModelEntity1.getHeadUrl();
                            // read viewModel.entity.exposureId
                            viewModelEntityExposureId = viewModelEntity1.getExposureId();
                            // read viewModel.entity.reviewTimeUnit
                            viewModelEntityReviewTimeUnit = viewModelEntity1.getReviewTimeUnit();
                        }
                        // The competition label is a string resource, then compNum, then a second
                        // string resource appended below. For example, compNum 5 gives first + "5"
                        // + second.
                        java.lang.String competitionLabelPrefix = competitionLabel.getResources().getString(2131821301) + viewModelEntityCompNum;
                        // read viewModel.entity.redBag > 0
                        viewModelEntityRedBagVisible = viewModelEntityRedBag > 0;
                        marketPriceText = MoneyFormatter.GetMoneyString(viewModelEntityMarketPrice);
                        // earnedNum feeds two labels, each followed by its own string resource;
                        // earnedNum 12 yields "12" plus that label's suffix.
                        earnedLabelText = viewModelEntityEarnedNum + earnedLabel.getResources().getString(2131820809);
                        earnedNumLabelText = viewModelEntityEarnedNum + earnedNumLabel.getResources().getString(2131820911);
                        // read viewModel.entity.bail > 0
                        viewModelEntityBailVisible = viewModelEntityBail > 0.0;
                        // read viewModel.entity.exposureId > 0
                        viewModelEntityExposureVisible = viewModelEntityExposureId > 0;
                        // read viewModel.entity.reviewTimeString + viewModel.entity.reviewTimeUnit
                        java.lang.String viewModelEntityReviewTime = viewModelEntityReviewTimeString + viewModelEntityReviewTimeUnit;
                        competitionLabelText = competitionLabelPrefix + competitionLabel.getResources().getString(2131821166);
                        // reviewTimeString and reviewTimeUnit are concatenated, and then a string
                        // resource is appended.
                        reviewTimeLabelText = viewModelEntityReviewTime + reviewTimeLabel.getResources().getString(2131820612);
                }
                // Reward-time state is recomputed for 0x4, 0x8 or 0x10, and the field is
                // registered in slot 2.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.isShowRewardTime
                        ObservableField<java.lang.Boolean> viewModelIsShowRewardTime = null;
                        if (viewModel != null) {
                            viewModelIsShowRewardTime = viewModel.isShowRewardTime;
                        }
                        updateRegistration(2, viewModelIsShowRewardTime);
                        // read viewModel.isShowRewardTime.get()
                        if (viewModelIsShowRewardTime != null) {
                            viewModelIsShowRewardTimeGet = viewModelIsShowRewardTime.get();
                        }
                        // read !viewModel.isShowRewardTime.get()
                        viewModelIsShowRewardTimeHidden = !ViewDataBinding.safeUnbox(viewModelIsShowRewardTimeGet);
                }
        }
        // Applies all entity-derived values as one group. Every view here is rewritten whenever
        // any entity bit, a model change or a full invalidation is pending.
        if ((dirtyFlags & 0x1bL) != 0) {
                ViewBindingAdapters.isVisible(this.redBagView, viewModelEntityRedBagVisible);
                ViewBindingAdapters.SpeaTime(this.auditTimeView, viewModelEntityAuditArg);
                ViewBindingAdapters.isVisible(this.bailView, viewModelEntityBailVisible);
                TextBindingAdapter.setText(this.categoryNameView, viewModelEntityCategoryName);
                ViewBindingAdapters.isVisible(this.exposureView, viewModelEntityExposureVisible);
                ViewBindingAdapters.NullAbleUrl(this.headView, viewModelEntityHeadUrl);
                TextBindingAdapter.setText(this.earnedLabel, earnedLabelText);
                TextBindingAdapter.setText(this.competitionLabel, competitionLabelText);
                TextBindingAdapter.setText(this.reviewTimeLabel, reviewTimeLabelText);
                TextBindingAdapter.setText(this.earnedNumLabel, earnedNumLabelText);
                VipBindingAdapter.VipLoad(this.vipIconView, viewModelEntityVipType);
                TextBindingAdapter.setText(this.projectNameView, viewModelEntityProjectName);
                TextBindingAdapter.setText(this.rewardTitleView, viewModelEntityRewardTitle);
                TextBindingAdapter.setText(this.marketPriceView, marketPriceText);
                ViewBindingAdapters.SpeaTime(this.submitTimeView, viewModelEntitySubmitArg);
                ViewBindingAdapters.isVisible(this.topView, viewModelEntityTopBool);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Watchers and constant styling run only on full invalidation, so replacing the
                // model keeps the same listeners; they read this.viewModel when they fire.
                TextBindingAdapter.setTextWatcher(this.categoryNameView, null, null, null, categoryNameListener);
                TextBindingAdapter.setTextWatcher(this.projectNameView, null, null, null, projectNameListener);
                android.widget.TextView boldTextView = this.rewardTitleView;
                java.lang.Boolean alwaysTrue = java.lang.Boolean.TRUE;
                ViewBindingAdapters.BoldText(boldTextView, ViewDataBinding.safeUnbox(alwaysTrue));
                ViewBindingAdapters.NumberText(this.marketPriceView, ViewDataBinding.safeUnbox(alwaysTrue));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // rewardTimeLayout receives the negation, while rewardTimeHintLayout receives the
                // raw Boolean, which may be null.
                ViewBindingAdapters.isVisible(this.rewardTimeLayout, viewModelIsShowRewardTimeHidden);
                ViewBindingAdapters.isVisible(this.rewardTimeHintLayout, viewModelIsShowRewardTimeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Binds the command read above; it is null when the model is null.
                ViewBindingAdapters.onClickCommand(this.detailView, viewModelDetailCommand, false);
        }
    }
}
