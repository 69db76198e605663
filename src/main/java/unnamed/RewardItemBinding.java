/*
 * Binds one reward list item: it pushes fields of the view model's current RewardEntity and its
 * show flags into the item's text, image and visibility views, and pushes edits of the category
 * and project name views back into that entity. setViewModel and onFieldChange each OR a bit into
 * mDirtyFlags under the object lock, and executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs the set bits cover. Bits 0x1 to 0x8 follow the four
 * observables registered as local fields 0 to 3, 0x10 follows a new view model, and 0x20 from
 * invalidateAll refreshes everything. Observables are registered inside executeBindings, so a
 * newly set view model is only watched after the next binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import me.tx.newreward.entity.RewardEntity;

@SuppressWarnings("unchecked")
public class RewardItemBinding extends RewardItemBindingBase   {

    /**
     * Null because the item layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views that only have an id, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(2131296470, 20);
        sViewsWithIds.put(2131297494, 21);
        sViewsWithIds.put(2131297270, 22);
    }

    /**
     * Reverse path for the category name view: reads the view's current text and stores it into
     * the entity. It does nothing if the view model, its entity field or the entity held in that
     * field is null, so edits made before a view model is bound are lost.
     */
    private InverseBindingListener mCategoryNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read first, before any null check, so the view is read even when there
            // is nowhere to store its value.
            String categoryNameEditandroidTextAttr = TextBindingAdapter.getTextString(mCategoryNameEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity.get()
            RewardEntity viewModelEntityGet = null;
            // viewModel
            RewardViewModel2 viewModel = mViewModel;
            // viewModel.entity
            ObservableField<RewardEntity> viewModelEntity = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    if (viewModelEntityGet != null) {
                        viewModelEntityGet.setCategoryName(((String) (categoryNameEditandroidTextAttr)));
                    }
                }
            }
        }
    };
    /**
     * Same reverse path as the category watcher, but for the project name view and
     * RewardEntity.setProjectName.
     */
    private InverseBindingListener mProjectNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String projectNameEditandroidTextAttr = TextBindingAdapter.getTextString(mProjectNameEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity.get()
            RewardEntity viewModelEntityGet = null;
            // viewModel
            RewardViewModel2 viewModel = mViewModel;
            // viewModel.entity
            ObservableField<RewardEntity> viewModelEntity = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    if (viewModelEntityGet != null) {
                        viewModelEntityGet.setProjectName(((String) (projectNameEditandroidTextAttr)));
                    }
                }
            }
        }
    };
    // views
    @NonNull
    private final LinearLayout mSortLayout;
    @NonNull
    private final TextView mSubmitCountText;
    @NonNull
    private final TextView mCompNumText;
    @NonNull
    private final TextView mReviewTimeText;
    @NonNull
    private final LinearLayout mRewardTimeLayout;
    @NonNull
    private final TextView mRedBagCountText;
    @NonNull
    private final ImageView mVipImage;
    @NonNull
    private final TextView mProjectNameEdit;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * 0x20 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public RewardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Fills a 23-slot array with the layout's views; slots 0 to 19 come from the layout's
        // binding tags and slots 20 to 22 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RewardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields this binding can register, matching ids 0
        // to 3 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
                , (TextView) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[8]
                , (View) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (RoundedImageView) bindings[1]
                , (LinearLayout) bindings[22]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[21]
                , (TextView) bindings[19]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
        );
        // Each bound view's layout tag is cleared once mapBindings has used it to place the view
        // in its slot.
        this.mRedBagView.setTag(null);
        this.mAuditTimeText.setTag(null);
        this.mBailView.setTag(null);
        this.mCategoryNameEdit.setTag(null);
        this.mExposureView.setTag(null);
        this.mHeadImage.setTag(null);
        this.mSortLayout =  ((LinearLayout) bindings[11]);
        this.mSortLayout.setTag(null);
        this.mSubmitCountText =  ((TextView) bindings[12]);
        this.mSubmitCountText.setTag(null);
        this.mCompNumText =  ((TextView) bindings[13]);
        this.mCompNumText.setTag(null);
        this.mReviewTimeText =  ((TextView) bindings[14]);
        this.mReviewTimeText.setTag(null);
        this.mRewardTimeLayout =  ((LinearLayout) bindings[15]);
        this.mRewardTimeLayout.setTag(null);
        this.mRedBagCountText =  ((TextView) bindings[16]);
        this.mRedBagCountText.setTag(null);
        this.mVipImage =  ((ImageView) bindings[2]);
        this.mVipImage.setTag(null);
        this.mProjectNameEdit =  ((TextView) bindings[6]);
        this.mProjectNameEdit.setTag(null);
        this.mCategoryLayout.setTag(null);
        this.mRewardTitleText.setTag(null);
        this.mMarketPriceText.setTag(null);
        this.mShowSortView.setTag(null);
        this.mPriceText.setTag(null);
        this.mTopImage.setTag(null);
        // Marks the root view as belonging to this binding, then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing is enough here, because 0x20 falls inside every mask
            // executeBindings tests and so refreshes every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including one set while a pass was running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares; any other id returns false so the
        // caller knows the variable was ignored. A non-null value of the wrong type throws
        // ClassCastException on the cast.
        if (1 == variableId) {
            setViewModel((RewardViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RewardViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass reread the commands, the entity and both show flags
            // from the new view model.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that its view model property changed, before the rebind
        // is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 the entity
        // field, 1 isShowSort, 2 the entity object, 3 isShowRewardTime. Returning true asks the
        // framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<me.tx.newreward.entity.RewardEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowSort((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEntityGet((me.tx.newreward.entity.RewardEntity) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowRewardTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<me.tx.newreward.entity.RewardEntity> ViewModelEntity, int fieldId) {
        // Only a change reported with field id 0 is acted on; a change to any other property id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSort(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 watches the RewardEntity object itself, so changes reported by the entity, not just
     * replacement of it in its field, mark bit 0x4.
     */
    private boolean onChangeViewModelEntityGet(me.tx.newreward.entity.RewardEntity ViewModelEntityGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRewardTime(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowRewardTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        RewardViewModel2 viewModel = mViewModel;
        double viewModelEntityAuditArg = 0.0;
        int viewModelEntityCompNum = 0;
        String viewModelEntityProjectName;
        boolean viewModelEntityRedBag0;
        BindingCommand viewModelSortCommand;
        double viewModelEntitySubmitArg;
        String viewModelEntityRewardTitle;
        boolean notViewModelIsShowRewardTimeGet;
        String viewModelEntityMarketPriceString;
        boolean viewModelEntityIsTopBool;
        boolean viewModelIsShowRewardTimeGet;
        boolean viewModelEntityExposureId0;
        String redBagCountText;
        String viewModelEntityHeadUrl;
        String viewModelEntityCategoryName;
        boolean viewModelEntityBail0;
        String reviewTimeText;
        String submitCountText;
        BindingCommand viewModelCategoryCommand;
        String compNumText;
        // viewModel.isShowSort
        ObservableField<Boolean> viewModelIsShowSort;
        int viewModelEntityVipType;
        // viewModel.isShowSort.get()
        Boolean viewModelIsShowSortGet;
        // 0x3f covers the six input bits; with none set, every value falls to its default in the
        // final else and nothing below is applied.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The two click commands depend only on which view model is bound, so entity or flag
            // changes alone do not reread them.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.categoryCommand
                viewModelCategoryCommand = viewModel.categoryCommand;
                // read viewModel.sortCommand
                viewModelSortCommand = viewModel.sortCommand;
            } else {
                viewModelCategoryCommand = null;
                viewModelSortCommand = null;
            }
            // 0x35 means the entity field changed (0x1), the entity object changed (0x4), a new
            // view model (0x10) or a full refresh (0x20).
            if ((dirtyFlags & 0x35L) != 0) {
                // viewModel.entity
                ObservableField<RewardEntity> viewModelEntity;
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                } else {
                    viewModelEntity = null;
                }
                // Re-points slot 0 at the current entity field; passing null drops the previous
                // registration, so a removed view model stops sending changes.
                updateRegistration(0, viewModelEntity);
                // viewModel.entity.get()
                RewardEntity viewModelEntityGet;
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                } else {
                    viewModelEntityGet = null;
                }
                // Registration follows the entity now in the field, so replacing it stops updates
                // from the old entity.
                updateRegistration(2, viewModelEntityGet);
                int viewModelEntityRedBag;
                double viewModelEntityMarketPrice;
                int viewModelEntityExposureId;
                String viewModelEntityReviewTimeUnit;
                String viewModelEntityReviewTimeString;
                int viewModelEntityEarnedNum;
                double viewModelEntityBail;
                if (viewModelEntityGet != null) {
                    viewModelEntityVipType = viewModelEntityGet.getVipType();
                    viewModelEntityIsTopBool = viewModelEntityGet.isTopBool();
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
                } else {
                    // With no entity, numbers fall to zero and strings to null; the texts below
                    // are still built from these defaults.
                    viewModelEntityAuditArg = 0.0;
                    viewModelEntitySubmitArg = 0.0;
                    viewModelEntityMarketPrice = 0.0;
                    viewModelEntityBail = 0.0;
                    viewModelEntityEarnedNum = 0;
                    viewModelEntityHeadUrl = null;
                    viewModelEntityReviewTimeUnit = null;
                    viewModelEntityVipType = 0;
                    viewModelEntityReviewTimeString = null;
                    viewModelEntityIsTopBool = false;
                    viewModelEntityProjectName = null;
                    viewModelEntityRewardTitle = null;
                    viewModelEntityCategoryName = null;
                    viewModelEntityRedBag = 0;
                    viewModelEntityExposureId = 0;
                }
                // Example: with compNum 3 this is the first resource string followed by "3", and
                // compNumText then appends a second resource string.
                String compNumPrefix = mCompNumText.getResources().getString(2131821301) + viewModelEntityCompNum;
                // Example: a red bag of 0 or less hides the red bag view; 1 or more shows it.
                viewModelEntityRedBag0 = viewModelEntityRedBag > 0;
                viewModelEntityMarketPriceString = MoneyFormatter.GetMoneyString(viewModelEntityMarketPrice);
                // Example: with earnedNum 12 the text is "12" followed by the resource string; the
                // red bag text on the next line is also built from earnedNum.
                submitCountText = viewModelEntityEarnedNum + mSubmitCountText.getResources().getString(2131820809);
                redBagCountText = viewModelEntityEarnedNum + mRedBagCountText.getResources().getString(2131820911);
                // Only a strictly positive bail shows the bail view; 0.0 and negatives hide it.
                viewModelEntityBail0 = viewModelEntityBail > 0.0;
                if (viewModelEntityExposureId > 0) {
                    viewModelEntityExposureId0 = true;
                } else {
                    viewModelEntityExposureId0 = false;
                }
                // Java string concatenation renders a null part as "null", so with no entity this
                // value is "nullnull" and the review text still gets its suffix.
                String viewModelEntityReviewTime = viewModelEntityReviewTimeString + viewModelEntityReviewTimeUnit;
                compNumText = compNumPrefix + mCompNumText.getResources().getString(2131821166);
                reviewTimeText = viewModelEntityReviewTime + mReviewTimeText.getResources().getString(2131820612);
            } else {
                // Reached when only a show flag changed; these defaults are never applied, since
                // the block that sets the entity views tests the same 0x35 mask.
                viewModelEntitySubmitArg = 0.0;
                compNumText = null;
                submitCountText = null;
                reviewTimeText = null;
                viewModelEntityMarketPriceString = null;
                redBagCountText = null;
                viewModelEntityBail0 = false;
                viewModelEntityHeadUrl = null;
                viewModelEntityVipType = 0;
                viewModelEntityExposureId0 = false;
                viewModelEntityIsTopBool = false;
                viewModelEntityProjectName = null;
                viewModelEntityRewardTitle = null;
                viewModelEntityCategoryName = null;
                viewModelEntityRedBag0 = false;
            }
            // 0x32 covers a change to isShowSort (0x2), a new view model or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowSort
                    viewModelIsShowSort = viewModel.isShowSort;
                } else {
                    viewModelIsShowSort = null;
                }
                updateRegistration(1, viewModelIsShowSort);
                // read viewModel.isShowSort.get()
                viewModelIsShowSortGet = viewModelIsShowSort != null ? viewModelIsShowSort.get() : null;
            } else {
                viewModelIsShowSortGet = null;
                viewModelIsShowSort = null;
            }
            // 0x3a covers changes to either show flag (0x2, 0x8), a new view model or a full
            // refresh, the inputs of the sort and reward time layouts.
            long showFlags = dirtyFlags & 0x3aL;
            if (showFlags != 0) {
                // viewModel.isShowRewardTime
                ObservableField<Boolean> viewModelIsShowRewardTime;
                if (viewModel != null) {
                    // read viewModel.isShowRewardTime
                    viewModelIsShowRewardTime = viewModel.isShowRewardTime;
                } else {
                    viewModelIsShowRewardTime = null;
                }
                updateRegistration(3, viewModelIsShowRewardTime);
                // read viewModel.isShowRewardTime.get()
                viewModelIsShowRewardTimeGet = ViewDataBinding.safeUnbox(viewModelIsShowRewardTime != null ? viewModelIsShowRewardTime.get() : null);
                if (showFlags != 0) {
                    // Bits 0x40 to 0x200 lie outside 0x3f and exist only in this local copy: 0x200
                    // records reward time shown and 0x100 hidden.
                    if (viewModelIsShowRewardTimeGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                notViewModelIsShowRewardTimeGet = !viewModelIsShowRewardTimeGet;
                if ((dirtyFlags & 0x3aL) != 0) {
                    // Example: with isShowRewardTime false this adds 0x80, paired with 0x100
                    // above; with true it adds 0x40 beside 0x200. Either way one bit of 0x280 is
                    // set whenever showFlags is non-zero.
                    if (notViewModelIsShowRewardTimeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            } else {
                viewModelIsShowRewardTimeGet = false;
                notViewModelIsShowRewardTimeGet = false;
            }
        } else {
            viewModelEntityAuditArg = 0.0;
            viewModelEntitySubmitArg = 0.0;
            viewModelEntityVipType = 0;
            viewModelIsShowRewardTimeGet = false;
            compNumText = null;
            notViewModelIsShowRewardTimeGet = false;
            submitCountText = null;
            reviewTimeText = null;
            viewModelEntityCategoryName = null;
            redBagCountText = null;
            viewModelEntityBail0 = false;
            viewModelEntityHeadUrl = null;
            viewModelIsShowSortGet = null;
            viewModelIsShowSort = null;
            viewModelEntityExposureId0 = false;
            viewModelCategoryCommand = null;
            viewModelSortCommand = null;
            viewModelEntityIsTopBool = false;
            viewModelEntityMarketPriceString = null;
            viewModelEntityProjectName = null;
            viewModelEntityRedBag0 = false;
            viewModelEntityRewardTitle = null;
        }
        // !viewModel.isShowSort.get(), later narrowed to the reward time layout's visibility
        boolean notViewModelIsShowSortGet;
        // 0x280 is set on every pass that refreshes the layouts, so isShowSort is read here even
        // when only isShowRewardTime changed and the 0x32 block above was skipped.
        if ((dirtyFlags & 0x280L) != 0) {
            if (viewModel != null) {
                // read viewModel.isShowSort
                viewModelIsShowSort = viewModel.isShowSort;
            }
            // Repeats slot 1's registration with the same field when the 0x32 block already ran,
            // and registers it here when only the reward time flag changed.
            updateRegistration(1, viewModelIsShowSort);
            if (viewModelIsShowSort != null) {
                // read viewModel.isShowSort.get()
                viewModelIsShowSortGet = viewModelIsShowSort.get();
            }
            // A missing or null isShowSort counts as false, so its negation is true.
            notViewModelIsShowSortGet = !ViewDataBinding.safeUnbox(viewModelIsShowSortGet);
        } else {
            notViewModelIsShowSortGet = false;
        }
        long showFlags = dirtyFlags & 0x3aL;
        boolean sortLayoutVisible;
        if (showFlags != 0) {
            // neither the reward time nor the sort view is shown
            sortLayoutVisible = notViewModelIsShowRewardTimeGet ? notViewModelIsShowSortGet : false;
            // After this the reward time layout is visible only when reward time is shown and sort
            // is not: true and false gives true, true and true gives false, and any case with
            // reward time false gives false.
            if (!viewModelIsShowRewardTimeGet) {
                notViewModelIsShowSortGet = false;
            }
        } else {
            notViewModelIsShowSortGet = false;
            sortLayoutVisible = false;
        }
        // Applies every entity-derived value in one step, under the same mask that decided whether
        // they were recomputed.
        if ((dirtyFlags & 0x35L) != 0) {
            ViewBindingAdapters.isVisible(this.mRedBagView, viewModelEntityRedBag0);
            ViewBindingAdapters.SpeaTime(this.mAuditTimeText, viewModelEntityAuditArg);
            ViewBindingAdapters.isVisible(this.mBailView, viewModelEntityBail0);
            TextBindingAdapter.setText(this.mCategoryNameEdit, viewModelEntityCategoryName);
            ViewBindingAdapters.isVisible(this.mExposureView, viewModelEntityExposureId0);
            ViewBindingAdapters.NullAbleUrl(this.mHeadImage, viewModelEntityHeadUrl);
            TextBindingAdapter.setText(this.mSubmitCountText, submitCountText);
            TextBindingAdapter.setText(this.mCompNumText, compNumText);
            TextBindingAdapter.setText(this.mReviewTimeText, reviewTimeText);
            TextBindingAdapter.setText(this.mRedBagCountText, redBagCountText);
            VipBindingAdapter.VipLoad(this.mVipImage, viewModelEntityVipType);
            TextBindingAdapter.setText(this.mProjectNameEdit, viewModelEntityProjectName);
            TextBindingAdapter.setText(this.mRewardTitleText, viewModelEntityRewardTitle);
            TextBindingAdapter.setText(this.mMarketPriceText, viewModelEntityMarketPriceString);
            ViewBindingAdapters.SpeaTime(this.mPriceText, viewModelEntitySubmitArg);
            ViewBindingAdapters.isVisible(this.mTopImage, viewModelEntityIsTopBool);
        }
        // Runs only on the full-refresh pass, so the text watchers and the bold and number styling
        // are attached once and kept across later view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            TextBindingAdapter.setTextWatcher(this.mCategoryNameEdit, null, null, null, mCategoryNameWatcher);
            TextBindingAdapter.setTextWatcher(this.mProjectNameEdit, null, null, null, mProjectNameWatcher);
            Boolean javaLangBooleanTRUE = Boolean.TRUE;
            ViewBindingAdapters.BoldText(this.mRewardTitleText, ViewDataBinding.safeUnbox(javaLangBooleanTRUE));
            ViewBindingAdapters.NumberText(this.mMarketPriceText, ViewDataBinding.safeUnbox(javaLangBooleanTRUE));
        }
        // Uses the same 0x3a mask that computed both visibilities, so stale defaults are never
        // applied to the two layouts.
        if (showFlags != 0) {
            ViewBindingAdapters.isVisible(this.mSortLayout, sortLayoutVisible);
            ViewBindingAdapters.isVisible(this.mRewardTimeLayout, notViewModelIsShowSortGet);
        }
        // A null command is passed through when no view model is bound; the adapter receives false
        // as its third argument each time.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.onClickCommand(this.mCategoryLayout, viewModelCategoryCommand, false);
            ViewBindingAdapters.onClickCommand(this.mShowSortView, viewModelSortCommand, false);
        }
        // Receives the boxed flag, which may be null when isShowSort is missing or holds no value.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapters.isVisible(this.mShowSortView, viewModelIsShowSortGet);
        }
    }
}
