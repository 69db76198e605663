/*
 * Binds a task detail screen's views to a TaskDetialViewModel in both directions. The constructor
 * captures every view of the inflated layout into numbered slots, and executeBindings copies view
 * model state into those views. Each observable the view model exposes is registered under a local
 * id from 0 to 10; when one changes, onFieldChange sets the matching bit in mDirtyFlags and a
 * rebind is requested. executeBindings takes and clears those bits under the lock, then recomputes
 * and writes only the views whose masks overlap them, while two inverse listeners copy edited text
 * from two views back into the current entity. The included toolbar binding is kept in step for
 * lifecycle, invalidation and execution.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.entity.reward.TaskDetialEntity;
import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.ui.NoScrollRecycler;
import me.tx.newreward.ui.myLayoutManagers;
import me.tx.newreward.viewmodel.TaskDetialViewModel;

public class TaskDetialBinding extends TaskDetailBinding {

    /**
     * Describes the single included layout: slot 48, the AppBarLayout handed to the superclass,
     * hosts the bar_detail layout, whose binding is placed in slot 49.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 64 is the same slot count the public constructor passes to mapBindings, so the
        // include table covers every slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // The last array holds the included layout's resource id; the private constructor casts
        // slot 49 to ToolbarBinding, so this entry and that cast must describe the same layout.
        sIncludes.setIncludes(48,
                new String[]{"bar_detail"},
                new int[]{49},
                new int[]{2131493020});
        // Views that have an id but no binding expression are found by id and placed in slots 50
        // to 63, after slot 0 (the root), slots 1 to 47 (views with expressions) and slots 48 and
        // 49 (the include).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297452, 50);
        sViewsWithIds.put(R.id.parent, 51);
        sViewsWithIds.put(2131296879, 52);
        sViewsWithIds.put(2131297494, 53);
        sViewsWithIds.put(2131297268, 54);
        sViewsWithIds.put(2131296681, 55);
        sViewsWithIds.put(2131297026, 56);
        sViewsWithIds.put(2131297893, 57);
        sViewsWithIds.put(2131297250, 58);
        sViewsWithIds.put(2131297841, 59);
        sViewsWithIds.put(2131297846, 60);
        sViewsWithIds.put(2131296551, 61);
        sViewsWithIds.put(2131296966, 62);
        sViewsWithIds.put(2131296918, 63);
    }

    // Writes the edited project name back into the entity
    private InverseBindingListener projectNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change of titleText, because executeBindings installs this
            // listener as titleText's after-change watcher on a full invalidation. The text is
            // read first, then the viewModel, entity field and entity object are walked in turn;
            // any null link drops the edit without an error.
            String titleMTextString = TextViewBindingAdapter.getTextString(titleText);
            TaskDetialViewModel viewModel = TaskDetialBinding.this.viewModel;
            if ((viewModel != null)) {
                ObservableField<TaskDetialEntity> entity = viewModel.entity;
                if ((entity != null)) {
                    RewardEntity entityGet = entity.get();
                    if ((entityGet != null)) {
                        // The object from entity.get() is held as a RewardEntity, so this setter
                        // is called on the entity the field already holds; the field itself is
                        // never replaced here.
                        entityGet.setProjectName(titleMTextString);
                    }
                }
            }
        }
    };
    // Writes the edited category name back into the entity
    private InverseBindingListener categoryNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same chain as projectNameWatcher, but fed by infoText3 and writing the category name
            // into the same entity object.
            String infoText3TextString = TextViewBindingAdapter.getTextString(infoText3);
            TaskDetialViewModel viewModel = TaskDetialBinding.this.viewModel;
            if ((viewModel != null)) {
                ObservableField<TaskDetialEntity> entity = viewModel.entity;
                if ((entity != null)) {
                    RewardEntity entityGet = entity.get();
                    if ((entityGet != null)) {
                        entityGet.setCategoryName(infoText3TextString);
                    }
                }
            }
        }
    };
    /**
     * One bit per source of change: 0x1 is the included bar, bit 1<<n is the observable at local
     * id n for n from 1 to 10 (0x2 isViewSimilar up to 0x400 the entity object), 0x800 is the
     * viewModel variable and 0x1000 a full invalidation. Starting at -1 marks everything dirty
     * until the constructor's invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;
    // Views
    private final FrameLayout mRootLayout;
    /**
     * Views with binding expressions that the superclass does not expose as fields; they are
     * filled once in the constructor and only read afterwards.
     */
    private final TextView mEarnedNumText;
    private final TextView mSubmitTimeText;
    private final TextView mSubmitTimeUnitText;
    private final TextView mDeviceText;
    private final TextView mCompNumText;
    private final TextView mReviewTimeText;
    private final TextView mReviewTimeUnitText;
    private final LinearLayout mFirstLayout;
    private final ImageView mVipImage;
    private final LinearLayout mSettingLayout;
    private final LinearLayout mAdLayout;
    private final LinearLayout mShareLayout;
    private final TextView mPlaceText;
    private final TextView mRedBagText;
    private final TextView mBoldTextOne;
    private final TextView mAdditiveVipPriceText;
    private final TextView mBoldTextTwo;
    private final TextView mPhoneText;
    private final TextView mAdditiveVipButton;
    private final LinearLayout mVipLayout;
    private final TextView mClickLayout;
    private final LinearLayout mVipBadgeLayout;
    private final TextView mActionText;
    private final TextView mCutPriceText;
    private final TextView mIdText;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 64-slot array with the
     * tagged views, the include described by sIncludes and the id-only views listed in
     * sViewsWithIds.
     */
    public TaskDetialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type actually sitting in that slot; a mismatch throws
     * ClassCastException during construction.
     */
    private TaskDetialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable ids this binding can register, matching cases 0 to
        // 10 in onFieldChange and the updateRegistration ids in executeBindings.
        super(bindingComponent, root, 11
                , (TextView) bindings[5]
                , (AppBarLayout) bindings[48]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[25]
                , (ToolbarBinding) bindings[49]
                , (TextView) bindings[44]
                , (TextView) bindings[45]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[61]
                , (TextView) bindings[39]
                , (LinearLayout) bindings[55]
                , (ConstraintLayout) bindings[52]
                , (RoundedImageView) bindings[1]
                , (ImageView) bindings[63]
                , (TextView) bindings[36]
                , (TextView) bindings[62]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[56]
                , (LinearLayout) bindings[26]
                , (ImageView) bindings[33]
                , (ImageView) bindings[58]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[54]
                , (ConstraintLayout) bindings[51]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (MyScrollView) bindings[50]
                , (TextView) bindings[8]
                , (TextView) bindings[53]
                , (NoScrollRecycler) bindings[40]
                , (TextView) bindings[37]
                , (TextView) bindings[38]
                , (ImageView) bindings[34]
                , (ImageView) bindings[59]
                , (ImageView) bindings[60]
                , (ImageView) bindings[57]
        );
        // The tags only served mapBindings to locate these views, so each one is cleared after the
        // view has been captured.
        titleText.setTag(null);
        appBar.setTag(null);
        bailLayout.setTag(null);
        acceptNotifyText.setTag(null);
        acceptStateText.setTag(null);
        acceptTimeOutText.setTag(null);
        infoText3.setTag(null);
        firstBoldText.setTag(null);
        avatarImage.setTag(null);
        secondBoldText.setTag(null);
        acceptButton.setTag(null);
        actionButton.setTag(null);
        redBagButton.setTag(null);
        // Slot 0 is the root FrameLayout of the layout; it is kept here because the superclass has
        // no field for it.
        mRootLayout = (FrameLayout) bindings[0];
        mRootLayout.setTag(null);
        mEarnedNumText = (TextView) bindings[10];
        mEarnedNumText.setTag(null);
        mSubmitTimeText = (TextView) bindings[11];
        mSubmitTimeText.setTag(null);
        mSubmitTimeUnitText = (TextView) bindings[12];
        mSubmitTimeUnitText.setTag(null);
        mDeviceText = (TextView) bindings[15];
        mDeviceText.setTag(null);
        mCompNumText = (TextView) bindings[16];
        mCompNumText.setTag(null);
        mReviewTimeText = (TextView) bindings[17];
        mReviewTimeText.setTag(null);
        mReviewTimeUnitText = (TextView) bindings[18];
        mReviewTimeUnitText.setTag(null);
        mFirstLayout = (LinearLayout) bindings[19];
        mFirstLayout.setTag(null);
        mVipImage = (ImageView) bindings[2];
        mVipImage.setTag(null);
        mSettingLayout = (LinearLayout) bindings[20];
        mSettingLayout.setTag(null);
        mAdLayout = (LinearLayout) bindings[21];
        mAdLayout.setTag(null);
        mShareLayout = (LinearLayout) bindings[22];
        mShareLayout.setTag(null);
        mPlaceText = (TextView) bindings[23];
        mPlaceText.setTag(null);
        mRedBagText = (TextView) bindings[27];
        mRedBagText.setTag(null);
        mBoldTextOne = (TextView) bindings[28];
        mBoldTextOne.setTag(null);
        mAdditiveVipPriceText = (TextView) bindings[29];
        mAdditiveVipPriceText.setTag(null);
        mBoldTextTwo = (TextView) bindings[30];
        mBoldTextTwo.setTag(null);
        mPhoneText = (TextView) bindings[31];
        mPhoneText.setTag(null);
        mAdditiveVipButton = (TextView) bindings[32];
        mAdditiveVipButton.setTag(null);
        mVipLayout = (LinearLayout) bindings[41];
        mVipLayout.setTag(null);
        mClickLayout = (TextView) bindings[42];
        mClickLayout.setTag(null);
        mVipBadgeLayout = (LinearLayout) bindings[46];
        mVipBadgeLayout.setTag(null);
        mActionText = (TextView) bindings[47];
        mActionText.setTag(null);
        mCutPriceText = (TextView) bindings[7];
        mCutPriceText.setTag(null);
        mIdText = (TextView) bindings[9];
        mIdText.setTag(null);
        headerButton.setTag(null);
        additivePriceLayout.setTag(null);
        auditTimeText.setTag(null);
        auditTimeUnitText.setTag(null);
        rewardTitleText.setTag(null);
        rewardPriceText.setTag(null);
        stepList.setTag(null);
        submitTimeDescText.setTag(null);
        taskDescriptionText.setTag(null);
        footerButton.setTag(null);
        // setRootTag lets this binding be retrieved from the root view; invalidateAll then sets
        // 0x1000 and schedules the first executeBindings, so every view is filled once before any
        // partial update.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Local id 0 is the included bar binding. Field id 0 is the whole-object change notification;
     * only that marks bit 0x1 and returns true so the base class requests a rebind, while any
     * other field id returns false and is ignored. No mask in executeBindings tests 0x1, so the
     * effect is the rebind plus executeBindingsOn at the end.
     */
    private boolean onChangeIncludeBinding(ToolbarBinding IncludeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every handler below follows one pattern: for local id n it ORs bit 1<<n into mDirtyFlags
     * under the lock and returns true. Here bit 0x2 drives mClickLayout's visibility through mask
     * 0x1802.
     */
    private boolean onChangeViewModelIsViewSimilar(ObservableField<Boolean> ViewModelIsViewSimilar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is read only by acceptTimeOutText, through mask 0x1804.
     */
    private boolean onChangeViewModelAcceptTimeOut(ObservableField<String> ViewModelAcceptTimeOut, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives both mPhoneText's text and its visibility, through mask 0x1808.
     */
    private boolean onChangeViewModelPlayVipRemark(ObservableField<String> ViewModelPlayVipRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes acceptNotifyText and nothing else.
     */
    private boolean onChangeViewModelAcceptNotify(ObservableField<String> ViewModelAcceptNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 reaches here for changes to the step list, and re-runs setAdapter on stepList with
     * the current list and item binding through mask 0x1820.
     */
    private boolean onChangeViewModelStepViewModels(ObservableList<StepItemViewModel> ViewModelStepViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes acceptStateText's text; the color of that same view is driven separately
     * by taskOk.
     */
    private boolean onChangeViewModelAcceptStateDes(ObservableField<String> ViewModelAcceptStateDes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 feeds two places: mVipBadgeLayout's visibility through mask 0x1880, and mVipLayout
     * through mask 0x1e80, which also reruns the entity block so the id check is recomputed.
     */
    private boolean onChangeViewModelIsSameRelease(ObservableField<Boolean> ViewModelIsSameRelease, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 selects acceptStateText's color and acceptButton's background together through
     * mask 0x1900.
     */
    private boolean onChangeViewModelTaskOk(ObservableField<Boolean> ViewModelTaskOk, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is set when the entity field receives another object; executeBindings then moves
     * the local id 10 listener onto that new object.
     */
    private boolean onChangeViewModelEntity(ObservableField<TaskDetialEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is set when the entity object itself reports a change, so edits inside the same
     * entity also refresh every entity-derived view through mask 0x1e00.
     */
    private boolean onChangeViewModelEntityGet(TaskDetialEntity ViewModelEntityGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work if any bit of this binding is still set or if the included bar has its
     * own; the lock is released before the include is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigning exactly 0x1000 instead of OR-ing discards the finer bits, which is harmless
     * because every mask in executeBindings contains 0x1000. The include is invalidated as well,
     * so both bindings refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        includeBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId to its handler; each cast
     * relies on executeBindings registering the same kind of observable under that id. Unknown ids
     * return false and request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeBinding((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelIsViewSimilar((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelAcceptTimeOut((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelPlayVipRemark((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelAcceptNotify((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelStepViewModels((ObservableList<StepItemViewModel>) object, fieldId);
            case 6:
                return onChangeViewModelAcceptStateDes((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelIsSameRelease((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelTaskOk((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelEntity((ObservableField<TaskDetialEntity>) object, fieldId);
            case 10:
                return onChangeViewModelEntityGet((TaskDetialEntity) object, fieldId);
        }
        return false;
    }

    /**
     * The included bar is given the same lifecycle owner, so both bindings observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Generic setter used when the variable id is known only at run time; any id other than 1
     * leaves the binding unchanged and returns false so the caller can tell the variable was not
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the variable id of viewModel
        if (1 == variableId) {
            setViewModel((TaskDetialViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x800, which every mask in executeBindings contains except
     * the bare 0x1000 one, so every view model-driven view refreshes while the one-time setup in
     * the 0x1000 block is skipped.
     */
    @Override
    public void setViewModel(TaskDetialViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifying property 1 lets observers of this binding's viewModel variable react;
        // requestRebind then schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Runs one binding pass: read each view model value whose bit is dirty, derive display values
     * from it, then write only the views whose masks overlap the dirty bits. A value not read in
     * this pass keeps its default, and its write is skipped by the same mask, so stale defaults
     * never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while this pass
        // runs sets a fresh bit and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works from a single view model even if
        // setViewModel runs meanwhile.
        TaskDetialViewModel viewModel = this.viewModel;
        boolean viewModelPlayVipRemarkNotEmpty;
        String viewModelAcceptStateDesGet;
        boolean viewModelEntityRedBagVisible;
        BindingCommand viewModelHeaderClick;
        BindingCommand viewModelFirstLayoutClick;
        String compNumString;
        boolean viewModelEntityIdAboveOne;
        BindingCommand viewModelVipButtonClick;
        int viewModelEntityGetDevice;
        String viewModelEntityGetTaskDescription;
        String auditTimeString;
        String viewModelEntityGetProjectName;
        String viewModelEntityGetRedBagContent;
        BindingCommand viewModelSettingClick;
        String viewModelEntityGetPlace;
        long viewModelEntityGetUserID;
        BindingCommand viewModelFooterClick;
        String cutPriceString;
        String auditTimeUnitString;
        String viewModelAcceptNotifyGet;
        String reviewTimeString;
        String viewModelEntityGetRewardTitle;
        String submitTimeString;
        ToolbarViewModel viewModelToolbarViewModel;
        String idString;
        boolean viewModelEntityBailVisible;
        ObservableList viewModelStepViewModels;
        int acceptStateTextColor;
        String earnedNumString;
        boolean viewModelEntityAdditivePriceVisible;
        int viewModelEntityGetVipType;
        String submitTimeUnitString;
        String viewModelEntityGetCategoryName;
        BindingCommand viewModelAcceptClick;
        BindingCommand viewModelRedBagClick;
        Boolean viewModelIsViewSimilarGet;
        ItemBinding viewModelStepItemBinding;
        String submitTimeDescString;
        String viewModelEntityGetHeadUrl;
        String viewModelAcceptTimeOutGet;
        String viewModelPlayVipRemarkGet;
        Drawable acceptButtonBackground;
        BindingCommand viewModelViewSimilarClick;
        ObservableField<Boolean> viewModelIsSameRelease;
        String viewModelEntityGetReviewTimeUnit;
        Boolean viewModelIsSameReleaseGet;
        TaskDetialEntity viewModelEntityGet;
        BindingCommand viewModelActionClick;
        BindingCommand viewModelAdShareClick;

        // 0x1ffe is every bit except 0x1, so a change only on the included bar skips all reads
        // here and falls through to the defaults.
        if ((dirtyFlags & 0x1ffeL) != 0L) {
            // The click commands and the toolbar view model are plain fields rather than
            // observables, so they are re-read only when the viewModel variable changes or on a
            // full invalidation.
            if ((dirtyFlags & 0x1800L) != 0L && viewModel != null) {
                viewModelAdShareClick = viewModel.adShareClick;
                viewModelActionClick = viewModel.actionClick;
                viewModelFooterClick = viewModel.footerClick;
                viewModelSettingClick = viewModel.settingClick;
                viewModelViewSimilarClick = viewModel.viewSimilarClick;
                viewModelAcceptClick = viewModel.acceptClick;
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelHeaderClick = viewModel.headerClick;
                viewModelFirstLayoutClick = viewModel.firstLayoutClick;
                viewModelVipButtonClick = viewModel.vipButtonClick;
                viewModelRedBagClick = viewModel.redBagClick;
            } else {
                viewModelRedBagClick = null;
                viewModelAdShareClick = null;
                viewModelActionClick = null;
                viewModelSettingClick = null;
                viewModelViewSimilarClick = null;
                viewModelFooterClick = null;
                viewModelVipButtonClick = null;
                viewModelAcceptClick = null;
                viewModelToolbarViewModel = null;
                viewModelHeaderClick = null;
                viewModelFirstLayoutClick = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                ObservableField<Boolean> viewModelIsViewSimilar;
                if (viewModel != null) {
                    // read viewModel.isViewSimilar
                    viewModelIsViewSimilar = viewModel.isViewSimilar;
                } else {
                    viewModelIsViewSimilar = null;
                }
                // updateRegistration moves the local id 1 listener onto the current field and off
                // any field of an earlier view model; with null it only removes the old listener.
                updateRegistration(1, viewModelIsViewSimilar);
                if (viewModelIsViewSimilar != null) {
                    // read viewModel.isViewSimilar.get()
                    viewModelIsViewSimilarGet = viewModelIsViewSimilar.get();
                } else {
                    viewModelIsViewSimilarGet = null;
                }
            } else {
                viewModelIsViewSimilarGet = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                ObservableField<String> viewModelAcceptTimeOut;
                if (viewModel != null) {
                    // read viewModel.acceptTimeOut
                    viewModelAcceptTimeOut = viewModel.acceptTimeOut;
                } else {
                    viewModelAcceptTimeOut = null;
                }
                updateRegistration(2, viewModelAcceptTimeOut);
                if (viewModelAcceptTimeOut != null) {
                    // read viewModel.acceptTimeOut.get()
                    viewModelAcceptTimeOutGet = viewModelAcceptTimeOut.get();
                } else {
                    viewModelAcceptTimeOutGet = null;
                }
            } else {
                viewModelAcceptTimeOutGet = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                ObservableField<String> viewModelPlayVipRemark;
                if (viewModel != null) {
                    // read viewModel.playVipRemark
                    viewModelPlayVipRemark = viewModel.playVipRemark;
                } else {
                    viewModelPlayVipRemark = null;
                }
                updateRegistration(3, viewModelPlayVipRemark);
                if (viewModelPlayVipRemark != null) {
                    // read viewModel.playVipRemark.get()
                    viewModelPlayVipRemarkGet = viewModelPlayVipRemark.get();
                } else {
                    viewModelPlayVipRemarkGet = null;
                }
                // read !TextUtils.isEmpty(viewModel.playVipRemark.get())
                viewModelPlayVipRemarkNotEmpty = !TextUtils.isEmpty(viewModelPlayVipRemarkGet);
            } else {
                viewModelPlayVipRemarkGet = null;
                viewModelPlayVipRemarkNotEmpty = false;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                ObservableField<String> viewModelAcceptNotify;
                if (viewModel != null) {
                    // read viewModel.acceptNotify
                    viewModelAcceptNotify = viewModel.acceptNotify;
                } else {
                    viewModelAcceptNotify = null;
                }
                updateRegistration(4, viewModelAcceptNotify);
                if (viewModelAcceptNotify != null) {
                    // read viewModel.acceptNotify.get()
                    viewModelAcceptNotifyGet = viewModelAcceptNotify.get();
                } else {
                    viewModelAcceptNotifyGet = null;
                }
            } else {
                viewModelAcceptNotifyGet = null;
            }
            // The item binding is read together with the list but only the list is observed, so a
            // new item binding is picked up only when bit 0x20, 0x800 or 0x1000 is set.
            if ((dirtyFlags & 0x1820L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.stepViewModels
                    viewModelStepViewModels = viewModel.stepViewModels;
                    // read viewModel.stepItemBinding
                    viewModelStepItemBinding = viewModel.stepItemBinding;
                } else {
                    viewModelStepViewModels = null;
                    viewModelStepItemBinding = null;
                }
                updateRegistration(5, viewModelStepViewModels);
            } else {
                viewModelStepItemBinding = null;
                viewModelStepViewModels = null;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                ObservableField<String> viewModelAcceptStateDes;
                if (viewModel != null) {
                    // read viewModel.acceptStateDes
                    viewModelAcceptStateDes = viewModel.acceptStateDes;
                } else {
                    viewModelAcceptStateDes = null;
                }
                updateRegistration(6, viewModelAcceptStateDes);
                if (viewModelAcceptStateDes != null) {
                    // read viewModel.acceptStateDes.get()
                    viewModelAcceptStateDesGet = viewModelAcceptStateDes.get();
                } else {
                    viewModelAcceptStateDesGet = null;
                }
            } else {
                viewModelAcceptStateDesGet = null;
            }
            // isSameRelease is kept in two forms: the field itself, reused at the mVipLayout step
            // further down, and its Boolean value for mVipBadgeLayout; a null value stays null
            // here rather than becoming false.
            if ((dirtyFlags & 0x1880L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.isSameRelease
                    viewModelIsSameRelease = viewModel.isSameRelease;
                } else {
                    viewModelIsSameRelease = null;
                }
                updateRegistration(7, viewModelIsSameRelease);
                // read viewModel.isSameRelease.get()
                viewModelIsSameReleaseGet = viewModelIsSameRelease != null ? viewModelIsSameRelease.get() : null;
            } else {
                viewModelIsSameReleaseGet = null;
                viewModelIsSameRelease = null;
            }
            // taskOk picks between two colors for acceptStateText and two backgrounds for
            // acceptButton; both are resolved in one branch so the pair always matches.
            long taskOkDirty = dirtyFlags & 0x1900L;
            if (taskOkDirty != 0L) {
                ObservableField<Boolean> viewModelTaskOk;
                if (viewModel != null) {
                    // read viewModel.taskOk
                    viewModelTaskOk = viewModel.taskOk;
                } else {
                    viewModelTaskOk = null;
                }
                updateRegistration(8, viewModelTaskOk);
                // safeUnbox turns a null field or a null value into false, so a missing taskOk is
                // shown the same as a false one.
                boolean viewModelTaskOkGetValue = ViewDataBinding.safeUnbox(viewModelTaskOk != null ? viewModelTaskOk.get() : null);
                if (taskOkDirty != 0L) {
                    long colorFlags;
                    long drawableFlags;
                    if (viewModelTaskOkGetValue) {
                        colorFlags = dirtyFlags | 0x4000L;
                        drawableFlags = 262144L;
                    } else {
                        colorFlags = dirtyFlags | 0x2000L;
                        drawableFlags = 131072L;
                    }
                    dirtyFlags = colorFlags | drawableFlags;
                }
                if (viewModelTaskOkGetValue) {
                    acceptStateTextColor = ViewDataBinding.getColorFromResource(acceptStateText, 2131100196);
                } else {
                    acceptStateTextColor = ViewDataBinding.getColorFromResource(acceptStateText, 2131099900);
                }
                // The drawable is resolved through acceptButton's own context, so theme attributes
                // resolve against that view.
                acceptButtonBackground = AppCompatResources.getDrawable(acceptButton.getContext(), viewModelTaskOkGetValue ? 2131230851 : 2131230886);
            } else {
                acceptStateTextColor = 0;
                acceptButtonBackground = null;
            }
            // 0x1e80 adds the isSameRelease bit to the entity bits because the mVipLayout check
            // needs the entity id even when only isSameRelease changed; the text values below stay
            // limited to 0x1e00.
            long entityDirty = dirtyFlags & 0x1e80L;
            if (entityDirty != 0L) {
                ObservableField<TaskDetialEntity> viewModelEntity;
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                } else {
                    viewModelEntity = null;
                }
                // Both the field (local id 9) and the object it holds (local id 10) are observed,
                // so replacing the entity and changing it in place each trigger a rebind; a null
                // entity clears the id 10 listener.
                updateRegistration(9, viewModelEntity);
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                } else {
                    viewModelEntityGet = null;
                }
                updateRegistration(10, viewModelEntityGet);
                if ((dirtyFlags & 0x1e00L) != 0L) {
                    double viewModelEntityGetMarketPrice;
                    double viewModelEntityGetAdditivePrice;
                    double viewModelEntityGetAuditArg;
                    double viewModelEntityGetSubmitArg;
                    int viewModelEntityGetRedBagNumber;
                    double viewModelEntityGetBail;
                    int viewModelEntityGetEarnedNum;
                    String viewModelEntityGetSubmitTimeString;
                    String viewModelEntityGetSubmitTimeUnit;
                    String viewModelEntityGetReviewTimeString;
                    int viewModelEntityGetCompNum;
                    // A null entity yields zeros and nulls for every property, so views receive
                    // empty or zero-based values instead of the pass throwing.
                    if (viewModelEntityGet != null) {
                        viewModelEntityGetVipType = viewModelEntityGet.getVipType();
                        viewModelEntityGetMarketPrice = viewModelEntityGet.getMarketPrice();
                        viewModelEntityGetRewardTitle = viewModelEntityGet.getRewardTitle();
                        viewModelEntityGetDevice = viewModelEntityGet.getDevice();
                        viewModelEntityGetEarnedNum = viewModelEntityGet.getEarnedNum();
                        viewModelEntityGetAdditivePrice = viewModelEntityGet.getAdditivePrice();
                        viewModelEntityGetHeadUrl = viewModelEntityGet.getHeadUrl();
                        viewModelEntityGetTaskDescription = viewModelEntityGet.getTaskDescription();
                        viewModelEntityGetReviewTimeUnit = viewModelEntityGet.getReviewTimeUnit();
                        viewModelEntityGetSubmitTimeString = viewModelEntityGet.getSubmitTimeString();
                        viewModelEntityGetSubmitTimeUnit = viewModelEntityGet.getSubmitTimeUnit();
                        viewModelEntityGetAuditArg = viewModelEntityGet.getAuditArg();
                        viewModelEntityGetSubmitArg = viewModelEntityGet.getSubmitArg();
                        viewModelEntityGetProjectName = viewModelEntityGet.getProjectName();
                        viewModelEntityGetRedBagNumber = viewModelEntityGet.getRedBagNumber();
                        viewModelEntityGetRedBagContent = viewModelEntityGet.getRedBagContent();
                        viewModelEntityGetCategoryName = viewModelEntityGet.getCategoryName();
                        viewModelEntityGetReviewTimeString = viewModelEntityGet.getReviewTimeString();
                        viewModelEntityGetPlace = viewModelEntityGet.getPlace();
                        viewModelEntityGetBail = viewModelEntityGet.getBail();
                        viewModelEntityGetCompNum = viewModelEntityGet.getCompNum();
                        viewModelEntityGetUserID = viewModelEntityGet.getUserID();
                    } else {
                        viewModelEntityGetMarketPrice = 0.0;
                        viewModelEntityGetAdditivePrice = 0.0;
                        viewModelEntityGetAuditArg = 0.0;
                        viewModelEntityGetSubmitArg = 0.0;
                        viewModelEntityGetBail = 0.0;
                        viewModelEntityGetEarnedNum = 0;
                        viewModelEntityGetSubmitTimeString = null;
                        viewModelEntityGetSubmitTimeUnit = null;
                        viewModelEntityGetReviewTimeString = null;
                        viewModelEntityGetCompNum = 0;
                        viewModelEntityGetRewardTitle = null;
                        viewModelEntityGetDevice = 0;
                        viewModelEntityGetVipType = 0;
                        viewModelEntityGetHeadUrl = null;
                        viewModelEntityGetTaskDescription = null;
                        viewModelEntityGetReviewTimeUnit = null;
                        viewModelEntityGetProjectName = null;
                        viewModelEntityGetRedBagNumber = 0;
                        viewModelEntityGetRedBagContent = null;
                        viewModelEntityGetCategoryName = null;
                        viewModelEntityGetPlace = null;
                        viewModelEntityGetUserID = 0L;
                    }
                    // read MoneyFormatter.GetMoneyString(viewModel.entity.get().getMarketPrice())
                    String viewModelEntityGetMarketPriceText = MoneyFormatter.GetMoneyString(viewModelEntityGetMarketPrice);
                    // A prefix from a string resource followed by the number: an earnedNum of 12
                    // shows that prefix then "12", and with no entity the prefix then "0".
                    earnedNumString = mEarnedNumText.getResources().getString(2131820911) + viewModelEntityGetEarnedNum;
                    // Strictly above zero: an additive price of 0.0 or any negative value hides
                    // additivePriceLayout.
                    viewModelEntityAdditivePriceVisible = viewModelEntityGetAdditivePrice > 0.0;
                    // Plain concatenation: a submit time string "3" with unit "h" gives "3h"; a
                    // null part is rendered as the text "null" by Java string concatenation.
                    String viewModelEntityGetSubmitTimeStringViewModelEntityGetSubmitTimeUnit = viewModelEntityGetSubmitTimeString + viewModelEntityGetSubmitTimeUnit;
                    // The audit and submit arguments each go through TimeSpecUtils twice, once for
                    // the number text and once for its unit text, because those land in separate
                    // views.
                    auditTimeString = TimeSpecUtils.specTime(viewModelEntityGetAuditArg);
                    auditTimeUnitString = TimeSpecUtils.specTimeUtil(viewModelEntityGetAuditArg);
                    submitTimeUnitString = TimeSpecUtils.specTimeUtil(viewModelEntityGetSubmitArg);
                    submitTimeString = TimeSpecUtils.specTime(viewModelEntityGetSubmitArg);
                    // The red bag button shows only for a positive count; 0 hides it.
                    viewModelEntityRedBagVisible = viewModelEntityGetRedBagNumber > 0;
                    reviewTimeString = mReviewTimeText.getResources().getString(2131820911) + viewModelEntityGetReviewTimeString;
                    // bailLayout shows only when the bail exceeds 0.0.
                    viewModelEntityBailVisible = viewModelEntityGetBail > 0.0;
                    compNumString = mCompNumText.getResources().getString(2131820911) + viewModelEntityGetCompNum;
                    // The resource prefix followed by the market price as formatted by
                    // MoneyFormatter.
                    cutPriceString = mCutPriceText.getResources().getString(2131821102) + viewModelEntityGetMarketPriceText;
                    // Here the resource text is a suffix placed after the submit time and unit,
                    // unlike the prefixes used for the counters above.
                    submitTimeDescString = viewModelEntityGetSubmitTimeStringViewModelEntityGetSubmitTimeUnit + submitTimeDescText.getResources().getString(2131821300);
                } else {
                    viewModelEntityGetVipType = 0;
                    compNumString = null;
                    submitTimeDescString = null;
                    viewModelEntityBailVisible = false;
                    cutPriceString = null;
                    viewModelEntityAdditivePriceVisible = false;
                    auditTimeUnitString = null;
                    reviewTimeString = null;
                    viewModelEntityGetRewardTitle = null;
                    viewModelEntityGetDevice = 0;
                    submitTimeUnitString = null;
                    submitTimeString = null;
                    viewModelEntityGetHeadUrl = null;
                    viewModelEntityGetTaskDescription = null;
                    viewModelEntityGetReviewTimeUnit = null;
                    viewModelEntityRedBagVisible = false;
                    earnedNumString = null;
                    auditTimeString = null;
                    viewModelEntityGetProjectName = null;
                    viewModelEntityGetRedBagContent = null;
                    viewModelEntityGetCategoryName = null;
                    viewModelEntityGetPlace = null;
                    viewModelEntityGetUserID = 0L;
                }
                // The id is read whenever the entity block runs, even when only isSameRelease is
                // dirty and the texts are skipped, because it decides mVipLayout.
                long viewModelEntityId;
                if (viewModelEntityGet != null) {
                    viewModelEntityId = viewModelEntityGet.getId();
                } else {
                    viewModelEntityId = 0L;
                }
                // read viewModel.entity.get().getId() > 1
                viewModelEntityIdAboveOne = viewModelEntityId > 1L;
                // Bit 0x10000 records, for this pass only, that the id is above 1, which gates the
                // second isSameRelease read at the mVipLayout step; an id of 1 or less leaves that
                // bit clear.
                if (entityDirty != 0L) {
                    if (viewModelEntityIdAboveOne) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // idString is rebuilt only with the entity bits; an id of 42 gives the resource
                // prefix followed by "42", and a missing entity gives the prefix followed by "0".
                if ((dirtyFlags & 0x1e00L) != 0L) {
                    idString = mIdText.getResources().getString(2131821254) + viewModelEntityId;
                } else {
                    idString = null;
                }
            } else {
                viewModelEntityGetReviewTimeUnit = null;
                viewModelEntityGetUserID = 0L;
                viewModelEntityGetHeadUrl = null;
                earnedNumString = null;
                reviewTimeString = null;
                viewModelEntityGetProjectName = null;
                submitTimeUnitString = null;
                submitTimeString = null;
                viewModelEntityGetCategoryName = null;
                viewModelEntityGetDevice = 0;
                compNumString = null;
                viewModelEntityAdditivePriceVisible = false;
                viewModelEntityIdAboveOne = false;
                submitTimeDescString = null;
                viewModelEntityGetRewardTitle = null;
                auditTimeUnitString = null;
                idString = null;
                cutPriceString = null;
                viewModelEntityRedBagVisible = false;
                viewModelEntityGet = null;
                viewModelEntityGetVipType = 0;
                viewModelEntityGetTaskDescription = null;
                auditTimeString = null;
                viewModelEntityGetRedBagContent = null;
                viewModelEntityGetPlace = null;
                viewModelEntityBailVisible = false;
            }
        } else {
            // Only the include is dirty: every local keeps a default and every write below is
            // skipped by its mask, including mVipLayout since vipLayoutDirty is zero.
            viewModelEntityGetReviewTimeUnit = null;
            viewModelEntityGetUserID = 0L;
            viewModelEntityGetHeadUrl = null;
            earnedNumString = null;
            reviewTimeString = null;
            viewModelEntityGetProjectName = null;
            submitTimeUnitString = null;
            submitTimeString = null;
            viewModelEntityGetCategoryName = null;
            viewModelEntityGetDevice = 0;
            compNumString = null;
            viewModelIsViewSimilarGet = null;
            viewModelStepItemBinding = null;
            viewModelPlayVipRemarkGet = null;
            viewModelAcceptTimeOutGet = null;
            viewModelPlayVipRemarkNotEmpty = false;
            viewModelEntityBailVisible = false;
            acceptButtonBackground = null;
            acceptStateTextColor = 0;
            viewModelAcceptStateDesGet = null;
            viewModelIsSameReleaseGet = null;
            viewModelIsSameRelease = null;
            viewModelEntityAdditivePriceVisible = false;
            viewModelViewSimilarClick = null;
            viewModelVipButtonClick = null;
            viewModelAdShareClick = null;
            viewModelSettingClick = null;
            viewModelAcceptNotifyGet = null;
            viewModelRedBagClick = null;
            viewModelStepViewModels = null;
            viewModelActionClick = null;
            viewModelEntityIdAboveOne = false;
            viewModelAcceptClick = null;
            viewModelToolbarViewModel = null;
            submitTimeDescString = null;
            viewModelEntityGetRewardTitle = null;
            auditTimeUnitString = null;
            idString = null;
            cutPriceString = null;
            viewModelEntityRedBagVisible = false;
            viewModelEntityGet = null;
            viewModelEntityGetVipType = 0;
            viewModelFooterClick = null;
            viewModelHeaderClick = null;
            viewModelFirstLayoutClick = null;
            viewModelEntityGetTaskDescription = null;
            auditTimeString = null;
            viewModelEntityGetRedBagContent = null;
            viewModelEntityGetPlace = null;
        }
        // VIP layout shows only for an id above 1 when the release differs
        boolean vipLayoutVisible;
        // isSameRelease is read again here because the earlier read runs only with bit 0x80, 0x800
        // or 0x1000, while an entity-only change still needs its current value. A null value
        // unboxes to false, so the layout shows unless isSameRelease is true.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (viewModel != null) {
                viewModelIsSameRelease = viewModel.isSameRelease;
            }
            updateRegistration(7, viewModelIsSameRelease);
            if (viewModelIsSameRelease != null) {
                viewModelIsSameReleaseGet = viewModelIsSameRelease.get();
            }
            vipLayoutVisible = !ViewDataBinding.safeUnbox(viewModelIsSameReleaseGet);
        } else {
            vipLayoutVisible = false;
        }
        long vipLayoutDirty = dirtyFlags & 0x1e80L;
        // Worked cases: id 5 with isSameRelease false gives visible; id 5 with true, or id 1 with
        // any value, gives hidden. When vipLayoutDirty is zero the value is forced to false but
        // the write is skipped anyway.
        if (vipLayoutDirty == 0L || !viewModelEntityIdAboveOne) {
            vipLayoutVisible = false;
        }
        // All entity-derived views are written together under 0x1e00, so a change to any single
        // entity property rewrites every one of them.
        if ((dirtyFlags & 0x1e00L) != 0L) {
            // titleText and infoText3 are also the sources of the two inverse listeners, so text
            // set here can reach those watchers, which copy it back into the same entity
            // properties it came from.
            TextViewBindingAdapter.setText(titleText, viewModelEntityGetProjectName);
            ViewBindingAdapters.isVisible(bailLayout, viewModelEntityBailVisible);
            TextViewBindingAdapter.setText(infoText3, viewModelEntityGetCategoryName);
            // avatarImage gets both a jump target from the user id and an image from the head URL,
            // which is null when there is no entity.
            UserBindingAdapter.JumpShop(avatarImage, viewModelEntityGetUserID);
            CommonBindingAdapter.NullAbleUrl(avatarImage, viewModelEntityGetHeadUrl);
            ViewBindingAdapters.isVisible(redBagButton, viewModelEntityRedBagVisible);
            TextViewBindingAdapter.setText(mEarnedNumText, earnedNumString);
            TextViewBindingAdapter.setText(mSubmitTimeText, submitTimeString);
            TextViewBindingAdapter.setText(mSubmitTimeUnitText, submitTimeUnitString);
            RewardBindingAdapter.RewardDevice(mDeviceText, viewModelEntityGetDevice);
            TextViewBindingAdapter.setText(mCompNumText, compNumString);
            TextViewBindingAdapter.setText(mReviewTimeText, reviewTimeString);
            TextViewBindingAdapter.setText(mReviewTimeUnitText, viewModelEntityGetReviewTimeUnit);
            UserBindingAdapter.VipLoad(mVipImage, viewModelEntityGetVipType);
            TextViewBindingAdapter.setText(mPlaceText, viewModelEntityGetPlace);
            TextViewBindingAdapter.setText(mRedBagText, viewModelEntityGetRedBagContent);
            // These adapters receive the whole entity, possibly null, rather than single
            // properties.
            RewardBindingAdapter.AdditiveVipPrice(mAdditiveVipPriceText, viewModelEntityGet);
            RewardBindingAdapter.AdditiveVipBtn(mAdditiveVipButton, viewModelEntityGet);
            TextViewBindingAdapter.setText(mCutPriceText, cutPriceString);
            TextViewBindingAdapter.setText(mIdText, idString);
            ViewBindingAdapters.isVisible(additivePriceLayout, viewModelEntityAdditivePriceVisible);
            TextViewBindingAdapter.setText(auditTimeText, auditTimeString);
            TextViewBindingAdapter.setText(auditTimeUnitText, auditTimeUnitString);
            TextViewBindingAdapter.setText(rewardTitleText, viewModelEntityGetRewardTitle);
            PriceBindingAdapter.RewardPrice(rewardPriceText, viewModelEntityGet);
            TextViewBindingAdapter.setText(submitTimeDescText, submitTimeDescString);
            TextViewBindingAdapter.setText(taskDescriptionText, viewModelEntityGetTaskDescription);
        }
        // Only a full invalidation, from the constructor or invalidateAll, installs the text
        // watchers, the fixed bold and number styles, the cut-price style and the step list layout
        // manager; setViewModel alone never repeats this block.
        if ((dirtyFlags & 0x1000L) != 0L) {
            // Only the after-change slot is filled; from then on the listener runs for every edit
            // to titleText and infoText3.
            TextViewBindingAdapter.setTextWatcher(titleText, null, null, null, projectNameWatcher);
            TextViewBindingAdapter.setTextWatcher(infoText3, null, null, null, categoryNameWatcher);
            TextView boldView = firstBoldText;
            // A constant true is unboxed for each styling adapter below, so these calls always
            // receive true.
            Boolean enabled = Boolean.TRUE;
            CommonBindingAdapter.BoldText(boldView, ViewDataBinding.safeUnbox(enabled));
            CommonBindingAdapter.BoldText(secondBoldText, ViewDataBinding.safeUnbox(enabled));
            CommonBindingAdapter.NumberText(mEarnedNumText, ViewDataBinding.safeUnbox(enabled));
            CommonBindingAdapter.NumberText(mSubmitTimeText, ViewDataBinding.safeUnbox(enabled));
            CommonBindingAdapter.BoldText(mCompNumText, ViewDataBinding.safeUnbox(enabled));
            CommonBindingAdapter.BoldText(mReviewTimeText, ViewDataBinding.safeUnbox(enabled));
            CommonBindingAdapter.BoldText(mReviewTimeUnitText, ViewDataBinding.safeUnbox(enabled));
            CommonBindingAdapter.BoldText(mBoldTextOne, ViewDataBinding.safeUnbox(enabled));
            CommonBindingAdapter.BoldText(mBoldTextTwo, ViewDataBinding.safeUnbox(enabled));
            PriceBindingAdapter.cutPrice(mCutPriceText, enabled);
            CommonBindingAdapter.NumberText(auditTimeText, ViewDataBinding.safeUnbox(enabled));
            CommonBindingAdapter.BoldText(rewardTitleText, ViewDataBinding.safeUnbox(enabled));
            CommonBindingAdapter.NumberText(rewardPriceText, ViewDataBinding.safeUnbox(enabled));
            // This block runs ahead of the 0x1820 block in the same pass, so on the first pass
            // stepList has its layout manager before setAdapter is called.
            LayoutManagerBindingAdapter.setLayoutManager(stepList, myLayoutManagers.NoScrolllinear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        // acceptNotifyText follows its own bit plus the view model and full bits, independent of
        // the entity.
        if ((dirtyFlags & 0x1810L) != 0L) {
            TextViewBindingAdapter.setText(acceptNotifyText, viewModelAcceptNotifyGet);
        }
        // Clicks are rebound only when the view model changes or on a full invalidation; mAdLayout
        // and mShareLayout share adShareClick, and actionButton and mActionText share actionClick.
        if ((dirtyFlags & 0x1800L) != 0L) {
            // The included bar receives the toolbar view model here and is executed at the end of
            // this same pass.
            includeBinding.setViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.onClickCommand(acceptButton, viewModelAcceptClick, false);
            ViewBindingAdapters.onClickCommand(actionButton, viewModelActionClick, false);
            ViewBindingAdapters.onClickCommand(redBagButton, viewModelRedBagClick, false);
            ViewBindingAdapters.onClickCommand(mFirstLayout, viewModelFirstLayoutClick, false);
            ViewBindingAdapters.onClickCommand(mSettingLayout, viewModelSettingClick, false);
            ViewBindingAdapters.onClickCommand(mAdLayout, viewModelAdShareClick, false);
            ViewBindingAdapters.onClickCommand(mShareLayout, viewModelAdShareClick, false);
            ViewBindingAdapters.onClickCommand(mAdditiveVipButton, viewModelVipButtonClick, false);
            ViewBindingAdapters.onClickCommand(mClickLayout, viewModelViewSimilarClick, false);
            ViewBindingAdapters.onClickCommand(mActionText, viewModelActionClick, false);
            ViewBindingAdapters.onClickCommand(headerButton, viewModelHeaderClick, false);
            ViewBindingAdapters.onClickCommand(footerButton, viewModelFooterClick, false);
        }
        // The state text and its color are written under different masks, so a taskOk change
        // recolors the existing text without rewriting it.
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(acceptStateText, viewModelAcceptStateDesGet);
        }
        // Color and background are written as a pair so acceptStateText and acceptButton always
        // reflect the same taskOk value.
        if ((dirtyFlags & 0x1900L) != 0L) {
            acceptStateText.setTextColor(acceptStateTextColor);
            ViewBindingAdapter.setBackground(acceptButton, acceptButtonBackground);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            TextViewBindingAdapter.setText(acceptTimeOutText, viewModelAcceptTimeOutGet);
        }
        // Text and visibility of mPhoneText come from the same read, so an empty remark is both
        // written and hidden in one pass.
        if ((dirtyFlags & 0x1808L) != 0L) {
            TextViewBindingAdapter.setText(mPhoneText, viewModelPlayVipRemarkGet);
            ViewBindingAdapters.isVisible(mPhoneText, viewModelPlayVipRemarkNotEmpty);
        }
        // mVipLayout is touched only when the entity, isSameRelease, view model or full bits were
        // dirty.
        if (vipLayoutDirty != 0L) {
            ViewBindingAdapters.isVisible(mVipLayout, vipLayoutVisible);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            // The Boolean is passed through as read, possibly null; how null maps to visibility is
            // left to ViewBindingUtils.
            ViewBindingAdapters.isVisible(mClickLayout, viewModelIsViewSimilarGet);
        }
        // mVipBadgeLayout uses the raw isSameRelease value, while mVipLayout above uses its
        // negation combined with the id check.
        if ((dirtyFlags & 0x1880L) != 0L) {
            ViewBindingAdapters.isVisible(mVipBadgeLayout, viewModelIsSameReleaseGet);
        }
        // setAdapter receives the item binding and list read in this pass; the remaining arguments
        // are null, leaving those choices to the library.
        if ((dirtyFlags & 0x1820L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(stepList, viewModelStepItemBinding, viewModelStepViewModels, null, null, null, null);
        }
        // Flushes the included bar's pending bindings in this same pass, so a toolbar view model
        // set above shows up now rather than on a later rebind.
        executeBindingsOn(includeBinding);
    }
}
