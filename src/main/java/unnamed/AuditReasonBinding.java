/*
 * Connects an audit-reason screen to an AuditReasonCommonViewModel through Android data binding.
 * The constructor maps the inflated views, then invalidateAll marks a full rebind. Observed fields
 * of the view model report changes through onFieldChange, which sets one bit each in mDirtyFlags;
 * executeBindings later copies and clears those bits and updates only the views whose mask
 * matches. setViewModel sets its own bit, so every section rereads from the new model. User input
 * flows back the other way: typing in reasonEdit writes into viewModel.reason, and toggling
 * checkBox calls viewModel.onComplaintChange, while the included toolbar binding is invalidated,
 * checked and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.ui.NoScrollRecycler;
import me.tx.newreward.viewmodel.AuditReasonCommonViewModel;

/**
 * Implements the checked-change callback so the handler built in the constructor for checkBox can
 * reach _internalCallbackOnCheckedChanged.
 */
public class AuditReasonBinding extends AuditReasonCommonBinding implements CheckedChangeHandler.CheckedChangeCallback {

    /**
     * 23 binding slots in total; the view in slot 1 hosts one included bar_common_white layout
     * whose binding lands in slot 16, with the layout given as a raw resource number.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1,
                new String[] {"bar_common_white"},
                new int[] {16},
                new int[] {2131493018});
        // Views that have an id but no binding expression, placed in slots 17 to 22 so mapBindings
        // can find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 17);
        sViewsWithIds.put(2131297296, 18);
        sViewsWithIds.put(2131297182, 19);
        sViewsWithIds.put(2131297391, 20);
        sViewsWithIds.put(2131296883, 21);
        sViewsWithIds.put(2131296837, 22);
    }

    /**
     * Two-way path for reasonEdit: on each text change the current string is written into
     * viewModel.reason, and if the view model or its reason field is null at that moment the edit
     * is dropped. Writing into reason fires that field's change, which sets bit 0x4 and makes the
     * next pass push the same text back into reasonEdit.
     */
    private InverseBindingListener reasonEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reason.get()
            //         is viewModel.reason.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(reasonEdit);
            // localize variables for thread safety
            // viewModel
            AuditReasonCommonViewModel viewModel = AuditReasonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                // viewModel.reason
                ObservableField<String> viewModelReason = viewModel.reason;

                // viewModel.reason != null
                boolean viewModelReasonJavaLangObjectNull1 = (viewModelReason) != (null);
                if (viewModelReasonJavaLangObjectNull1) {
                    viewModelReason.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bit 0x200 requests a full rebind, the lower bits track the observed fields
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    private final AppBarLayout appBar;

    /**
     * complaintList shows the view model's nearPics items; feedbackList shows imageItems, and the
     * parent's recycler shows feedbackTypes.
     */
    private final RecyclerView complaintList;

    private final TextView titleText;

    private final ImageView submitImage;

    private final TextView subtitleText;

    private final TextView bodyText;

    private final RecyclerView feedbackList;

    private final LinearLayout nearPictureLayout;

    private final TextView countText;

    private final ImageView arrowImage;

    // callbacks
    private final CompoundButton.OnCheckedChangeListener mCallback2;

    /**
     * mapBindings walks the inflated root and fills a 23-element array by slot, which the private
     * constructor unpacks.
     */
    public AuditReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AuditReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching ids 0 to 7 in onFieldChange;
        // the cast views go to the parent's fields.
        super(bindingComponent, root, 8
                , (CheckBox) bindings[14]
                , (LinearLayout) bindings[2]
                , (TagFlowLayout) bindings[22]
                , (LinearLayout) bindings[21]
                , (EditText) bindings[11]
                , (LinearLayout) bindings[19]
                , (ConstraintLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[20]
                , (BarCommonWhiteBinding) bindings[16]
                , (NoScrollRecycler) bindings[4]
                , (TextView) bindings[15]
                );
        // Clears the tags mapBindings used to locate these views; the root gets this binding's tag
        // through setRootTag.
        this.checkBox.setTag(null);
        this.contentLayout.setTag(null);
        this.reasonEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.complaintList = (RecyclerView) bindings[10];
        this.complaintList.setTag(null);
        this.titleText = (TextView) bindings[12];
        this.titleText.setTag(null);
        this.submitImage = (ImageView) bindings[13];
        this.submitImage.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.bodyText = (TextView) bindings[5];
        this.bodyText.setTag(null);
        this.feedbackList = (RecyclerView) bindings[6];
        this.feedbackList.setTag(null);
        this.nearPictureLayout = (LinearLayout) bindings[7];
        this.nearPictureLayout.setTag(null);
        this.countText = (TextView) bindings[8];
        this.countText.setTag(null);
        this.arrowImage = (ImageView) bindings[9];
        this.arrowImage.setTag(null);
        this.recycler.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new CheckedChangeHandler(this, 1);
        // invalidate target to handle binding's property values
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; every section mask in executeBindings
                // includes 0x200, so one pass rebinds every view and installs listeners and layout
                // managers.
                mDirtyFlags = 0x200L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including 0x2 from the toolbar, or while the
     * included binding has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local field id n sets bit 1 << n, so id 3 sets 0x8. The object is cast to the type
     * registered under that id in executeBindings; true asks for a rebind, and unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeViewModelIsShowComplaint((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeResonbar((BarCommonWhiteBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRefuseReason((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItemListViewModels((androidx.databinding.ObservableList<ImageItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFeedback((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelItemFeedBackViewModels((androidx.databinding.ObservableList<FeedBackItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelItemNearPictureViewModels((androidx.databinding.ObservableList<NearPicItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelNearPicShowState((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change of a field or list; other
     * property ids leave the flags alone. Id 0 is registered with viewModel.auditFailVisible.
     */
    private boolean onChangeViewModelIsShowComplaint(ObservableField<java.lang.Boolean> ViewModelIsShowComplaint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x2, so this bit only keeps hasPendingBindings true until
     * the next pass clears it.
     */
    private boolean onChangeResonbar(BarCommonWhiteBinding Resonbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefuseReason(ObservableField<java.lang.String> ViewModelRefuseReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemListViewModels(androidx.databinding.ObservableList<ImageItemViewModel> ViewModelItemListViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFeedback(ObservableField<java.lang.Boolean> ViewModelIsFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemFeedBackViewModels(androidx.databinding.ObservableList<FeedBackItemViewModel> ViewModelItemFeedBackViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemNearPictureViewModels(androidx.databinding.ObservableList<NearPicItemViewModel> ViewModelItemNearPictureViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNearPicShowState(ObservableField<java.lang.Boolean> ViewModelNearPicShowState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Gives the included toolbar binding the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 1 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AuditReasonCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AuditReasonCommonViewModel ViewModel) {
        // Bit 0x100 is in every section mask, so the next pass rereads and re-registers all fields
        // from the new model; a null model makes each read fall back to null, false or zero.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits for a later pass. Each mask is 0x300 plus one field bit: a pass caused only by
        // reason (dirtyFlags 0x4) runs just the 0x304 read and the reasonEdit setText, leaving
        // other views untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel
        AuditReasonCommonViewModel viewModel = this.viewModel;
        // field variables
        androidx.databinding.ObservableList viewModelItemListViewModels = null;
        ObservableField<java.lang.String> viewModelRefuseReason = null;
        java.lang.Boolean viewModelIsFeedbackGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemNearPictureViewModelsItemBinding = null;
        java.lang.Boolean viewModelNearPicShowStateGet = null;
        androidx.databinding.ObservableList viewModelItemFeedBackViewModels = null;
        BindingCommand viewModelClearHotReasonCommand = null;
        boolean boolean2 = false;
        java.lang.Boolean viewModelAuditFailVisibleGet = null;
        BindingCommand viewModelToggleCommand = null;
        androidx.databinding.ObservableList viewModelItemNearPictureViewModels = null;
        ObservableField<java.lang.Boolean> viewModelNearPicShowState = null;
        boolean boolean1 = false;
        ObservableField<java.lang.Boolean> viewModelAuditFailVisible = null;
        ObservableField<java.lang.Boolean> viewModelIsFeedback = null;
        int viewModelItemNearPictureViewModelsSize = 0;
        java.lang.String viewModelRefuseReasonGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelNearPicBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemFeedBackViewModelsFeedbackTypeAdapter = null;
        BindingCommand viewModelSubmitCommand = null;

        if ((dirtyFlags & 0x3fdL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auditFailVisible
                        viewModelAuditFailVisible = viewModel.auditFailVisible;
                    }
                    // Moves observer id 0 to the current field, dropping one from a previous
                    // model; null simply unregisters.
                    updateRegistration(0, viewModelAuditFailVisible);


                    if (viewModelAuditFailVisible != null) {
                        // read viewModel.auditFailVisible.get()
                        viewModelAuditFailVisibleGet = viewModelAuditFailVisible.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reason
                        viewModelRefuseReason = viewModel.reason;
                    }
                    updateRegistration(2, viewModelRefuseReason);


                    if (viewModelRefuseReason != null) {
                        // read viewModel.reason.get()
                        viewModelRefuseReasonGet = viewModelRefuseReason.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemListViewModels
                        viewModelItemListViewModels = viewModel.imageItems;
                        // read viewModel.imageItemBinding
                        viewModelItemNearPictureViewModelsItemBinding = viewModel.imageItemBinding;
                    }
                    updateRegistration(3, viewModelItemListViewModels);
            }
            // These four values are plain fields, not observed, so they are reread only on a full
            // rebind or new view model.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.toggleCommand
                        viewModelToggleCommand = viewModel.toggleCommand;
                        // read viewModel.clearHotReasonCommand
                        viewModelClearHotReasonCommand = viewModel.clearHotReasonCommand;
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFeedback
                        viewModelIsFeedback = viewModel.feedbackMode;
                    }
                    updateRegistration(4, viewModelIsFeedback);


                    if (viewModelIsFeedback != null) {
                        // read viewModel.isFeedback.get()
                        viewModelIsFeedbackGet = viewModelIsFeedback.get();
                    }
            }
            // boolean1 is whether nearPics has items, e.g. 3 items gives true; a null model or
            // list leaves the size at 0, so complaintList is hidden.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nearPicBinding
                        viewModelNearPicBinding = viewModel.nearPicBinding;
                        // read viewModel.itemNearPictureViewModels
                        viewModelItemNearPictureViewModels = viewModel.nearPics;
                    }
                    updateRegistration(6, viewModelItemNearPictureViewModels);


                    if (viewModelItemNearPictureViewModels != null) {
                        // read viewModel.itemNearPictureViewModels.size()
                        viewModelItemNearPictureViewModelsSize = viewModelItemNearPictureViewModels.size();
                    }


                    // read viewModel.itemNearPictureViewModels.size() > 0
                    boolean1 = (viewModelItemNearPictureViewModelsSize) > (0);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedbackTypeAdapter
                        viewModelItemFeedBackViewModelsFeedbackTypeAdapter = viewModel.feedbackTypeBinding;
                        // read viewModel.itemFeedBackViewModels
                        viewModelItemFeedBackViewModels = viewModel.feedbackTypes;
                    }
                    updateRegistration(5, viewModelItemFeedBackViewModels);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nearPicShowState
                        viewModelNearPicShowState = viewModel.expanded;
                    }
                    updateRegistration(7, viewModelNearPicShowState);


                    if (viewModelNearPicShowState != null) {
                        // read viewModel.nearPicShowState.get()
                        viewModelNearPicShowStateGet = viewModelNearPicShowState.get();
                    }


                    // safeUnbox turns a null expanded value into false, so an unset field
                    // collapses the list.
                    boolean2 = ViewDataBinding.safeUnbox(viewModelNearPicShowStateGet);
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ViewBindingAdapters.isVisible(this.checkBox, viewModelAuditFailVisibleGet);
        }
        // Listeners, text watcher, bold styles, layout managers and item animator take fixed
        // values and are applied only on a full rebind, not on setViewModel.
        if ((dirtyFlags & 0x200L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback2, null);
            // Installs the inverse listener that writes edits back into viewModel.reason.
            TextViewBindingAdapter.setTextWatcher(this.reasonEdit, null, null, null, reasonEdittextandroidTextAttrChanged);
            RecyclerViewBindings.setLayoutManager(this.complaintList, LayoutManagerFactories.linear(0, ViewDataBinding.safeUnbox(false)));

            ViewBindingAdapters.BoldText(this.titleText, ViewDataBinding.safeUnbox(true));
            ViewBindingAdapters.BoldText(this.subtitleText, ViewDataBinding.safeUnbox(true));
            ViewBindingAdapters.BoldText(this.bodyText, ViewDataBinding.safeUnbox(true));
            RecyclerViewBindings.setLayoutManager(this.feedbackList, LayoutManagerFactories.linear(0, ViewDataBinding.safeUnbox(false)));
            ViewBindingAdapters.BoldText(this.countText, ViewDataBinding.safeUnbox(true));
            RecyclerViewBindings.setItemAnimator(this.recycler, null);
            RecyclerViewBindings.setLayoutManager(this.recycler, LayoutManagerFactories.grid(4));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ViewBindingAdapters.isVisible(this.contentLayout, viewModelIsFeedbackGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.reasonEdit, viewModelRefuseReasonGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // textWordNumber receives the whole view model rather than one field, so it reruns
            // only under 0x300.
            WordNumberBindingAdapters.textWordNumber(this.reasonEdit, viewModel);
            ViewBindingAdapters.onClickCommand(this.submitImage, viewModelClearHotReasonCommand, false);
            ViewBindingAdapters.onClickCommand(this.nearPictureLayout, viewModelToggleCommand, false);
            // The toolbar applies this view model during its own pass at the end of this method.
            this.includedBinding.setViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.titleView, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            ViewBindingAdapters.isVisible(this.complaintList, boolean1);
            // Visibility and adapter share mask 0x340, so complaintList is shown or hidden and
            // refilled from nearPics together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.complaintList, viewModelNearPicBinding, viewModelItemNearPictureViewModels, null, null, null, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The list expansion, with a fixed 47, and the arrowImage state both follow boolean2,
            // keeping arrow and list in step.
            ViewBindingAdapters.UiExpansion(this.complaintList, boolean2, 47);
            ViewBindingAdapters.GroupDesBoolState(this.arrowImage, boolean2);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Refreshed when imageItems changes (0x8); a null model passes null binding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.feedbackList, viewModelItemNearPictureViewModelsItemBinding, viewModelItemListViewModels, null, null, null, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, viewModelItemFeedBackViewModelsFeedbackTypeAdapter, viewModelItemFeedBackViewModels, null, null, null, null);
        }
            // Runs the included toolbar binding on every pass, whatever the flags, after this
            // binding's own views.
            ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
    /**
     * Ignores sourceId and the button; only the new checked state reaches
     * viewModel.onComplaintChange, and the event is dropped while no view model is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        AuditReasonCommonViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onComplaintChange(callbackArg_1);
        }
    }
}
