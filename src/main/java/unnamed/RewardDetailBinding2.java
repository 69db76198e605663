/*
 * Binds a TaskItemViewModel's RewardEntity to a detail card of text views, images and layouts, and
 * writes two edited text fields back into the entity. Three observables (the entity field, the
 * entity it currently holds and a boolean field) occupy slots 0 to 2, and their changes,
 * setViewModel (0x8) and invalidateAll (0x10) set bits in dirtyFlags. executeBindings snapshots
 * those bits, recomputes display strings and flags only for the matching masks and applies them;
 * text watchers and bold and number styling are installed only on full invalidation. The two
 * InverseBindingListener fields carry edits the other way, from the category and project name
 * views into the entity.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.BR;
import me.tx.newreward.R;

public class RewardDetailBinding2 extends BaseRewardDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps two view ids to array indices 18 and 19 so mapBindings also collects those views by
        // id; both are handed to the base constructor and are not rebound in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 18);
        sViewsWithIds.put(R.id.status_layout, 19);
    }

    private final LinearLayout statsLayout;

    private final TextView earnedText;

    private final TextView compNumText;

    private final TextView reviewTimeText;

    private final LinearLayout tipLayout;

    private final TextView earnedCountText;

    private final ImageView vipImage;

    private final TextView projectNameText;

    // writes the edited text back to viewModel.entity.get().categoryName
    private InverseBindingListener categoryNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read when the callback fires; viewModel, the entity field and the entity
            // are each null-checked, and if any is null the edit is dropped.
            String categoryNameEt = TextBindingAdapter.getTextString(categoryNameText);
            // localize variables for thread safety
            // viewModel
            TaskItemViewModel viewModel = RewardDetailBinding2.this.viewModel;

            if (viewModel != null) {
                // viewModel.entity
                ObservableField<RewardEntity> entity1 = viewModel.entity;
                if (entity1 != null) {
                    // viewModel.entity.get()
                    RewardEntity entityGet = entity1.get();
                    if (entityGet != null) {
                        // Writes straight into the entity; the views here refresh from it only if
                        // the entity sends a notification to its slot 1 registration, which sets
                        // 0x2.
                        entityGet.setCategoryName(categoryNameEt);
                    }
                }
            }
        }
    };

    // writes the edited text back to viewModel.entity.get().projectName
    private InverseBindingListener projectNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same null-checked walk for the project name; an edit made while no view model or
            // entity is set is dropped.
            String projectNameEt = TextBindingAdapter.getTextString(projectNameText);
            // localize variables for thread safety
            // viewModel
            TaskItemViewModel viewModel = RewardDetailBinding2.this.viewModel;

            if (viewModel != null) {
                // viewModel.entity
                ObservableField<RewardEntity> entity1 = viewModel.entity;
                if (entity1 != null) {
                    // viewModel.entity.get()
                    RewardEntity entityGet = entity1.get();
                    if (entityGet != null) {
                        entityGet.setProjectName(projectNameEt);
                    }
                }
            }
        }
    };

    @Override
    public boolean hasPendingBindings() {
        // Locked read of the same flags that setters and callbacks write.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask, so the next pass applies all bindings, including the
            // watchers and styling that run only on invalidation.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 the entity field, 1 the entity object, 2 the
        // boolean field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<RewardEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((RewardEntity) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowRewardTime((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<RewardEntity> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(RewardEntity ViewModelEntityGet, int fieldId) {
        // Covers a change inside the entity, as opposed to the field being given a new entity
        // (0x1); both bits are in mask 0x1b, so either refreshes every entity-derived view.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRewardTime(ObservableField<Boolean> ViewModelIsShowRewardTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids report false.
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
            // 0x8 is in 0x18, 0x1b and 0x1c, so a new view model recomputes every derived value
            // and rebinds the click command.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaskItemViewModel viewModel = this.viewModel;
        // These defaults stand when the view model or entity is null: numbers 0, booleans false,
        // strings null.
        int viewModelEntityCompNum = 0;
        String compNumString = null;
        double viewModelEntitySubmitArg = 0.0;
        BindingCommand viewModelDetailCommand = null;
        String marketPriceString = null;
        boolean hasRedBag = false;
        String reviewTimeString = null;
        String viewModelEntityRewardTitle = null;
        boolean hasExposure = false;
        String earnedCountString = null;
        Boolean viewModelIsShowRewardTimeGet = null;
        String viewModelEntityCategoryName = null;
        boolean hasBail = false;
        double viewModelEntityAuditArg = 0.0;
        String viewModelEntityProjectName = null;
        String viewModelEntityHeadUrl = null;
        String earnedString = null;
        int viewModelEntityVipType = 0;
        boolean hideRewardTime = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 is the view model bit or invalidation; the click command is not re-read when
            // only the entity or the boolean field changes.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailCommand
                    viewModelDetailCommand = viewModel.detailCommand;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableField<RewardEntity> viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Slot 0 follows the current entity field, and slot 1 then follows whatever entity
                // that field holds, so giving the field a new entity moves the listener to the new
                // object on this pass.
                updateRegistration(0, viewModelEntity);
                RewardEntity viewModelEntityGet = null;
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                updateRegistration(1, viewModelEntityGet);
                int viewModelEntityRedBag = 0;
                double viewModelEntityMarketPrice = 0.0;
                int viewModelEntityExposureId = 0;
                String viewModelEntityReviewTimeUnit = null;
                String viewModelEntityReviewTimeString = null;
                int viewModelEntityEarnedNum = 0;
                double viewModelEntityBail = 0.0;
                if (viewModelEntityGet != null) {
                    viewModelEntityVipType = viewModelEntityGet.getVipType();
                    viewModelEntityAuditArg = viewModelEntityGet.getAuditArg();
                    viewModelEntityCompNum = viewModelEntityGet.getCompNum();
                    viewModelEntitySubmitArg = viewModelEntityGet.getSubmitArg();
                    viewModelEntityProjectName = viewModelEntityGet.getProjectName();
                    viewModelEntityRewardTitle = viewModelEntityGet.getRewardTitle();
                    viewModelEntityCategoryName = viewModelEntityGet.getCategoryName();
                    viewModelEntityReviewTimeString = viewModelEntityGet.getReviewTimeString();
                    viewModelEntityRedBag = viewModelEntityGet.getRedBag();
                    viewModelEntityMarketPrice = viewModelEntityGet.getMarketPrice();
                    viewModelEntityEarnedNum = viewModelEntityGet.getEarnedNum();
                    viewModelEntityBail = viewModelEntityGet.getBail();
                    viewModelEntityHeadUrl = viewModelEntityGet.getHeadUrl();
                    viewModelEntityExposureId = viewModelEntityGet.getExposureId();
                    viewModelEntityReviewTimeUnit = viewModelEntityGet.getReviewTimeUnit();
                }
                // The completion text is a resource string, then the count, then a second resource
                // string appended below; a compNum of 5 gives the first text, "5", then the second
                // text.
                String compNumPrefix = compNumText.getResources().getString(2131821301) + viewModelEntityCompNum;
                // read viewModel.entity.get().redBag > 0
                hasRedBag = viewModelEntityRedBag > 0;
                marketPriceString = MoneyFormatter.GetMoneyString(viewModelEntityMarketPrice);
                // The earned count comes first and a different resource string follows for each of
                // the two views, each read through that view's own Resources.
                earnedCountString = viewModelEntityEarnedNum + earnedCountText.getResources().getString(2131820911);
                earnedString = viewModelEntityEarnedNum + earnedText.getResources().getString(2131820809);
                // read viewModel.entity.get().bail > 0
                hasBail = viewModelEntityBail > 0.0;
                // read viewModel.entity.get().exposureId > 0
                hasExposure = viewModelEntityExposureId > 0;
                // read viewModel.entity.get().reviewTimeString + viewModel.entity.get().reviewTimeUnit
                String reviewTime = viewModelEntityReviewTimeString + viewModelEntityReviewTimeUnit;
                compNumString = compNumPrefix + compNumText.getResources().getString(2131821166);
                reviewTimeString = reviewTime + reviewTimeText.getResources().getString(2131820612);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Boolean> viewModelIsShowRewardTime = null;
                if (viewModel != null) {
                    // read viewModel.isShowRewardTime
                    viewModelIsShowRewardTime = viewModel.isShowRewardTime;
                }
                updateRegistration(2, viewModelIsShowRewardTime);
                if (viewModelIsShowRewardTime != null) {
                    // read viewModel.isShowRewardTime.get()
                    viewModelIsShowRewardTimeGet = viewModelIsShowRewardTime.get();
                }
                // read !viewModel.isShowRewardTime.get()
                hideRewardTime = !ViewDataBinding.safeUnbox(viewModelIsShowRewardTimeGet);
            }
        }
        // All entity-derived views are reapplied together whenever the entity field, entity, view
        // model or invalidation bit is set.
        if ((dirtyFlags & 0x1bL) != 0) {
            ViewBindingAdapters.isVisible(redBagText, hasRedBag);
            // auditArg and submitArg are passed as raw doubles to SpeaTime for the two time views.
            ViewBindingAdapters.SpeaTime(auditTimeText, viewModelEntityAuditArg);
            ViewBindingAdapters.isVisible(bailText, hasBail);
            TextBindingAdapter.setText(categoryNameText, viewModelEntityCategoryName);
            ViewBindingAdapters.isVisible(exposureText, hasExposure);
            ViewBindingAdapters.NullAbleUrl(headImage, viewModelEntityHeadUrl);
            TextBindingAdapter.setText(earnedText, earnedString);
            TextBindingAdapter.setText(compNumText, compNumString);
            TextBindingAdapter.setText(reviewTimeText, reviewTimeString);
            TextBindingAdapter.setText(earnedCountText, earnedCountString);
            VipBindingAdapter.VipLoad(vipImage, viewModelEntityVipType);
            TextBindingAdapter.setText(projectNameText, viewModelEntityProjectName);
            TextBindingAdapter.setText(rewardTitleText, viewModelEntityRewardTitle);
            TextBindingAdapter.setText(marketPriceText, marketPriceString);
            ViewBindingAdapters.SpeaTime(submitTimeText, viewModelEntitySubmitArg);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only on full invalidation, not on each entity change.
            TextBindingAdapter.setTextWatcher(categoryNameText, null, null, null, categoryNameListener);
            TextBindingAdapter.setTextWatcher(projectNameText, null, null, null, projectNameListener);
            Boolean boldEnabled = Boolean.TRUE;
            // Boolean.TRUE unboxes to true, enabling both the bold title and the number styling of
            // the market price.
            ViewBindingAdapters.BoldText(rewardTitleText, ViewDataBinding.safeUnbox(boldEnabled));
            ViewBindingAdapters.NumberText(marketPriceText, ViewDataBinding.safeUnbox(boldEnabled));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // statsLayout gets the negated flag and tipLayout the flag's value as read, which may
            // be null.
            ViewBindingAdapters.isVisible(statsLayout, hideRewardTime);
            ViewBindingAdapters.isVisible(tipLayout, viewModelIsShowRewardTimeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The root layout's click is rebound whenever the view model changes; a null command
            // is passed when there is no view model.
            ViewBindingAdapters.onClickCommand(rootLayout, viewModelDetailCommand, false);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.entity.get()
        flag 2 (0x4L): viewModel.isShowRewardTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public RewardDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: indices 0 to 17 come from tagged views and 18 and 19 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RewardDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives three observable slots and twelve views, which are then reached
        // below through inherited fields such as redBagText and rootLayout.
        super(bindingComponent, root, 3, (TextView) bindings[9], (TextView) bindings[17], (TextView) bindings[7],
                (TextView) bindings[5], (TextView) bindings[8], (RoundedImageView) bindings[1],
                (LinearLayout) bindings[19], (ConstraintLayout) bindings[0], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[18], (TextView) bindings[16]);
        // Clears the tag that let mapBindings find each bound view; the views at 18 and 19 were
        // found by id and are left as they are.
        this.redBagText.setTag(null);
        this.auditTimeText.setTag(null);
        this.bailText.setTag(null);
        this.categoryNameText.setTag(null);
        this.exposureText.setTag(null);
        this.headImage.setTag(null);
        this.statsLayout = (LinearLayout) bindings[10];
        this.statsLayout.setTag(null);
        this.earnedText = (TextView) bindings[11];
        this.earnedText.setTag(null);
        this.compNumText = (TextView) bindings[12];
        this.compNumText.setTag(null);
        this.reviewTimeText = (TextView) bindings[13];
        this.reviewTimeText.setTag(null);
        this.tipLayout = (LinearLayout) bindings[14];
        this.tipLayout.setTag(null);
        this.earnedCountText = (TextView) bindings[15];
        this.earnedCountText.setTag(null);
        this.vipImage = (ImageView) bindings[2];
        this.vipImage.setTag(null);
        this.projectNameText = (TextView) bindings[6];
        this.projectNameText.setTag(null);
        this.rootLayout.setTag(null);
        this.rewardTitleText.setTag(null);
        this.marketPriceText.setTag(null);
        this.submitTimeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 so the first pass binds everything.
        invalidateAll();
    }
}
