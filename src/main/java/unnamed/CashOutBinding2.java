/*
 * Binds the cash-out screen's views to a CashOutViewModel and its observable fields, and writes
 * text typed into amountInput back into the view model. Each observable change, a new view model
 * or a full invalidation sets a bit in dirtyFlags. executeBindings then takes and clears those
 * bits, reads only the fields whose bits are set, registers them again under fixed slot numbers
 * and updates the matching views. The included header bar binding is invalidated, given the
 * toolbar view model and executed together with this binding, and it gets the same lifecycle
 * owner. The constructor ends with invalidateAll, so the first pass reaches every group of views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.BankCardEntity;
import me.tx.newreward.entity.CanCashOutEntity;
import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.viewmodel.CashOutViewModel;
import me.tx.newreward.R;

public class CashOutBinding2 extends CashOutBinding {

    /**
     * Declares one include inside the view in slot 0, the root ConstraintLayout; the bar layout's
     * binding goes into slot 20.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have no bound data still get slots (19 and 21 to 25) so that mapBindings can hand
     * them to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout layoutBankCard;
    @NonNull
    private final ImageView ivBankLogo;
    @NonNull
    private final TextView tvBankName;
    @NonNull
    private final TextView tvBankCard;
    @NonNull
    private final LinearLayout layoutNoBank;
    @NonNull
    private final TextView tvMoneyAmount;
    @NonNull
    private final RadioButton rbTransfer;
    // listeners
    private InverseBindingListener cashOutMoneyCallback = new InverseBindingListener() {
        // Runs on each edit of amountInput and copies the text into viewModel.cashoutMoney; with
        // no view model or no field the text is dropped. Setting the field fires slot 1, which
        // marks 0x2, so the next pass writes the same text back into the view.
        @Override
        public void onChange() {
            String cashoutMoneyValue = TextViewBindingAdapter.getTextString(amountInput);
            // 拿到viewmodel中的属性
            CashOutViewModel viewModel = CashOutBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> cashoutMoney = viewModel.cashoutMoney;
                if (cashoutMoney != null) {
                    cashoutMoney.set(cashoutMoneyValue);
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 bank card, 0x2 cash-out money, 0x4 header, 0x8 withdrawable balance, 0x10
     * cash-out type, 0x20 balance, 0x40 cash-out options, 0x80 view model, 0x100 full
     * invalidation. It starts with every bit set until the constructor's invalidateAll replaces it
     * with 0x100; 0x200 and 0x400 exist only in the local copy inside executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        // Sized for the 26 binding slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"bar_common_transparent_white"}, new int[]{20}, new int[]{R.layout.bar_common_transparent_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 19);
        sViewsWithIds.put(R.id.sv_root_scroll, 21);
        sViewsWithIds.put(R.id.width_fiter, 22);
        sViewsWithIds.put(R.id.layout_card, 23);
        sViewsWithIds.put(R.id.layout_payment, 24);
        sViewsWithIds.put(R.id.cl_container, 25);
    }

    public CashOutBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 26-slot array that the private
        // constructor casts into fields; its slot numbers must agree with sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private CashOutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, which updateRegistration and onFieldChange
        // share.
        super(bindingComponent, root, 7
                , (RadioButton) bindings[5]
                , (TextView) bindings[17] // TextView
                , (RadioButton) bindings[6]
                , (LinearLayout) bindings[10] // LinearLayout
                , (TextView) bindings[16] // TextView
                , (View) bindings[19] // View
                , (TextView) bindings[18]
                , (TextView) bindings[25], (EditText) bindings[9] // EditText
                , (BarCommonTransparentBinding2) bindings[20]
                , (TextView) bindings[8] // TextView
                , (LinearLayout) bindings[23] // LinearLayout
                , (ConstraintLayout) bindings[0] // ConstraintLayout
                , (ConstraintLayout) bindings[1] // ConstraintLayout
                , (RadioGroup) bindings[24] // RadioGroup
                , (MyScrollView) bindings[21] // MyScrollView
                , (ImageView) bindings[22] // ImageView
                , (TextView) bindings[3] // TextView
                , (RadioButton) bindings[4]
        );
        // The payment radio buttons get the string tags "1", "2", "3" (rbTransfer) and "0"
        // (radioOther); every other bound view has its tag cleared to null.
        radioFirst.setTag("1");
        labelFirst.setTag(null);
        radioSecond.setTag("2");
        layoutFirst.setTag(null);
        labelMiddle.setTag(null);
        labelAmount.setTag(null);
        amountInput.setTag(null);
        labelTotal.setTag(null);
        // Slots 2, 7 and 11 to 15 are not passed to the superclass, so they are kept here as
        // private fields.
        layoutBankCard = (LinearLayout) bindings[11];
        layoutBankCard.setTag(null);
        ivBankLogo = (ImageView) bindings[12];
        ivBankLogo.setTag(null);
        tvBankName = (TextView) bindings[13];
        tvBankName.setTag(null);
        tvBankCard = (TextView) bindings[14];
        tvBankCard.setTag(null);
        layoutNoBank = (LinearLayout) bindings[15];
        layoutNoBank.setTag(null);
        tvMoneyAmount = (TextView) bindings[2];
        tvMoneyAmount.setTag(null);
        rbTransfer = (RadioButton) bindings[7];
        rbTransfer.setTag("3");
        layoutCard.setTag(null);
        layoutPayment.setTag(null);
        labelSubmit.setTag(null);
        radioOther.setTag("0");

        setRootTag(root);
        invalidateAll();
    }

    // listener
    private boolean onChangeCashoutbar(BarCommonTransparentBinding2 cashoutbar, int localFieldId) {
        // fieldId 0 means the whole header binding changed. The 0x4 bit it sets is outside every
        // mask in executeBindings, so it only keeps hasPendingBindings true until the next pass;
        // the header rebinds itself through executeBindingsOn.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // 文字输入框
    private boolean onChangeViewModelCashoutMoney(ObservableField<String> viewModelCashoutMoney, int localFieldId) {
        // Only fieldId 0, a whole-value change, is handled; any other id returns false and marks
        // nothing.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBankCardEntity(ObservableField<BankCardEntity> viewModelBankCardEntity, int localFieldId) {
        // The 0x1 bit makes the next pass rebuild the card layout's visibility, logo, bank name
        // and card text.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // 可提现金额数
    private boolean onChangeViewModelCanbalance(ObservableField<Double> viewModelCanbalance, int localFieldId) {
        // The 0x8 bit makes the next pass rebuild the labelMiddle text.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCashOutType(ObservableField<Integer> viewModelCashOutType, int localFieldId) {
        // 0x10 lies inside the 0x1d0 mask, so a type change makes the next pass recompute the
        // transfer button's visibility.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // 用户余额
    private boolean onChangeViewModelBalance(ObservableField<Double> viewModelBalance, int localFieldId) {
        // The 0x20 bit makes the next pass reformat tvMoneyAmount.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // 提现实体
    private boolean onChangeViewModelCanCashOutType(ObservableField<CanCashOutEntity> viewModelCanCashOutType, int localFieldId) {
        // 0x40 lies in both the 0x1c0 and 0x1d0 masks, so the three payment radios and the
        // transfer button are all recomputed.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits rather than adding to them. Every mask tested in
            // executeBindings except the derived 0x400 includes 0x100, so the next pass reruns
            // every group, including the one-time setup block.
            dirtyFlags = 0x100L;
        }

        // The header is invalidated as well, so it rebinds in the same pass through
        // executeBindingsOn.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if any of this binding's own bits is set or if the header has
            // pending bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (headerInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    // 数据绑定执行入口
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once, so the whole pass uses a single view model even if setViewModel runs at the
        // same time.
        CashOutViewModel viewModel = this.viewModel;
        String myamountInput = null;
        BindingCommand layoutFirstCommand = null;
        boolean viewModelBankCardEntityNull = false;
        boolean viewModelBankCardEntityvHasViewreturnNULL = false;
        ToolbarViewModel cashoutbarviewModel = null;
        boolean aliPayEnAble = false;
        boolean bankEnAble = false;
        boolean weChatEnAble = false;
        boolean transferEnAble = false;
        BindingCommand labelAmountCommand = null;
        BindingCommand labelFirstCommand = null;
        String tvBankNamesetText = null;
        String tvBankCardSetText = null;
        String labelMiddleText = null;
        String tvMoneyAmountText = null;
        boolean isVisibleTU = false;
        String ivBankLogoUrl = null;

        // 0x1fb covers every stored bit except the header's 0x4.
        if ((dirtyFlagsLocal & 0x1fbL) != 0L) {
            // 0x181 is the bank card field, a new view model or full invalidation.
            if ((dirtyFlagsLocal & 0x181L) != 0L) {
                ObservableField<BankCardEntity> viewModelBankCardEntity = null;
                if (viewModel != null) {
                    viewModelBankCardEntity = viewModel.bankCardEntity;
                }
                // Slot 0 is registered again on each pass, so onFieldChange follows whichever
                // field object the current view model holds.
                updateRegistration(0, viewModelBankCardEntity);

                BankCardEntity viewModelBankCardEntityGet = null;
                if (viewModelBankCardEntity != null) {
                    viewModelBankCardEntityGet = viewModelBankCardEntity.get();
                }
                String bankCard = null;
                if (viewModelBankCardEntityGet != null) {
                    bankCard = viewModelBankCardEntityGet.getBankCard();
                    tvBankNamesetText = viewModelBankCardEntityGet.getBankName();
                    ivBankLogoUrl = viewModelBankCardEntityGet.getBankLogo();
                }
                // The two flags are opposites, so exactly one of layoutBankCard and layoutNoBank
                // is shown.
                viewModelBankCardEntityvHasViewreturnNULL = viewModelBankCardEntityGet != null;
                viewModelBankCardEntityNull = viewModelBankCardEntityGet == null;
                // The card text is built even when there is no card; in that case layoutBankCard,
                // which shows it, is hidden.
                String bankCardPrefix = tvBankCard.getResources().getString(2131821298) + bankCard;
                tvBankCardSetText = bankCardPrefix + tvBankCard.getResources().getString(2131820913);
            }
            // 输入框
            if ((dirtyFlagsLocal & 0x182L) != 0L) {
                ObservableField<String> viewModelCashoutMoney = null;
                if (viewModel != null) {
                    viewModelCashoutMoney = viewModel.cashoutMoney;
                }
                updateRegistration(1, viewModelCashoutMoney);

                if (viewModelCashoutMoney != null) {
                    myamountInput = viewModelCashoutMoney.get();
                }
            }
            // Commands and the toolbar view model are plain fields, not observables, so they are
            // read only for a new view model (0x80) or a full invalidation.
            if ((dirtyFlagsLocal & 0x180L) != 0L && viewModel != null) {
                cashoutbarviewModel = viewModel.toolbarViewModel;
                layoutFirstCommand = viewModel.layoutFirstCommand;
                labelAmountCommand = viewModel.labelAmountCommand;
                labelFirstCommand = viewModel.labelFirstCommand;
            }
            if ((dirtyFlagsLocal & 0x188L) != 0L) {
                ObservableField<Double> viewModelCanbalance = null;
                if (viewModel != null) {
                    viewModelCanbalance = viewModel.canbalance;
                }
                updateRegistration(3, viewModelCanbalance);
                Double viewModelCanbalanceGet = null;
                if (viewModelCanbalance != null) {
                    viewModelCanbalanceGet = viewModelCanbalance.get();
                }
                // A prefix string is followed by the Double as Java prints it, for example a value
                // of 12.5 appends "12.5".
                labelMiddleText = labelMiddle.getResources().getString(2131820622) + viewModelCanbalanceGet;
            }
            if ((dirtyFlagsLocal & 0x1a0L) != 0L) {
                ObservableField<Double> viewModelBalance = null;
                if (viewModel != null) {
                    viewModelBalance = viewModel.balance;
                }
                updateRegistration(5, viewModelBalance);

                // 用户余额
                Double viewModelGet = null;
                if (viewModelBalance != null) {
                    viewModelGet = viewModelBalance.get();
                }
                // safeUnbox turns a null balance into 0.0 before formatting.
                tvMoneyAmountText = MoneyFormatter.GetMoneyString(ViewDataBinding.safeUnbox(viewModelGet));
            }
            // 0x1d0 matches full invalidation, a new view model, the options field (0x40) or the
            // cash-out type (0x10).
            long dirtyFlagsCanCashOutType = dirtyFlagsLocal & 0x1d0L;
            if (dirtyFlagsCanCashOutType != 0L) {
                ObservableField<CanCashOutEntity> viewModelCanCashOutType = null;
                if (viewModel != null) {
                    viewModelCanCashOutType = viewModel.canCashOutType;
                }
                updateRegistration(6, viewModelCanCashOutType);
                CanCashOutEntity viewModelCanCashOutTypeGet = null;
                if (viewModelCanCashOutType != null) {
                    viewModelCanCashOutTypeGet = viewModelCanCashOutType.get();
                }

                // 0x1c0 leaves out 0x10, so a change of cash-out type alone keeps the three
                // payment flags false. The radios that use those flags are updated only under
                // 0x1c0, so they are left as they are.
                if ((dirtyFlagsLocal & 0x1c0L) != 0L && viewModelCanCashOutTypeGet != null) {
                    aliPayEnAble = viewModelCanCashOutTypeGet.isAliPayEnAble();
                    bankEnAble = viewModelCanCashOutTypeGet.isBankEnAble();
                    weChatEnAble = viewModelCanCashOutTypeGet.isWeChatEnAble();
                }

                // transferEnAble is recomputed whenever 0x1d0 matches, even for a change of
                // cash-out type alone; null options count as transfer disabled.
                transferEnAble = viewModelCanCashOutTypeGet != null ? viewModelCanCashOutTypeGet.isTransferEnAble() : false;
                if (dirtyFlagsCanCashOutType != 0L) {
                    // Sets a bit that exists only in the local copy: 0x400 means the cash-out type
                    // must be read, while 0x200 is not tested afterwards. Neither bit is stored
                    // back into dirtyFlags.
                    if (transferEnAble) {
                        dirtyFlagsLocal |= 0x400L;
                    } else {
                        dirtyFlagsLocal |= 0x200L;
                    }
                }
            }
        }
        // cashOutType变量
        if ((dirtyFlagsLocal & 0x400L) != 0L) {
            ObservableField<Integer> viewModelCashOutType = null;
            if (viewModel != null) {
                viewModelCashOutType = viewModel.cashOutType;
            }
            updateRegistration(4, viewModelCashOutType);
            Integer viewModelCashOutTypeGet = null;
            if (viewModelCashOutType != null) {
                viewModelCashOutTypeGet = viewModelCashOutType.get();
            }

            // A null type unboxes to 0. For example, a type of null or 0 gives true, and a type of
            // 2 gives false.
            isVisibleTU = ViewDataBinding.safeUnbox(viewModelCashOutTypeGet) == 0;
        }
        long dirtyFlagsCanCashOutType = dirtyFlagsLocal & 0x1d0L;
        // Forces the transfer button hidden whenever transfer is not offered, whatever the type
        // is.
        if (dirtyFlagsCanCashOutType != 0L) {
            if (!transferEnAble) {
                isVisibleTU = false;
            }
        } else {
            isVisibleTU = false;
        }

        // Each payment option's radio button is shown only when the options entity enables it;
        // with null options all three are hidden.
        if ((dirtyFlagsLocal & 0x1c0L) != 0L) {
            ViewBindingAdapters.isVisible(this.radioFirst, aliPayEnAble);
            ViewBindingAdapters.isVisible(this.radioSecond, bankEnAble);
            ViewBindingAdapters.isVisible(this.radioOther, weChatEnAble);
        }

        // Click commands and the header's view model are rebound only for a new view model or a
        // full invalidation; a null view model clears them.
        if ((dirtyFlagsLocal & 0x180L) != 0L) {
            ViewBindingAdapters.onClickCommand(this.labelFirst, labelFirstCommand, false);
            ViewBindingAdapters.onClickCommand(layoutFirst, layoutFirstCommand, false);
            ViewBindingAdapters.onClickCommand(labelAmount, labelAmountCommand, false);
            headerInclude.setViewModel(cashoutbarviewModel);
        }

        // labelMiddle
        if ((dirtyFlagsLocal & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(labelMiddle, labelMiddleText);
        }

        // This one-time setup runs only on full invalidation. It makes the labels bold, puts
        // amountInput into number entry and attaches the watcher that feeds cashOutMoneyCallback,
        // with the before, on and after callbacks left null.
        if ((dirtyFlagsLocal & 0x100L) != 0L) {
            final TextView labelAmount1 = labelAmount;
            final Boolean true1 = true;
            ViewBindingAdapters.BoldText(labelAmount1, ViewDataBinding.safeUnbox(true1));
            final EditText amountInput1 = amountInput;
            final Boolean true2 = true;
            ViewBindingAdapters.NumberText(amountInput1, ViewDataBinding.safeUnbox(true2));
            final EditText amountInput1n = amountInput;
            TextViewBindingAdapter.setTextWatcher(amountInput1n, null, null, null, cashOutMoneyCallback);
            final TextView labeltotal1 = labelTotal;
            final Boolean true3 = true;
            ViewBindingAdapters.BoldText(labeltotal1, ViewDataBinding.safeUnbox(true3));
            final TextView tvMoneyAmount1 = tvMoneyAmount;
            final Boolean true4 = true;
            ViewBindingAdapters.BoldText(tvMoneyAmount1, ViewDataBinding.safeUnbox(true4));
            final TextView labelSubmit1 = labelSubmit;
            final Boolean true5 = true;
            ViewBindingAdapters.BoldText(labelSubmit1, ViewDataBinding.safeUnbox(true5));
        }
        if ((dirtyFlagsLocal & 0x182L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed,
            // so the round trip through cashOutMoneyCallback does not reset the cursor while the
            // user types.
            TextViewBindingAdapter.setText(amountInput, myamountInput);
        }

        // 用户的银行卡状态
        if ((dirtyFlagsLocal & 0x181L) != 0L) {
            // With no card entity, the logo, name and card views receive null values, and only
            // layoutNoBank stays visible.
            ViewBindingAdapters.isVisible(layoutBankCard, viewModelBankCardEntityvHasViewreturnNULL);
            ViewBindingAdapters.NullAbleUrl(ivBankLogo, ivBankLogoUrl);
            TextViewBindingAdapter.setText(tvBankName, tvBankNamesetText);
            TextViewBindingAdapter.setText(tvBankCard, tvBankCardSetText);
            ViewBindingAdapters.isVisible(layoutNoBank, viewModelBankCardEntityNull);
        }
        if ((dirtyFlagsLocal & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(tvMoneyAmount, tvMoneyAmountText);
        }

        // Uses the 0x1d0 mask computed just above; OR-ing in 0x400 does not change it, so
        // rbTransfer is touched only when options, type, view model or full invalidation changed.
        if (dirtyFlagsCanCashOutType != 0L) {
            final RadioButton rbTransfer1 = rbTransfer;
            boolean isVisibleTUv1tv = isVisibleTU;
            ViewBindingAdapters.isVisible(rbTransfer1, isVisibleTUv1tv);
        }

        // Runs the header's pending bindings last, after its view model may have been set above.
        ViewDataBinding.executeBindingsOn(headerInclude);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header must observe the same lifecycle as this binding, so the owner is passed on.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each case casts the object
        // to that slot's type and returns whether a bit was marked.
        switch (localFieldId) {
            case 0: // 银行卡
                return onChangeViewModelBankCardEntity((androidx.databinding.ObservableField<me.tx.newreward.entity.BankCardEntity>) object, fieldId);
            case 1: // 文字输入框
                return onChangeViewModelCashoutMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeCashoutbar((BarCommonTransparentBinding2) object, fieldId);
            case 3: // 可用余额
                return onChangeViewModelCanbalance((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 4:
                return onChangeViewModelCashOutType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5: // 用户余额
                return onChangeViewModelBalance((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 6: // 提现实体
                return onChangeViewModelCanCashOutType((androidx.databinding.ObservableField<me.tx.newreward.entity.CanCashOutEntity>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Only variable id 1, the view model, is accepted; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 取viewmodel
        if (1 == variableId) {
            setViewModel((CashOutViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CashOutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every mask that reads the view model, so the next pass rereads all fields
            // of the new model, registers them again and rebinds the commands. It then notifies
            // property 1 and schedules the rebind.
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
