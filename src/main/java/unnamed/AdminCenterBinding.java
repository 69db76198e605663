/*
 * Binds an admin-center layout to an AdminCenterViewModel. The constructor unpacks the mapped view
 * tree into fields. executeBindings then copies into those views the view model's click commands,
 * a bail-release visibility flag, a suspend state, and an entity's counts, id, title and prices.
 * Changes arrive through setViewModel or through three observable fields of the view model; each
 * one ORs a bit into dirtyFlags and requests a rebind. executeBindings snapshots and clears those
 * bits under the instance lock, refreshes only the view groups whose bits are set, and finally
 * flushes the included toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.R;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.reward.AdminCenterEntity;
import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.ui.SqiareLinearLayout;
import me.tx.newreward.viewmodel.AdminCenterViewModel;

public class AdminCenterBinding extends BindingBase {

    /**
     * Describes the 43 slots that mapBindings fills from the layout; slot 32 is set up in the
     * static block as the host of an included layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(43);
    /**
     * Maps view ids to binding slots for views that have an id but no expression of their own, so
     * mapBindings can still place them (slots 33 and 35 to 42).
     */
    private static final SparseIntArray sViewsWithIds;
    // 0x1 bar, 0x2 isBailRealse, 0x4 overSuspend, 0x8 entity, 0x10 view model, 0x20 everything
    private long dirtyFlags = -1L;
    /**
     * Views that carry a binding expression or click command and are not inherited from the base
     * class; each is assigned exactly once in the constructor from its fixed slot in the bindings
     * array.
     */
    private final FrameLayout rootFrame;
    private final LinearLayout mboundView10;
    private final TextView passedCountLabel;
    private final LinearLayout mboundView12;
    private final TextView failedCountLabel;
    private final TextView mboundView14;
    private final TextView compCountLabel;
    private final TextView mboundView16;
    private final TextView marketPriceLabel;
    private final TextView mboundView18;
    private final TextView suspendStatusText;
    private final TextView suspendButton;
    private final SqiareLinearLayout mboundView22;
    private final SqiareLinearLayout mboundView23;
    private final SqiareLinearLayout mboundView24;
    private final SqiareLinearLayout mboundView25;
    private final SqiareLinearLayout mboundView26;
    private final SqiareLinearLayout mboundView27;
    private final SqiareLinearLayout mboundView28;
    private final SqiareLinearLayout mboundView29;
    private final SqiareLinearLayout mboundView30;
    private final TextView mboundView31;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView viewNumLabel;
    private final LinearLayout mboundView8;
    private final TextView doingCountLabel;

    static {
        // The layout included under slot 32 is placed in slot 34, which the constructor casts to
        // BarCommonBinding, so the toolbar gets its own binding object instead of plain views.
        sIncludes.setIncludes(32, new String[]{"bar_common_transparent"}, new int[]{34}, new int[]{2131493016});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296470, 33);
        sViewsWithIds.put(2131297452, 35);
        sViewsWithIds.put(R.id.parent, 36);
        sViewsWithIds.put(2131297270, 37);
        sViewsWithIds.put(2131297592, 38);
        sViewsWithIds.put(2131297439, 39);
        sViewsWithIds.put(2131296990, 40);
        sViewsWithIds.put(2131296991, 41);
        sViewsWithIds.put(2131296992, 42);
    }

    /**
     * mapBindings walks root once and fills a 43-element array by layout tag and by the id table;
     * the private constructor then unpacks that array.
     */
    public AdminCenterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private AdminCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 sizes the registration slots 0 to 3 that onFieldChange and
        // updateRegistration use. The other arguments fill the inherited view fields from their
        // fixed slots, so the casts must match the layout's view types.
        super(bindingComponent, root, 4, (AppBarLayout) bindings[32], (BarCommonBinding) bindings[34], (View) bindings[33],
                (ConstraintLayout) bindings[1], (LinearLayout) bindings[40], (LinearLayout) bindings[41],
                (LinearLayout) bindings[42], (TextView) bindings[4], (LinearLayout) bindings[37],
                (ConstraintLayout) bindings[36], (TextView) bindings[19], (TextView) bindings[3], (TextView) bindings[2],
                (LinearLayout) bindings[39], (MyScrollView) bindings[35], (LinearLayout) bindings[38]);
        // Clearing each tag removes the marker mapBindings used to find the view, leaving only the
        // field reference.
        headerLayout.setTag(null);
        headerView.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        mboundView10 = (LinearLayout) bindings[10];
        mboundView10.setTag(null);
        passedCountLabel = (TextView) bindings[11];
        passedCountLabel.setTag(null);
        mboundView12 = (LinearLayout) bindings[12];
        mboundView12.setTag(null);
        failedCountLabel = (TextView) bindings[13];
        failedCountLabel.setTag(null);
        mboundView14 = (TextView) bindings[14];
        mboundView14.setTag(null);
        compCountLabel = (TextView) bindings[15];
        compCountLabel.setTag(null);
        mboundView16 = (TextView) bindings[16];
        mboundView16.setTag(null);
        marketPriceLabel = (TextView) bindings[17];
        marketPriceLabel.setTag(null);
        mboundView18 = (TextView) bindings[18];
        mboundView18.setTag(null);
        suspendStatusText = (TextView) bindings[20];
        suspendStatusText.setTag(null);
        suspendButton = (TextView) bindings[21];
        suspendButton.setTag(null);
        mboundView22 = (SqiareLinearLayout) bindings[22];
        mboundView22.setTag(null);
        mboundView23 = (SqiareLinearLayout) bindings[23];
        mboundView23.setTag(null);
        mboundView24 = (SqiareLinearLayout) bindings[24];
        mboundView24.setTag(null);
        mboundView25 = (SqiareLinearLayout) bindings[25];
        mboundView25.setTag(null);
        mboundView26 = (SqiareLinearLayout) bindings[26];
        mboundView26.setTag(null);
        mboundView27 = (SqiareLinearLayout) bindings[27];
        mboundView27.setTag(null);
        mboundView28 = (SqiareLinearLayout) bindings[28];
        mboundView28.setTag(null);
        mboundView29 = (SqiareLinearLayout) bindings[29];
        mboundView29.setTag(null);
        mboundView30 = (SqiareLinearLayout) bindings[30];
        mboundView30.setTag(null);
        mboundView31 = (TextView) bindings[31];
        mboundView31.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (LinearLayout) bindings[6];
        mboundView6.setTag(null);
        viewNumLabel = (TextView) bindings[7];
        viewNumLabel.setTag(null);
        mboundView8 = (LinearLayout) bindings[8];
        mboundView8.setTag(null);
        doingCountLabel = (TextView) bindings[9];
        doingCountLabel.setTag(null);
        priceText.setTag(null);
        emphasisText.setTag(null);
        idText.setTag(null);
        rewardTitleText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Must run last: it sets the full-refresh bit and schedules the first executeBindings,
        // which reads every view field assigned above.
        invalidateAll();
    }

    /**
     * Reports whether a pass is still owed, either by this binding or by its included toolbar.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change handlers use; any set bit
        // means a pass is owed.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The included toolbar keeps its own flags, so it is asked separately; without this,
        // pending toolbar work would go unreported.
        if (this.bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forces every group of this binding and of the toolbar to refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask executeBindings tests (0x3e, 0x30, 0x32, 0x34, 0x38 and
            // 0x20), so the next pass rebuilds all groups; e.g. 0x20 & 0x38 = 0x20, which is not
            // zero.
            dirtyFlags = 32L;
        }
        // Invalidates the toolbar too, so it repaints in the same pass as this binding.
        this.bar.invalidateAll();
        requestRebind();
    }

    /**
     * Field id 0 stands for a change to the whole observed object. Any other id returns false,
     * which tells the framework no rebind is needed. Returning true after setting the bit lets the
     * base class schedule a rebind.
     */
    private boolean onChangeBarDetail(BarCommonBinding Bar, int fieldId) {
        switch (fieldId) {
            case 0 /* _all */: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks only the bail-release visibility step for refresh; commands and entity texts are left
     * alone.
     */
    private boolean onChangeViewModelIsBailRealse(ObservableField<Boolean> ViewModelIsBailRealse, int fieldId) {
        switch (fieldId) {
            case 0 /* _all */: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A suspend change refreshes the status text, its colour and the button label together, since
     * all three come from the same boolean.
     */
    private boolean onChangeViewModelOverSuspend(ObservableField<Boolean> ViewModelOverSuspend, int fieldId) {
        switch (fieldId) {
            case 0 /* _all */: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * An entity change refreshes only the nine texts built from the entity; click commands stay
     * bound as they are.
     */
    private boolean onChangeViewModelEntity(ObservableField<AdminCenterEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            case 0 /* _all */: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by registration slot. Slot 0 is the toolbar, and slots 1 to 3 match the
     * updateRegistration calls in executeBindings, so renumbering one side without the other would
     * route a change to the wrong bit. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBarDetail((BarCommonBinding) object, fieldId);
            case 1:
                return onChangeViewModelIsBailRealse((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelOverSuspend((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelEntity((ObservableField<AdminCenterEntity>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included toolbar binding follows the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.bar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 1, the view model, belongs to this layout. Any other id returns false, and
     * the value is ignored, so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AdminCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AdminCenterViewModel ViewModel) {
        // Bit 0x10 rebinds the commands, the toolbar view model and all three observable fields,
        // since a new view model may hold different field objects. notifyPropertyChanged(1) then
        // tells observers of this binding that the view model property changed.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so a single pass works against a single view model even if
        // setViewModel runs in between.
        AdminCenterViewModel viewModel = this.viewModel;
        BindingCommand gridItem2Command;
        BindingCommand passedClickCommand;
        String compNumString;
        String marketPriceString;
        String doingString;
        String failedString;
        String passedString;
        String viewNumString;
        String idString;
        String priceString;
        String rewardTitle;
        String suspendStatusString;
        BindingCommand gridItem5Command;
        BindingCommand gridItem6Command;
        BindingCommand bailReleaseCommand;
        ToolbarViewModel toolbarViewModel;
        BindingCommand gridItem8Command;
        BindingCommand bottomClickCommand;
        BindingCommand gridItem7Command;
        BindingCommand doingClickCommand;
        BindingCommand failedClickCommand;
        Boolean isBailRealse;
        BindingCommand gridItem4Command;
        int suspendStatusColor;
        String suspendButtonString;
        BindingCommand suspendClickCommand;
        BindingCommand gridItem3Command;
        BindingCommand topClickCommand;
        BindingCommand marketPriceClickCommand;
        BindingCommand extraClickCommand;
        BindingCommand statsClickCommand;
        BindingCommand gridItem1Command;
        // 0x3e covers every bit except the toolbar's 0x1. When only the toolbar changed, this
        // whole section is skipped and only executeBindingsOn at the end does work.
        if ((0x3eL & dirtyFlags) != 0L) {
            // Commands are fetched only when the view model was swapped or everything was
            // invalidated. With a null view model every command stays null and is bound as null,
            // so the views get no handler from it.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                topClickCommand = viewModel.topClickCommand;
                marketPriceClickCommand = viewModel.marketPriceClickCommand;
                gridItem3Command = viewModel.gridItem3Command;
                suspendClickCommand = viewModel.suspendClickCommand;
                gridItem2Command = viewModel.gridItem2Command;
                gridItem5Command = viewModel.gridItem5Command;
                extraClickCommand = viewModel.extraClickCommand;
                statsClickCommand = viewModel.statsClickCommand;
                doingClickCommand = viewModel.doingClickCommand;
                gridItem4Command = viewModel.gridItem4Command;
                gridItem1Command = viewModel.gridItem1Command;
                passedClickCommand = viewModel.passedClickCommand;
                gridItem6Command = viewModel.gridItem6Command;
                bailReleaseCommand = viewModel.bailReleaseCommand;
                toolbarViewModel = viewModel.toolbarViewModel;
                gridItem8Command = viewModel.gridItem8Command;
                bottomClickCommand = viewModel.bottomClickCommand;
                gridItem7Command = viewModel.gridItem7Command;
                failedClickCommand = viewModel.failedClickCommand;
            } else {
                doingClickCommand = null;
                failedClickCommand = null;
                gridItem4Command = null;
                suspendClickCommand = null;
                gridItem3Command = null;
                topClickCommand = null;
                marketPriceClickCommand = null;
                extraClickCommand = null;
                statsClickCommand = null;
                gridItem1Command = null;
                passedClickCommand = null;
                gridItem2Command = null;
                gridItem5Command = null;
                gridItem6Command = null;
                bailReleaseCommand = null;
                toolbarViewModel = null;
                gridItem8Command = null;
                bottomClickCommand = null;
                gridItem7Command = null;
            }
            // 0x32 re-reads the flag when it changed or the view model was swapped.
            // updateRegistration moves the slot 1 listener to the current field, or drops it when
            // the field is null, so old view models stop triggering rebinds.
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.isBailRealse;
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                if (field != null) {
                    isBailRealse = field.get();
                } else {
                    isBailRealse = null;
                }
            } else {
                isBailRealse = null;
            }
            // Kept in a local because the same bits, 0x34, later decide whether the suspend texts
            // and colour are written.
            long overSuspendFlags = dirtyFlags & 0x34L;
            if (overSuspendFlags != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.overSuspend;
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                // safeUnbox turns a null field or a null value into false, so a missing suspend
                // state shows the not-suspended label, text and colour.
                boolean overSuspend = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (overSuspendFlags != 0L) {
                    long flags;
                    long extraFlag;
                    if (overSuspend) {
                        flags = dirtyFlags | 0x80L | 0x200L;
                        extraFlag = 2048L;
                    } else {
                        flags = dirtyFlags | 0x40L | 0x100L;
                        extraFlag = 1024L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // The button label, status text and colour all switch on the same boolean, so each
                // state gets a matching set of all three.
                suspendButtonString = suspendButton.getResources().getString(overSuspend ? 2131820633 : 2131821154);
                if (overSuspend) {
                    suspendStatusString = suspendStatusText.getResources().getString(2131821155);
                } else {
                    suspendStatusString = suspendStatusText.getResources().getString(2131820634);
                }
                // The colour resource is resolved through the status view, and the resulting int
                // is applied with setTextColor at the end.
                suspendStatusColor = ViewDataBinding.getColorFromResource(suspendStatusText, overSuspend ? 2131099903 : 2131099964);
            } else {
                suspendStatusString = null;
                suspendStatusColor = 0;
                suspendButtonString = null;
            }
            // 0x38 rebuilds the entity texts when the entity field changed or the view model was
            // swapped; slot 3 is re-registered the same way as the other fields.
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<AdminCenterEntity> field;
                if (viewModel != null) {
                    field = viewModel.entity;
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                AdminCenterEntity entity;
                if (field != null) {
                    entity = field.get();
                } else {
                    entity = null;
                }
                double marketPrice;
                int compNum;
                int viewNum;
                int passed;
                int doing;
                int failed;
                long id;
                // A null entity (no view model, no field, or an empty field) gives zeros and a
                // null title. The labels still show their prefix followed by 0, and the title view
                // is cleared.
                if (entity != null) {
                    marketPrice = entity.getMarketPrice();
                    rewardTitle = entity.getRewardTitle();
                    doing = entity.getDoing();
                    failed = entity.getFailed();
                    id = entity.getId();
                    passed = entity.getPassed();
                    viewNum = entity.getViewNum();
                    compNum = entity.getCompNum();
                } else {
                    compNum = 0;
                    marketPrice = 0.0;
                    doing = 0;
                    failed = 0;
                    id = 0L;
                    passed = 0;
                    viewNum = 0;
                    rewardTitle = null;
                }
                // Only the price text uses the formatted money string. The market-price label
                // concatenates the raw double, so a value of 12 shows as its prefix followed by
                // "12.0".
                String money = MoneyFormatter.GetMoneyString(marketPrice);
                // The six counters share one prefix resource, and each label is that prefix
                // followed by its number; e.g. seven passed tasks give the prefix plus "7".
                marketPriceString = marketPriceLabel.getResources().getString(2131820911) + marketPrice;
                doingString = doingCountLabel.getResources().getString(2131820911) + doing;
                failedString = failedCountLabel.getResources().getString(2131820911) + failed;
                // The id takes its own prefix resource; with a null entity it ends in "0".
                idString = idText.getResources().getString(2131821254) + id;
                passedString = passedCountLabel.getResources().getString(2131820911) + passed;
                viewNumString = viewNumLabel.getResources().getString(2131820911) + viewNum;
                compNumString = compCountLabel.getResources().getString(2131820911) + compNum;
                priceString = priceText.getResources().getString(2131821102) + money;
            } else {
                passedString = null;
                failedString = null;
                compNumString = null;
                marketPriceString = null;
                viewNumString = null;
                doingString = null;
                priceString = null;
                idString = null;
                rewardTitle = null;
            }
        } else {
            // Reached only when nothing but the toolbar bit is set. These nulls are never applied,
            // because every later view-update block tests bits that are all clear here.
            failedClickCommand = null;
            statsClickCommand = null;
            gridItem6Command = null;
            marketPriceClickCommand = null;
            toolbarViewModel = null;
            extraClickCommand = null;
            suspendClickCommand = null;
            gridItem1Command = null;
            gridItem3Command = null;
            gridItem4Command = null;
            gridItem5Command = null;
            passedClickCommand = null;
            gridItem2Command = null;
            suspendStatusColor = 0;
            gridItem7Command = null;
            gridItem8Command = null;
            bailReleaseCommand = null;
            bottomClickCommand = null;
            topClickCommand = null;
            doingClickCommand = null;
            passedString = null;
            failedString = null;
            compNumString = null;
            marketPriceString = null;
            viewNumString = null;
            doingString = null;
            priceString = null;
            idString = null;
            rewardTitle = null;
            suspendStatusString = null;
            suspendButtonString = null;
            isBailRealse = null;
        }
        // Click handlers are rebound only on a view-model swap or full refresh, so entity or
        // suspend updates do not replace listeners.
        if ((dirtyFlags & 0x30L) != 0L) {
            // The toolbar gets its own view model here; its views are updated by executeBindingsOn
            // at the end of this pass.
            this.bar.setViewModel(toolbarViewModel);
            ViewBindingAdapters.onClickCommand(mboundView10, passedClickCommand, false);
            ViewBindingAdapters.onClickCommand(mboundView12, failedClickCommand, false);
            ViewBindingAdapters.onClickCommand(mboundView14, statsClickCommand, false);
            ViewBindingAdapters.onClickCommand(mboundView16, marketPriceClickCommand, false);
            ViewBindingAdapters.onClickCommand(mboundView18, extraClickCommand, false);
            ViewBindingAdapters.onClickCommand(suspendButton, suspendClickCommand, false);
            ViewBindingAdapters.onClickCommand(mboundView22, gridItem1Command, false);
            ViewBindingAdapters.onClickCommand(mboundView23, gridItem2Command, false);
            ViewBindingAdapters.onClickCommand(mboundView24, gridItem3Command, false);
            ViewBindingAdapters.onClickCommand(mboundView25, gridItem4Command, false);
            ViewBindingAdapters.onClickCommand(mboundView26, gridItem5Command, false);
            ViewBindingAdapters.onClickCommand(mboundView27, gridItem6Command, false);
            ViewBindingAdapters.onClickCommand(mboundView28, gridItem7Command, false);
            ViewBindingAdapters.onClickCommand(mboundView29, gridItem8Command, false);
            ViewBindingAdapters.onClickCommand(mboundView30, bailReleaseCommand, false);
            ViewBindingAdapters.onClickCommand(mboundView31, bottomClickCommand, false);
            ViewBindingAdapters.onClickCommand(mboundView5, topClickCommand, false);
            // statsClickCommand is bound both here and on mboundView14, so the two views run the
            // same command.
            ViewBindingAdapters.onClickCommand(mboundView6, statsClickCommand, false);
            ViewBindingAdapters.onClickCommand(mboundView8, doingClickCommand, false);
        }
        // Texts are written on an entity change, a view-model swap or a full refresh; after a swap
        // to a null view model they are written with the null-entity values.
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(passedCountLabel, passedString);
            TextViewBindingAdapter.setText(failedCountLabel, failedString);
            TextViewBindingAdapter.setText(compCountLabel, compNumString);
            TextViewBindingAdapter.setText(marketPriceLabel, marketPriceString);
            TextViewBindingAdapter.setText(viewNumLabel, viewNumString);
            TextViewBindingAdapter.setText(doingCountLabel, doingString);
            TextViewBindingAdapter.setText(priceText, priceString);
            TextViewBindingAdapter.setText(idText, idString);
            TextViewBindingAdapter.setText(rewardTitleText, rewardTitle);
        }
        // Runs only on full refresh. The styling adapters get a constant true, so styling is
        // applied once after construction or invalidateAll, not on every data change;
        // compCountLabel and marketPriceLabel get both bold and number styling.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextView view = passedCountLabel;
            Boolean enabled = Boolean.TRUE;
            ViewBindingAdapters.NumberText(view, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapters.NumberText(failedCountLabel, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapters.BoldText(compCountLabel, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapters.NumberText(compCountLabel, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapters.BoldText(marketPriceLabel, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapters.NumberText(marketPriceLabel, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapters.BoldText(suspendButton, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapters.BoldText(mboundView31, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapters.NumberText(viewNumLabel, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapters.NumberText(doingCountLabel, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapters.NumberText(priceText, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapters.BoldText(emphasisText, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapters.BoldText(rewardTitleText, ViewDataBinding.safeUnbox(enabled));
        }
        // Written whenever the suspend state or the view model changed; the values come from the
        // branch above, or are null and 0 when that branch was skipped.
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(suspendStatusText, suspendStatusString);
            suspendStatusText.setTextColor(suspendStatusColor);
            TextViewBindingAdapter.setText(suspendButton, suspendButtonString);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // isBailRealse is passed as a Boolean and is null when the view model, the field or
            // its value is null.
            ViewBindingAdapters.isVisible(mboundView30, isBailRealse);
        }
        // Runs on every pass, even when only the toolbar bit was set, so the toolbar's pending
        // work is flushed after it has received toolbarViewModel above.
        ViewDataBinding.executeBindingsOn(this.bar);
    }
}
