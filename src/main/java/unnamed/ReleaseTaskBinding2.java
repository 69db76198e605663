/*
 * Binds a task-release form screen to a ReleaseTaskViewModel. It pushes entity fields, flags and
 * click commands into views, and copies text typed into five inputs back into the entity.
 * Observable fields of the view model are registered under local slots 0 to 6, and each change ORs
 * one bit into mDirtyFlags; setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings
 * snapshots and clears that mask under the object lock, re-reads only the sources whose bits are
 * set, applies only the matching view updates, and ends by running the included title bar's own
 * bindings. The two-way listeners are attached in any pass carrying 0x100, which the constructor's
 * invalidateAll call starts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.reward.ReleaseTaskEntity;
import me.tx.newreward.viewmodel.ReleaseTaskViewModel;

/**
 * Concrete binding behind ReleaseTaskBinding. The views it writes through inherited fields
 * (titleText, titleInput, titleBar and the rest) come from the superclass constructor, while the
 * ten final fields below hold views that only this class touches.
 */
public class ReleaseTaskBinding2 extends ReleaseTaskBinding {

    /**
     * Include table sized for the 54 binding slots; the static block fills it and mapBindings
     * reads it on each construction.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(54);
    /**
     * Maps view resource ids to slot indexes, so mapBindings can place those views into the array
     * it returns.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way listener for titleInput: it reads the current text and stores it as the entity's
     * bail price. The chain of null checks drops the edit when the view model, its entity field or
     * the entity is missing, so typing before setViewModel or before an entity exists changes
     * nothing.
     */
    private InverseBindingListener bailPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextBindingAdapter.getTextString(ReleaseTaskBinding2.this.titleInput);
            ReleaseTaskViewModel model = ReleaseTaskBinding2.this.viewModel;
            if (model != null) {
                ObservableField<ReleaseTaskEntity> field = model.entity;
                if (field != null) {
                    ReleaseTaskEntity entity = field.get();
                    if (entity != null) {
                        entity.setBailPrice(text);
                    }
                }
            }
        }
    };
    /**
     * Copies descriptionInput's text into the entity's market price, with the same null-skipping
     * chain as the bail price listener.
     */
    private InverseBindingListener marketPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextBindingAdapter.getTextString(ReleaseTaskBinding2.this.descriptionInput);
            ReleaseTaskViewModel model = ReleaseTaskBinding2.this.viewModel;
            if (model != null) {
                ObservableField<ReleaseTaskEntity> field = model.entity;
                if (field != null) {
                    ReleaseTaskEntity entity = field.get();
                    if (entity != null) {
                        entity.setMarketPrice(text);
                    }
                }
            }
        }
    };
    /**
     * Copies contactInput's text into the entity's reward quota; an edit is dropped when any link
     * in the chain is null.
     */
    private InverseBindingListener rewardQuotaListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextBindingAdapter.getTextString(ReleaseTaskBinding2.this.contactInput);
            ReleaseTaskViewModel model = ReleaseTaskBinding2.this.viewModel;
            if (model != null) {
                ObservableField<ReleaseTaskEntity> field = model.entity;
                if (field != null) {
                    ReleaseTaskEntity entity = field.get();
                    if (entity != null) {
                        entity.setRewardQuota(text);
                    }
                }
            }
        }
    };
    /**
     * Copies addressInput's text into the entity's reward title, with the same null-skipping
     * chain.
     */
    private InverseBindingListener rewardTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextBindingAdapter.getTextString(ReleaseTaskBinding2.this.addressInput);
            ReleaseTaskViewModel model = ReleaseTaskBinding2.this.viewModel;
            if (model != null) {
                ObservableField<ReleaseTaskEntity> field = model.entity;
                if (field != null) {
                    ReleaseTaskEntity entity = field.get();
                    if (entity != null) {
                        entity.setRewardTitle(text);
                    }
                }
            }
        }
    };
    /**
     * Copies extraInput's text into the entity's task description, with the same null-skipping
     * chain.
     */
    private InverseBindingListener taskDescriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextBindingAdapter.getTextString(ReleaseTaskBinding2.this.extraInput);
            ReleaseTaskViewModel model = ReleaseTaskBinding2.this.viewModel;
            if (model != null) {
                ObservableField<ReleaseTaskEntity> field = model.entity;
                if (field != null) {
                    ReleaseTaskEntity entity = field.get();
                    if (entity != null) {
                        entity.setTaskDescription(text);
                    }
                }
            }
        }
    };
    /**
     * Mask of pending updates: 0x1 to 0x40 follow the observables in slots 0 to 6 (bit = 1 <<
     * slot), 0x80 the view model variable, and 0x100 a full pass. It starts at -1, but the
     * constructor's invalidateAll replaces that with 0x100 before the first bind. Every access
     * runs under synchronized(this), so a bit set by a change callback is not lost between the
     * read and the clear in executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view of the layout, slot 0.
     */
    private final LinearLayout rootLayout;
    /**
     * Slot 1; the include registered in the static block nests the title bar layout under this
     * view.
     */
    private final AppBarLayout appBar;
    private final TextView titleView;
    /**
     * Passed the view model's isBailCategory value through isVisible.
     */
    private final Group bailGroup;
    /**
     * Driven by noRewardId, which is true when the entity's reward id is 0.
     */
    private final Group noRewardGroup;
    /**
     * Driven by hasRewardId, the opposite of noRewardId in every entity pass.
     */
    private final Group hasRewardGroup;
    /**
     * Shows the view model's remarks text.
     */
    private final TextView remarksView;
    /**
     * Clickable through categoryLayoutCommand.
     */
    private final LinearLayout categoryLayout;
    /**
     * Clickable through categorySelectCommand and made bold in a full pass.
     */
    private final TextView categorySelectView;
    /**
     * Driven by the view model's isEditRewardType value.
     */
    private final Group rewardTypeGroup;

    static {
        // The included layout named in the string fills slot 28 under the view at slot 1;
        // bindings[28] becomes the title bar binding handed to the superclass.
        sIncludes.setIncludes(1, new String[]{"bar_common_white"}, new int[]{28}, new int[]{2131493018});
        // Slots 26, 27 and 29 to 53 hold views located by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296427, 26);
        sViewsWithIds.put(2131296525, 27);
        sViewsWithIds.put(2131297178, 29);
        sViewsWithIds.put(2131297320, 30);
        sViewsWithIds.put(2131297321, 31);
        sViewsWithIds.put(2131296262, 32);
        sViewsWithIds.put(2131296263, 33);
        sViewsWithIds.put(2131297412, 34);
        sViewsWithIds.put(2131297612, 35);
        sViewsWithIds.put(2131297576, 36);
        sViewsWithIds.put(2131297569, 37);
        sViewsWithIds.put(2131296398, 38);
        sViewsWithIds.put(2131296399, 39);
        sViewsWithIds.put(2131297835, 40);
        sViewsWithIds.put(2131297836, 41);
        sViewsWithIds.put(2131297037, 42);
        sViewsWithIds.put(2131297038, 43);
        sViewsWithIds.put(2131296670, 44);
        sViewsWithIds.put(2131296671, 45);
        sViewsWithIds.put(2131296428, 46);
        sViewsWithIds.put(2131297313, 47);
        sViewsWithIds.put(2131297410, 48);
        sViewsWithIds.put(2131297705, 49);
        sViewsWithIds.put(2131297704, 50);
        sViewsWithIds.put(2131296524, 51);
        sViewsWithIds.put(2131296522, 52);
        sViewsWithIds.put(2131296478, 53);
    }

    /**
     * Maps all 54 slots from the inflated view, then hands the array to the private constructor,
     * which casts each slot to its view type.
     */
    public ReleaseTaskBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 54, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0x2 when the included title bar reports a whole-object change (field id 0); other
     * ids return false so no rebind is scheduled. No mask tested in executeBindings covers 0x2, so
     * such a change only reaches the final executeBindingsOn call for the title bar.
     */
    private boolean onChangeBartool(BarCommonWhiteBinding bartool, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x20 when the entity field changes as a whole. The next pass then re-reads every
     * entity property and rewrites every entity-driven view, including the five inputs.
     */
    private boolean onChangeViewModelEntity(ObservableField<ReleaseTaskEntity> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x8, which refreshes only the bail group's visibility.
     */
    private boolean onChangeViewModelIsBailCategory(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x10, which refreshes only titleInput's enabled state.
     */
    private boolean onChangeViewModelIsEditBail(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1, which refreshes only typeText's project-name enabled state.
     */
    private boolean onChangeViewModelIsEditProjectName(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x40, which refreshes only rewardTypeGroup.
     */
    private boolean onChangeViewModelIsEditRewardType(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x4, which refreshes only the remarks text.
     */
    private boolean onChangeViewModelRemarks(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reports pending work when any local bit is set; only with a clear mask does it ask the
     * included title bar, so pending work in either binding counts.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                pending = false;
            } else {
                return pending;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the mask to 0x100 alone rather than to every bit. Every mask tested in executeBindings
     * includes 0x100, so this single bit still refreshes every view and reattaches the input
     * watchers. The title bar is invalidated too before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and zeroed in one locked step, so bits set by changes during this
            // pass survive for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once per pass; a view model stored later by setViewModel is picked up in the pass
        // it schedules.
        ReleaseTaskViewModel model = this.viewModel;
        String remarks;
        Boolean isBailCategory;
        boolean isEditBail;
        boolean noRewardId;
        boolean hasRewardId;
        BindingCommand categoryLayoutCommand;
        BindingCommand projectNameCommand;
        BindingCommand deadlineCommand;
        BindingCommand categorySelectCommand;
        BindingCommand rewardCategoryCommand;
        BindingCommand submitTimeCommand;
        BindingCommand userLimitCommand;
        BindingCommand deviceCommand;
        ToolbarViewModel toolbarViewModel;
        BindingCommand limitsCommand;
        boolean isEditProjectName;
        int minPriceCategoryId;
        String rewardTitle;
        int device;
        int limits;
        String projectName;
        String taskDescription;
        String rewardQuota;
        int categoryId;
        int userLimit;
        String bailPrice;
        int submitTime;
        Boolean isEditRewardType;
        String appendQuotaText;
        int auditTime;
        String marketPrice;
        BindingCommand auditTimeCommand;
        // 0x1fd is every bit except 0x2. When only the title bar changed, all locals keep their
        // null, false or zero defaults and none of the view blocks run.
        if ((0x1fdL & dirtyFlags) != 0L) {
            // Commands and the toolbar model are plain fields, not observables, so they are read
            // only when the view model variable changes (0x80) or in a full pass (0x100).
            if ((dirtyFlags & 0x180L) != 0L && model != null) {
                categoryLayoutCommand = model.categoryLayoutCommand;
                projectNameCommand = model.projectNameCommand;
                categorySelectCommand = model.categorySelectCommand;
                userLimitCommand = model.userLimitCommand;
                auditTimeCommand = model.auditTimeCommand;
                rewardCategoryCommand = model.rewardCategoryCommand;
                submitTimeCommand = model.submitTimeCommand;
                deviceCommand = model.deviceCommand;
                toolbarViewModel = model.toolbarViewModel;
                deadlineCommand = model.deadlineCommand;
                limitsCommand = model.limitsCommand;
            } else {
                limitsCommand = null;
                categoryLayoutCommand = null;
                projectNameCommand = null;
                deadlineCommand = null;
                categorySelectCommand = null;
                rewardCategoryCommand = null;
                submitTimeCommand = null;
                userLimitCommand = null;
                auditTimeCommand = null;
                deviceCommand = null;
                toolbarViewModel = null;
            }
            // Registering under slot 0 routes later changes of this field through onFieldChange to
            // the project-name handler; safeUnbox turns a null field or null value into false.
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<Boolean> field;
                if (model != null) {
                    field = model.isEditProjectName;
                } else {
                    field = null;
                }
                updateRegistration(0, field);
                isEditProjectName = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                isEditProjectName = false;
            }
            // Registered under slot 2; a null field or value leaves remarks null for the setText
            // call.
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<String> field;
                if (model != null) {
                    field = model.remarks;
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                if (field != null) {
                    remarks = field.get();
                } else {
                    remarks = null;
                }
            } else {
                remarks = null;
            }
            // Kept as a boxed Boolean that may be null and passed to isVisible unchanged.
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableField<Boolean> field;
                if (model != null) {
                    field = model.isBailCategory;
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                if (field != null) {
                    isBailCategory = field.get();
                } else {
                    isBailCategory = null;
                }
            } else {
                isBailCategory = null;
            }
            // Registered under slot 4; null becomes false through safeUnbox, which leaves
            // titleInput disabled.
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField<Boolean> field;
                if (model != null) {
                    field = model.isEditBail;
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                isEditBail = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                isEditBail = false;
            }
            // Registered under slot 5. With a null entity, numbers become 0 and strings null, and
            // these defaults are still written into the views.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<ReleaseTaskEntity> field;
                if (model != null) {
                    field = model.entity;
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                ReleaseTaskEntity entity;
                if (field != null) {
                    entity = field.get();
                } else {
                    entity = null;
                }
                int canAppendRewardQuota;
                long rewardId;
                // minPriceCategoryId and categoryId both come from getCategoryID: one feeds the
                // category label, the other the minimum price rule on descriptionInput.
                if (entity != null) {
                    marketPrice = entity.getMarketPrice();
                    minPriceCategoryId = entity.getCategoryID();
                    rewardTitle = entity.getRewardTitle();
                    device = entity.getDevice();
                    limits = entity.getLimits();
                    projectName = entity.getProjectName();
                    rewardId = entity.getRewardId();
                    rewardQuota = entity.getRewardQuota();
                    categoryId = entity.getCategoryID();
                    userLimit = entity.getUserLimit();
                    bailPrice = entity.getBailPrice();
                    submitTime = entity.getSubmitTime();
                    auditTime = entity.getAuditTime();
                    canAppendRewardQuota = entity.getCanAppendRewardQuota();
                    taskDescription = entity.getTaskDescription();
                } else {
                    canAppendRewardQuota = 0;
                    marketPrice = null;
                    minPriceCategoryId = 0;
                    rewardTitle = null;
                    device = 0;
                    limits = 0;
                    projectName = null;
                    taskDescription = null;
                    rewardQuota = null;
                    categoryId = 0;
                    userLimit = 0;
                    bailPrice = null;
                    submitTime = 0;
                    auditTime = 0;
                    rewardId = 0L;
                }
                // a reward id of 0 means the task has not been published yet
                noRewardId = true;
                // Example: rewardId 42 gives hasRewardId true and noRewardId false; rewardId 0,
                // including the null-entity case, gives the reverse.
                hasRewardId = rewardId != 0L;
                if (rewardId != 0L) {
                    noRewardId = false;
                }
                // String concatenation turns the count into text: 3 becomes "3" and a null entity
                // gives "0". The same text goes to both rewardText and amountText.
                appendQuotaText = "" + canAppendRewardQuota;
            } else {
                // These defaults are never written to views, because the entity view block below
                // tests the same 0x1a0 mask.
                minPriceCategoryId = 0;
                appendQuotaText = null;
                rewardTitle = null;
                device = 0;
                limits = 0;
                projectName = null;
                taskDescription = null;
                noRewardId = false;
                rewardQuota = null;
                categoryId = 0;
                userLimit = 0;
                bailPrice = null;
                submitTime = 0;
                auditTime = 0;
                hasRewardId = false;
                marketPrice = null;
            }
            // Registered under slot 6 and kept boxed, so null reaches isVisible unchanged.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<Boolean> field;
                if (model != null) {
                    field = model.isEditRewardType;
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                if (field != null) {
                    isEditRewardType = field.get();
                } else {
                    isEditRewardType = null;
                }
            } else {
                isEditRewardType = null;
            }
        } else {
            // At most bit 0x2 was set, so these defaults only satisfy definite assignment; every
            // view block below tests a mask that is zero in this case.
            marketPrice = null;
            categoryId = 0;
            auditTime = 0;
            device = 0;
            limits = 0;
            minPriceCategoryId = 0;
            submitTime = 0;
            taskDescription = null;
            rewardTitle = null;
            rewardQuota = null;
            projectName = null;
            bailPrice = null;
            appendQuotaText = null;
            isEditProjectName = false;
            isEditRewardType = null;
            remarks = null;
            isBailCategory = null;
            isEditBail = false;
            userLimit = 0;
            noRewardId = false;
            hasRewardId = false;
            rewardCategoryCommand = null;
            auditTimeCommand = null;
            toolbarViewModel = null;
            deviceCommand = null;
            limitsCommand = null;
            categoryLayoutCommand = null;
            categorySelectCommand = null;
            projectNameCommand = null;
            deadlineCommand = null;
            submitTimeCommand = null;
            userLimitCommand = null;
        }

        // Runs on an entity change, a view model change or a full pass. descriptionInput gets both
        // its market price text and a minimum price rule derived from the category id.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            RewardBindingAdapter.RewardCategory(this.titleText, categoryId);
            TextBindingAdapter.setText(this.rewardText, appendQuotaText);
            RewardBindingAdapter.RewardTime(this.descriptionText, auditTime);
            TextBindingAdapter.setText(this.titleInput, bailPrice);
            TextBindingAdapter.setText(this.amountText, appendQuotaText);
            RewardBindingAdapter.RewardDevice(this.countText, device);
            RewardBindingAdapter.RewardLimits(this.timeText, limits);
            TextBindingAdapter.setText(this.descriptionInput, marketPrice);
            RewardBindingAdapter.MinRewardPrice(this.descriptionInput, minPriceCategoryId);
            ViewBindingAdapters.isVisible(this.noRewardGroup, noRewardId);
            ViewBindingAdapters.isVisible(this.hasRewardGroup, hasRewardId);
            TextBindingAdapter.setText(this.typeText, projectName);
            TextBindingAdapter.setText(this.contactInput, rewardQuota);
            TextBindingAdapter.setText(this.addressInput, rewardTitle);
            RewardBindingAdapter.RewardTime(this.rulesText, submitTime);
            TextBindingAdapter.setText(this.extraInput, taskDescription);
            RewardBindingAdapter.RewardUserLimit(this.cancelText, userLimit);
        }

        // Click commands are rebound only when the view model is replaced or in a full pass.
        // auditTimeCommand is attached to both descriptionText and titleView, and the title bar
        // receives the toolbar model.
        if ((dirtyFlags & 0x180L) != 0L) {
            ViewBindingAdapters.onClickCommand(titleText, rewardCategoryCommand, false);
            ViewBindingAdapters.onClickCommand(descriptionText, auditTimeCommand, false);
            titleBar.setViewModel(toolbarViewModel);
            ViewBindingAdapters.onClickCommand(countText, deviceCommand, false);
            ViewBindingAdapters.onClickCommand(timeText, limitsCommand, false);
            ViewBindingAdapters.onClickCommand(titleView, auditTimeCommand, false);
            ViewBindingAdapters.onClickCommand(categoryLayout, categoryLayoutCommand, false);
            ViewBindingAdapters.onClickCommand(categorySelectView, categorySelectCommand, false);
            ViewBindingAdapters.onClickCommand(typeText, projectNameCommand, false);
            ViewBindingAdapters.onClickCommand(deadlineText, deadlineCommand, false);
            ViewBindingAdapters.onClickCommand(rulesText, submitTimeCommand, false);
            ViewBindingAdapters.onClickCommand(cancelText, userLimitCommand, false);
        }

        // one-time setup after invalidateAll: bold labels, input filters and two-way listeners
        if ((dirtyFlags & 0x100L) != 0L) {
            // The flag is the constant TRUE, so each safeUnbox below yields true.
            Boolean enabled = Boolean.TRUE;
            ViewBindingAdapters.BoldText(descriptionText, ViewDataBinding.safeUnbox(enabled));
            FilterAdapters.Captialfilter(titleInput, ViewDataBinding.safeUnbox(enabled));
            // Each watcher gets only an inverse listener, so edits in the five inputs reach the
            // entity through the listeners declared at the top.
            TextBindingAdapter.setTextWatcher(titleInput, null, null, null, this.bailPriceListener);
            ViewBindingAdapters.BoldText(countText, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapters.BoldText(timeText, ViewDataBinding.safeUnbox(enabled));
            FilterAdapters.Captialfilter(descriptionInput, ViewDataBinding.safeUnbox(enabled));
            TextBindingAdapter.setTextWatcher(descriptionInput, null, null, null, this.marketPriceListener);
            ViewBindingAdapters.BoldText(categorySelectView, ViewDataBinding.safeUnbox(enabled));
            TextBindingAdapter.setTextWatcher(contactInput, null, null, null, this.rewardQuotaListener);
            TextBindingAdapter.setTextWatcher(addressInput, null, null, null, this.rewardTitleListener);
            ViewBindingAdapters.BoldText(deadlineText, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapters.BoldText(rulesText, ViewDataBinding.safeUnbox(enabled));
            TextBindingAdapter.setTextWatcher(extraInput, null, null, null, this.taskDescriptionListener);
            ViewBindingAdapters.BoldText(cancelText, ViewDataBinding.safeUnbox(enabled));
        }

        if ((dirtyFlags & 0x190L) != 0L) {
            // titleInput is editable only while isEditBail is true.
            titleInput.setEnabled(isEditBail);
        }

        if ((dirtyFlags & 0x188L) != 0L) {
            // Bail group visibility follows isBailCategory, null included.
            ViewBindingAdapters.isVisible(this.bailGroup, isBailCategory);
        }

        if ((dirtyFlags & 0x184L) != 0L) {
            // Remarks text is refreshed on its own bit, independent of the entity.
            TextBindingAdapter.setText(this.remarksView, remarks);
        }

        if ((dirtyFlags & 0x1c0L) != 0L) {
            // Visibility follows isEditRewardType, null included.
            ViewBindingAdapters.isVisible(this.rewardTypeGroup, isEditRewardType);
        }

        if ((dirtyFlags & 0x181L) != 0L) {
            // typeText's enabled state follows isEditProjectName, false when unset.
            ViewBindingAdapters.setProjectNameEnabled(this.typeText, isEditProjectName);
        }
        // Runs the title bar's pending bindings on every pass, even when no local bit was set.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot number used at registration: slots 0 and 2 to 6 are view model fields
        // and slot 1 is the title bar. Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 1:
                return this.onChangeBartool((BarCommonWhiteBinding) object, fieldId);
            case 5:
                return this.onChangeViewModelEntity((ObservableField) object, fieldId);
            case 6:
                return this.onChangeViewModelIsEditRewardType((ObservableField) object, fieldId);
            case 4:
                return this.onChangeViewModelIsEditBail((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelIsBailCategory((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelRemarks((ObservableField) object, fieldId);
            case 0:
                return this.onChangeViewModelIsEditProjectName((ObservableField) object, fieldId);

        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title bar observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 1 is handled, and it goes to setViewModel; any other id returns false
        // so the caller knows nothing was set. A value of another type under id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((ReleaseTaskViewModel) variable);

        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(ReleaseTaskViewModel model) {
        // Marks 0x80, and every observable mask includes 0x80, so the next pass re-reads the
        // commands and moves all six field registrations to the new model. Example: mask 0 becomes
        // 0x80, then 0x1fd & 0x80 and 0x181 & 0x80 are both nonzero. notifyPropertyChanged
        // announces the variable under the same id 1 used in setVariable.
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private ReleaseTaskBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 7 is the number of observable slots, matching ids 0 to 6 in onFieldChange. Each cast
        // picks a slot from the mapped array, and the argument order must match the superclass
        // constructor.
        super(bindingComponent, view, 7, (TextView) bindings[4], (TextView) bindings[32], (ImageView) bindings[33], (TextView) bindings[20], (ImageView) bindings[39], (TextView) bindings[9], (TextView) bindings[38], (EditText) bindings[15], (View) bindings[26], (TextView) bindings[46], (BarCommonWhiteBinding) bindings[28], (View) bindings[53], (TextView) bindings[52], (TextView) bindings[19], (View) bindings[27], (TextView) bindings[51], (TextView) bindings[13], (TextView) bindings[44], (ImageView) bindings[45], (TextView) bindings[12], (TextView) bindings[42], (ImageView) bindings[43], (EditText) bindings[16], (ScrollView) bindings[29], (ConstraintLayout) bindings[2], (TextView) bindings[47], (TextView) bindings[3], (TextView) bindings[30], (ImageView) bindings[31], (EditText) bindings[17], (TextView) bindings[48], (EditText) bindings[6], (TextView) bindings[34], (TextView) bindings[25], (ImageView) bindings[37], (TextView) bindings[8], (TextView) bindings[36], (EditText) bindings[7], (TextView) bindings[35], (TextView) bindings[50], (TextView) bindings[49], (TextView) bindings[11], (TextView) bindings[40], (ImageView) bindings[41]);
        // Bound views arrive tagged from layout processing; the tags are cleared once mapBindings
        // has used them.
        this.titleText.setTag(null);
        this.rewardText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleInput.setTag(null);
        this.amountText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.descriptionInput.setTag(null);
        // The ten views held only by this class are taken from their slots here and cleared the
        // same way.
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.appBar = ((AppBarLayout) bindings[1]);
        this.appBar.setTag(null);
        this.titleView = ((TextView) bindings[10]);
        this.titleView.setTag(null);
        this.bailGroup = ((Group) bindings[14]);
        this.bailGroup.setTag(null);
        this.noRewardGroup = ((Group) bindings[18]);
        this.noRewardGroup.setTag(null);
        this.hasRewardGroup = ((Group) bindings[21]);
        this.hasRewardGroup.setTag(null);
        this.remarksView = ((TextView) bindings[22]);
        this.remarksView.setTag(null);
        this.categoryLayout = ((LinearLayout) bindings[23]);
        this.categoryLayout.setTag(null);
        this.categorySelectView = ((TextView) bindings[24]);
        this.categorySelectView.setTag(null);
        this.rewardTypeGroup = ((Group) bindings[5]);
        this.rewardTypeGroup.setTag(null);
        this.contentLayout.setTag(null);
        this.typeText.setTag(null);
        this.contactInput.setTag(null);
        this.addressInput.setTag(null);
        this.deadlineText.setTag(null);
        this.rulesText.setTag(null);
        this.extraInput.setTag(null);
        this.cancelText.setTag(null);
        // Links this binding to the root view so it can be found from that view.
        setRootTag(view);
        // Starts the first full pass (mask 0x100), which fills every view and attaches the two-way
        // listeners.
        invalidateAll();
    }
}
