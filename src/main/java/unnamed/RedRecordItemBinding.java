/*
 * Binds one red-envelope record row. Two observables from the view model are watched: isBest in
 * registration slot 0 and the record field in slot 1, each driving its own group of views. Bits
 * 0x1 and 0x2 mark those fields, 0x4 a new view model and 0x8 a full invalidation. Masks 0xd and
 * 0xe pair each field bit with the last two, so a new view model refreshes both groups. The best
 * marker controls two views, while the record fills the avatar, VIP icon, amount, time and nick
 * name.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import me.tx.newreward.entity.redEnvelopes.RedRecord;

public class RedRecordItemBinding extends RedRecordItemBindingBase   {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ImageView vipIcon;
    @NonNull
    private final ImageView bestIcon;

    /* flag mapping
        flag 0 (0x1L): viewModel.isBest
        flag 1 (0x2L): viewModel.record
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // No view has an id without a binding expression, so all 8 slots of the bindings array
        // come from tagged views.
        sViewsWithIds = null;
    }

    public RedRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RedRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 registration slots, one for isBest and one for the record field.
        super(bindingComponent, root, 2
                , (TextView) bindings[6]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.bestText.setTag(null);
        this.headImage.setTag(null);
        this.vipIcon = (ImageView) bindings[2];
        this.vipIcon.setTag(null);
        this.bestIcon = (ImageView) bindings[7];
        this.bestIcon.setTag(null);
        this.receiveMoneyText.setTag(null);
        this.rootLayout.setTag(null);
        this.receiveTimeText.setTag(null);
        this.nickNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids return false without a rebind.
        if (1 == variableId) {
            setViewModel((RedRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RedRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside both 0xd and 0xe, so both view groups read again from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x8 reruns both groups and the constant bold styling.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isBest field and slot 1 the record field, matching the updateRegistration
        // calls; other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsBest((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelEntity((ObservableField<RedRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBest(ObservableField<Boolean> ViewModelIsBest, int fieldId) {
        // Only fieldId 0 sets 0x1; other ids return false and leave the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<RedRecord> ViewModelEntity, int fieldId) {
        // Bit 0x2 refreshes only the record views and leaves the best marker alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags inside the lock means a change that arrives during this pass sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntityHeadUrl = null;
        String viewModelReceiveMoneyTextResourceTextTextViewStringAndroidStringReceiveMoney = null;
        Boolean isBest = null;
        RedRecordViewModel viewModel = this.viewModel;
        String viewModelEntityReceiveTime = null;
        float viewModelEntityReceiveMoney = 0;
        RedRecord viewModelEntity = null;
        String viewModelEntityNickName = null;
        ObservableField<Boolean> isBestFlag = null;
        int viewModelEntityVipType = 0;
        ObservableField<RedRecord> entityFlag = null;
        String moneyString = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // A change to isBest alone (0x1) passes 0xd but not 0xe, so only the two best-marker
            // views update.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBest
                    isBestFlag = viewModel.isBest;
                }
                updateRegistration(0, isBestFlag);
                if (isBestFlag != null) {
                    // read viewModel.isBest.get()
                    isBest = isBestFlag.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.record
                    entityFlag = viewModel.record;
                }
                // Re-registering slot 1 moves the listener when the view model holds a different
                // record field; a null view model registers null.
                updateRegistration(1, entityFlag);
                if (entityFlag != null) {
                    // read viewModel.record.get()
                    viewModelEntity = entityFlag.get();
                }

                // With a null record the amount stays 0 and the strings stay null, and the
                // formatting below still runs on these defaults.
                if (viewModelEntity != null) {
                    viewModelEntityVipType = viewModelEntity.getVipType();
                    viewModelEntityReceiveMoney = viewModelEntity.getReceiveMoney();
                    viewModelEntityHeadUrl = viewModelEntity.getHeadUrl();
                    viewModelEntityReceiveTime = viewModelEntity.getReceiveTime();
                    viewModelEntityNickName = viewModelEntity.getNickName();
                }
                // The amount is formatted by MoneyFormatter and the unit resource string is
                // appended after it, so a null record shows the formatted zero plus the unit. The
                // receive time passes through ResourceUtils.getString before display.
                moneyString = MoneyFormatter.GetMoneyString(viewModelEntityReceiveMoney);
                viewModelEntityReceiveTime = ResourceUtils.getString(viewModelEntityReceiveTime);
                // money amount followed by the unit text
                viewModelReceiveMoneyTextResourceTextTextViewStringAndroidStringReceiveMoney =
                        (moneyString) + (receiveMoneyText.getResources().getString(2131821383));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same nullable Boolean sets the visibility of both bestText and bestIcon.
            ViewBindingAdapters.isVisible(this.bestText, isBest);
            ViewBindingAdapters.isVisible(this.bestIcon, isBest);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.NullAbleUrl(this.headImage, viewModelEntityHeadUrl);

            VipBindingAdapter.VipLoad(this.vipIcon, viewModelEntityVipType);
            TextBindingAdapter.setText(this.receiveMoneyText, viewModelReceiveMoneyTextResourceTextTextViewStringAndroidStringReceiveMoney);
            TextBindingAdapter.setText(this.receiveTimeText, viewModelEntityReceiveTime);
            TextBindingAdapter.setText(this.nickNameText, viewModelEntityNickName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bold styling of the amount is constant and is applied only after invalidateAll.
            ViewBindingAdapters.BoldText(this.receiveMoneyText, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
    }

}
