/*
 * Binds a layout to a RechargeViewModel: amount and balance text, a list of amount items, two
 * radio buttons, a checkbox and an included bar. Data flows one way from seven watched slots into
 * the views. The edit text is two-way: its text watcher writes typed text back into payMoney.
 * Callbacks and setViewModel only set bits in mDirtyFlags (0x1 rechargeType, 0x2 items, 0x4
 * payMoney, 0x8 balance, 0x10 activityTips, 0x20 pay types, 0x40 included bar, 0x80 view model,
 * 0x100 full invalidation), and executeBindings consumes them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.luck.picture.lib.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.entity.CanPayTypeEntity;
import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.ui.NoScrollRecycler;
import me.tx.newreward.ui.ShadowContainer;
import me.tx.newreward.viewmodel.RechargeViewModel;

/**
 * Implements the checked-change callback so that the checkbox listener created in the constructor
 * can call back into this binding.
 */
public class RechargeBinding extends RechargeActivityBinding implements CheckedChangeHandler.CheckedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // The root at slot 0 directly includes bar_recharge, and that binding fills slot 14 of the
        // twenty slots.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(0, new String[] {"bar_recharge"}, new int[] {14}, new int[] {2131493029});
        VIEW_IDS = new SparseIntArray();
        // These six views carry no binding expressions. They are found by id into slots 13 and 15
        // to 19, and all of them are handed to the superclass.
        VIEW_IDS.put(2131297367, 13);
        VIEW_IDS.put(2131297452, 15);
        VIEW_IDS.put(R.id.parent, 16);
        VIEW_IDS.put(2131297690, 17);
        VIEW_IDS.put(2131297368, 18);
        VIEW_IDS.put(2131297564, 19);
    }
    // views
    @NonNull
    private final TextView amountText;
    @NonNull
    private final ShadowContainer shadowContainer;
    @NonNull
    private final LinearLayout firstTypeLayout;
    @NonNull
    private final LinearLayout secondTypeLayout;
    // listeners
    private final CompoundButton.OnCheckedChangeListener checkedListener;
    /**
     * This is the inverse half of the two-way binding on inputEdit: each text change copies the
     * current text into viewModel.payMoney.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.payMoney

            String textString = TextBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            // viewModel
            RechargeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.payMoney
            ObservableField<String> viewModelPayMoney = null;
            // viewModel.payMoney != null
            boolean viewModelPayMoneyJavaLangObjectNull = false;
            // callbackArg_0
            String callbackArg0 = textString;



            // If the view model or its payMoney field is missing, the typed text is dropped rather
            // than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPayMoney = viewModel.payMoney;

                viewModelPayMoneyJavaLangObjectNull = (viewModelPayMoney) != (null);
                if (viewModelPayMoneyJavaLangObjectNull) {




                    // Setting payMoney fires slot 2. That marks bit 0x4, and the next pass writes
                    // the same text back into inputEdit.
                    viewModelPayMoney.set(((String) (callbackArg0)));
                }
            }
        }
    };

    public RechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of root fills twenty slots, indexed as in INCLUDES and VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }
    private RechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (CheckBox) bindings[11]
            , (RadioButton) bindings[10]
            , (ConstraintLayout) bindings[16]
            , (EditText) bindings[4]
            , (TextView) bindings[7]
            , (RadioGroup) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[13]
            , (LinearLayout) bindings[18]
            , (BarRechargeBinding) bindings[14]
            , (NoScrollRecycler) bindings[6]
            , (MyScrollView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[17]
            , (RadioButton) bindings[9]
            );
        this.agreeCheckBox.setTag(null);
        // Unlike the other bound views, the two radio buttons keep a string tag instead of having
        // it cleared: "2" here and "1" on payRadioButton.
        this.amountRadioButton.setTag("2");
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.shadowContainer = (ShadowContainer) bindings[12];
        this.shadowContainer.setTag(null);
        this.firstTypeLayout = (LinearLayout) bindings[3];
        this.firstTypeLayout.setTag(null);
        this.secondTypeLayout = (LinearLayout) bindings[5];
        this.secondTypeLayout.setTag(null);
        this.inputEdit.setTag(null);
        this.titleText.setTag(null);
        this.radioGroup.setTag(null);
        this.rootLayout.setTag(null);
        this.recycler.setTag(null);
        this.priceText.setTag(null);
        this.payRadioButton.setTag("1");
        setRootTag(root);
        // listeners
        this.checkedListener = new CheckedChangeHandler(this, 1);
        // The first pass starts with only the full-invalidation bit, which attaches the listeners
        // and the one-time view settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by 0x100. Every mask in executeBindings contains
                // 0x100, so a full pass covers everything they asked for.
                mDirtyFlags = 0x100L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work pending in this binding or in the included bar both count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id reports false.
        if (1 == variableId) {
            setViewModel((RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 sits in every data mask. A new view model therefore rereads all six
            // observed fields and the pay command, and rebinds the included bar. The setup guarded
            // by 0x100 alone does not rerun.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar follows the same lifecycle owner.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; slot 6 is the
        // included bar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRechargeType((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModels((ObservableList<RechargeItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelPayMoney((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelBalance((ObservableField<Double>) object, fieldId);
            case 4 :
                return onChangeViewModelActivityTips((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPayTypeEntity((ObservableField<CanPayTypeEntity>) object, fieldId);
            case 6 :
                return onChangeRechargebar((BarRechargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRechargeType(ObservableField<Integer> ViewModelRechargeType, int fieldId) {
        // A change is recorded only for field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(ObservableList<RechargeItemViewModel> ViewModelItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayMoney(ObservableField<String> ViewModelPayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(ObservableField<Double> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityTips(ObservableField<String> ViewModelActivityTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayTypeEntity(ObservableField<CanPayTypeEntity> ViewModelPayTypeEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargebar(BarRechargeBinding Rechargebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 is left out of every mask in executeBindings, so a bar change
                    // reaches only executeBindingsOn for the bar.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and anything set during the pass
        // triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeViewModel ViewModel = mViewModel;
        boolean ViewModelRechargeTypeInt2 = false;
        boolean ViewModelRechargeTypeInt1 = false;
        BindingCommand ViewModelOnPayNowClick = null;
        String ViewModelPayMoneyGet = null;
        String BalanceGetMoneyGetString = null;
        String ViewModelActivityTipsGet = null;
        boolean ViewModelPayTypeEntityGetAliPayTypeIntZero = false;
        boolean ViewModelPayTypeEntityGetWeChatPayTypeIntZero = false;
        ObservableList<RechargeItemViewModel> ViewModelItemViewModels = null;
        ItemBinding ViewModelItemViewBinding = null;

        // 0x1bf covers every bit except 0x40.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if (((dirtyFlags & 0x181L) != 0)) {

                ObservableField<Integer> ViewModelRechargeType = null;
                    if (ViewModel != null) {
                        // read ViewModel.rechargeType
                        ViewModelRechargeType = ViewModel.rechargeType;
                    }
                // Registration follows the current rechargeType object, so replacing the view
                // model moves the listener to the new field.
                updateRegistration(0, ViewModelRechargeType);
                // safeUnbox turns a missing field or a null value into 0, which leaves both flags
                // below false. For example, rechargeType 2 sets only the first flag:
                // firstTypeLayout is passed true and secondTypeLayout false.
                int ViewModelRechargeTypeGet = ViewDataBinding.safeUnbox(ViewModelRechargeType != null ? ViewModelRechargeType.get() : null);
                ViewModelRechargeTypeInt2 = ViewModelRechargeTypeGet == 2;
                ViewModelRechargeTypeInt1 = ViewModelRechargeTypeGet == 1;
            }
            // The pay command depends only on which view model is set, not on any observable.
            if (((dirtyFlags & 0x180L) != 0) && ViewModel != null) {
                // read ViewModel.onPayNowClick
                ViewModelOnPayNowClick = ViewModel.onPayNowClick;
            }
            if (((dirtyFlags & 0x182L) != 0)) {



                    if (ViewModel != null) {
                        // read ViewModel.itemViewModels
                        ViewModelItemViewModels = ViewModel.itemViewModels;
                        // read ViewModel.itemViewBinding
                        ViewModelItemViewBinding = ViewModel.itemViewBinding;
                    }
                // Watching the list makes list changes set bit 0x2, which reattaches the adapter.
                updateRegistration(1, ViewModelItemViewModels);

            }
            if (((dirtyFlags & 0x184L) != 0)) {

                ObservableField<String> ViewModelPayMoney = null;
                    if (ViewModel != null) {
                        // read ViewModel.payMoney
                        ViewModelPayMoney = ViewModel.payMoney;
                    }
                updateRegistration(2, ViewModelPayMoney);

                if (ViewModelPayMoney != null) {
                    // read ViewModel.payMoney.get()
                    ViewModelPayMoneyGet = ViewModelPayMoney.get();
                }
            }
            if (((dirtyFlags & 0x188L) != 0)) {

                ObservableField<Double> ViewModelBalance = null;
                    if (ViewModel != null) {
                        // read ViewModel.balance
                        ViewModelBalance = ViewModel.balance;
                    }
                updateRegistration(3, ViewModelBalance);

                // A missing balance field or null value unboxes to 0.0, so the formatter is called
                // with 0.0 rather than null.
                BalanceGetMoneyGetString = MoneyFormatter.GetMoneyString(ViewDataBinding.safeUnbox(ViewModelBalance != null ? ViewModelBalance.get() : null));
            }
            if (((dirtyFlags & 0x190L) != 0)) {

                ObservableField<String> ViewModelActivityTips = null;
                    if (ViewModel != null) {
                        // read ViewModel.activityTips
                        ViewModelActivityTips = ViewModel.activityTips;
                    }
                updateRegistration(4, ViewModelActivityTips);

                if (ViewModelActivityTips != null) {
                    // read ViewModel.activityTips.get()
                    ViewModelActivityTipsGet = ViewModelActivityTips.get();
                }
            }
            if (((dirtyFlags & 0x1a0L) != 0)) {

                ObservableField<CanPayTypeEntity> ViewModelPayTypeEntity = null;
                    if (ViewModel != null) {
                        // read ViewModel.payTypeEntity
                        ViewModelPayTypeEntity = ViewModel.payTypeEntity;
                    }
                updateRegistration(5, ViewModelPayTypeEntity);

                // With no entity, both pay-type values stay 0. Each flag below is true only for a
                // value above zero, so both radio buttons are then passed false.
                CanPayTypeEntity CanPayTypeEntityVar = null;
                if (ViewModelPayTypeEntity != null) {
                    // read ViewModel.payTypeEntity.get()
                    CanPayTypeEntityVar = ViewModelPayTypeEntity.get();
                }
                int ViewModelPayTypeEntityGetAliPayType = 0;
                int ViewModelPayTypeEntityGetWeChatPayType = 0;
                if (CanPayTypeEntityVar != null) {
                    ViewModelPayTypeEntityGetAliPayType = CanPayTypeEntityVar.getAliPayType();
                    ViewModelPayTypeEntityGetWeChatPayType = CanPayTypeEntityVar.getWeChatPayType();
                }
                ViewModelPayTypeEntityGetAliPayTypeIntZero = ViewModelPayTypeEntityGetAliPayType > 0;
                ViewModelPayTypeEntityGetWeChatPayTypeIntZero = ViewModelPayTypeEntityGetWeChatPayType > 0;
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The checkbox label text comes from activityTips.
            TextBindingAdapter.setText(this.agreeCheckBox, ViewModelActivityTipsGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // This runs only on full invalidation. The checkbox listener, the text watcher and the
            // fixed styling are attached once, not on every data change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, checkedListener, null);
            // The enabled argument is a constant true, unboxed before being passed to each
            // adapter.
            Boolean enabled = Boolean.TRUE;
            ViewBindingAdapters.NumberText(this.amountText, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapters.NumberText(this.inputEdit, ViewDataBinding.safeUnbox(enabled));
            // Installs textWatcher as the inverse listener, which completes the two-way payMoney
            // binding.
            TextBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, textWatcher);
            ViewBindingAdapters.BoldText(this.titleText, ViewDataBinding.safeUnbox(enabled));
            RecyclerViewBindings.setItemAnimator(this.recycler, null);
            // On the first pass the recycler gets a null item animator and a grid layout manager
            // built with argument 3.
            RecyclerViewBindings.setLayoutManager(this.recycler, LayoutManagerFactories.grid(3));
            ViewBindingAdapters.BoldText(this.priceText, ViewDataBinding.safeUnbox(enabled));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The first pay-type flag drives amountRadioButton, and the second drives
            // payRadioButton.
            ViewBindingAdapters.isVisible(this.amountRadioButton, ViewModelPayTypeEntityGetAliPayTypeIntZero);
            ViewBindingAdapters.isVisible(this.payRadioButton, ViewModelPayTypeEntityGetWeChatPayTypeIntZero);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextBindingAdapter.setText(this.amountText, BalanceGetMoneyGetString);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The pay command and the included bar both depend only on the view model. The bar
            // receives the whole RechargeViewModel.
            ViewBindingAdapters.onClickCommand(this.shadowContainer, ViewModelOnPayNowClick, false);
            this.includedLayout.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBindingAdapters.isVisible(this.firstTypeLayout, ViewModelRechargeTypeInt2);
            ViewBindingAdapters.isVisible(this.secondTypeLayout, ViewModelRechargeTypeInt1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Writes payMoney into the edit text. This also runs after textWatcher stores typed
            // text, because that store sets bit 0x4.
            TextBindingAdapter.setText(this.inputEdit, ViewModelPayMoneyGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The adapter is rebuilt when the view model or its item list changes.
            BindingRecyclerViewAdapters.setAdapter(this.recycler, ViewModelItemViewBinding, ViewModelItemViewModels, null, null, null, null);
        }
        // The included bar executes last, after it has received the view model above.
        executeBindingsOn(includedLayout);
    }
    /**
     * Receives checkbox changes through checkedListener and forwards the checked state to
     * viewModel.onXyAgree. sourceId and the button are not used, and with no view model the change
     * is dropped.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        RechargeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onXyAgree(callbackArg_1);
        }
    }
    // dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
