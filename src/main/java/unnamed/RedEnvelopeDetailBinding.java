/*
 * Binds a red envelope detail layout to a RedenvelopesItemViewModel, reading the detail record
 * through two observable levels. The view model's model field holds a RedenvelopesViewModel, whose
 * entity field holds the RedenvelopesDetail. Dirty bits are 0x1 for the entity field, 0x2 for the
 * model field, 0x4 for the view model and 0x8 for a full refresh. Any of these re-reads the whole
 * chain and rewrites every text, image and visibility. The cash-out click command follows only the
 * view model or a full refresh, and the number style follows only a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import me.tx.newreward.entity.redEnvelopes.RedenvelopesDetail;
import me.tx.newreward.viewmodel.RedenvelopesViewModel;
import me.tx.newreward.R;

public class RedEnvelopeDetailBinding extends RedEnvelopeBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three ids carry no binding expressions and are located by id. They fill array
        // slots 12 to 14, after the tagged slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_layout, 12);
        sViewsWithIds.put(R.id.coupon_top_left_layout, 13);
        sViewsWithIds.put(R.id.card_top_layout, 14);
    }
    // views
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    // view RedenvelopesItemViewModel
    private long mDirtyFlags = -1L;

    public RedEnvelopeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 to 11 are found by binding tag, and 12 to 14 by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15 , sIncludes, sViewsWithIds));
    }
    private RedEnvelopeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the entity field and 1 for the model
        // field. The remaining arguments hand the indexed views to the base class constructor.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[13]
            , (RoundedImageView) bindings[1]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.redEnvelopeLl.setTag(null);
        this.redenvelope.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVmEntity((ObservableField<RedenvelopesDetail>) object, fieldId);
            case 1 :
                return onChangeViewModelVm((ObservableField<RedenvelopesViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVmEntity(ObservableField<RedenvelopesDetail> viewModelVmEntity, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (fieldId 0) marks the entity bit. Other property ids
            // return false and schedule nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVm(ObservableField<RedenvelopesViewModel> viewModelVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((RedenvelopesItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RedenvelopesItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xf mask, so a new view model refreshes every view. It also
            // falls inside the 0xc mask, so the cash-out command is rebound too.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedenvelopesItemViewModel viewModel = this.viewModel;
        ObservableField<RedenvelopesViewModel> viewModelVm = null;
        RedenvelopesViewModel viewModelVmGet = null;
        ObservableField<RedenvelopesDetail> viewModelVmEntity = null;
        RedenvelopesDetail viewModelVmEntityGet = null;
        int viewModelVmEntityNums = 0;
        double viewModelVmEntityTotal = 0.0;
        int viewModelVmEntityReceiveNum = 0;
        String viewModelVmEntityHeadUrl = null;
        int viewModelVmEntityDrawed = 0;
        long viewModelVmEntityPublishUserId = 0;
        int viewModelVmEntityNumsAgain = 0;
        String viewModelVmEntityPublishUserNickName = null;
        double viewModelVmEntityShowMoney = 0.0;
        String viewModelVmEntityTitle = null;
        int viewModelVmEntityPublishUserVipType = 0;
        boolean viewModelVmEntityDrawedInt1 = false;
        boolean viewModelVmEntityDrawedNotInt1 = false;
        String viewModelVmEntityNumsText = null;
        String viewModelVmEntityTotalText = null;
        String viewModelVmEntityShowMoneyText = null;
        String viewModelVmEntityReceiveNumText = null;
        String viewModelVmEntityPublisherText = null;
        BindingCommand viewModelCashOutCommand = null;

        // Apart from the click command, every value depends on the entity at the end of the chain,
        // so any dirty bit re-reads all of it.
        if ((dirtyFlags & 0xfL) != 0) {
            if (((dirtyFlags & 0xcL) != 0)&&(viewModel != null)) {
                    viewModelCashOutCommand = viewModel.cashOutCommand;
            }
            if (viewModel != null) {
                    viewModelVm = viewModel.model;
            }
            // The outer field is registered before its value is read, and slot 0 is then
            // re-pointed at whichever entity field the current model holds. A null at any level
            // unregisters that slot and leaves the values below at their defaults.
            updateRegistration(1, viewModelVm);
            if (viewModelVm != null) {
                    viewModelVmGet = viewModelVm.get();
            }
            if (viewModelVmGet != null) {
                    viewModelVmEntity = viewModelVmGet.entity;
            }
            updateRegistration(0, viewModelVmEntity);
            if (viewModelVmEntity != null) {
                    viewModelVmEntityGet = viewModelVmEntity.get();
            }
            // With no entity, the numbers stay 0 and the strings stay null, yet the texts below
            // are still built. For example, the receive count becomes "0/0" and the publisher
            // "null(0)".
            if (viewModelVmEntityGet != null) {
                    viewModelVmEntityNums = viewModelVmEntityGet.getNums();
                    viewModelVmEntityTotal = viewModelVmEntityGet.getTotal();
                    viewModelVmEntityReceiveNum = viewModelVmEntityGet.getReceiveNum();
                    viewModelVmEntityHeadUrl = viewModelVmEntityGet.getHeadUrl();
                    viewModelVmEntityDrawed = viewModelVmEntityGet.getDrawed();
                    viewModelVmEntityPublishUserId = viewModelVmEntityGet.getPublishUserId();
                    viewModelVmEntityNumsAgain = viewModelVmEntityGet.getNums();
                    viewModelVmEntityPublishUserNickName = viewModelVmEntityGet.getPublishUserNickName();
                    viewModelVmEntityShowMoney = viewModelVmEntityGet.getShowMoney();
                    viewModelVmEntityTitle = viewModelVmEntityGet.getTitle();
                    viewModelVmEntityPublishUserVipType = viewModelVmEntityGet.getPublishUserVipType();
            }
            // Appends a unit string resource to the count, so nums 10 gives "10" followed by that
            // resource text. The resources come from the target view's context.
            viewModelVmEntityNumsText = viewModelVmEntityNums + mboundView10.getResources().getString(R.string.redenvelope_unit_count);
            // The double total is concatenated with Java's default formatting, so 5 becomes "5.0"
            // before the money resource text.
            viewModelVmEntityTotalText = viewModelVmEntityTotal + mboundView11.getResources().getString(R.string.coupon_money);
            // the receive count is shown as "received/total"
            viewModelVmEntityReceiveNumText = viewModelVmEntityReceiveNum + "/";
            // The two flags are exact complements, so the isVisible calls below give mboundView6
            // and mboundView9 one state and mboundView7 the other.
            viewModelVmEntityDrawedNotInt1 = viewModelVmEntityDrawed != 1;
            viewModelVmEntityDrawedInt1 = viewModelVmEntityDrawed == 1;
            // the publisher is shown as "nickname(id)"
            viewModelVmEntityPublisherText = viewModelVmEntityPublishUserNickName + "(";
            viewModelVmEntityShowMoneyText = MoneyFormatter.GetMoneyString(viewModelVmEntityShowMoney);
            // Completes the count text: receiveNum 3 and nums 10 give "3/10".
            viewModelVmEntityReceiveNumText = viewModelVmEntityReceiveNumText + viewModelVmEntityNumsAgain;
            viewModelVmEntityPublisherText = viewModelVmEntityPublisherText + viewModelVmEntityPublishUserId;
            // A nickname A with user id 42 ends up as "A(42)".
            viewModelVmEntityPublisherText = viewModelVmEntityPublisherText + ")";
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Every view except the number style and the click command is written on each pass,
            // since all the values above were recomputed together.
            ViewBindingAdapters.NullAbleUrl(this.avatarView, viewModelVmEntityHeadUrl);
            TextBindingAdapter.setText(this.mboundView10, viewModelVmEntityNumsText);
            TextBindingAdapter.setText(this.mboundView11, viewModelVmEntityTotalText);
            // The VIP type is passed as the raw int read from the entity, or 0 when there is no
            // entity.
            VipBindingAdapter.VipLoad(this.mboundView2, viewModelVmEntityPublishUserVipType);
            TextBindingAdapter.setText(this.mboundView5, viewModelVmEntityShowMoneyText);
            ViewBindingAdapters.isVisible(this.mboundView6, viewModelVmEntityDrawedInt1);
            ViewBindingAdapters.isVisible(this.mboundView7, viewModelVmEntityDrawedNotInt1);
            TextBindingAdapter.setText(this.mboundView8, viewModelVmEntityReceiveNumText);
            ViewBindingAdapters.isVisible(this.mboundView9, viewModelVmEntityDrawedInt1);
            TextBindingAdapter.setText(this.redEnvelopeLl, viewModelVmEntityPublisherText);
            TextBindingAdapter.setText(this.titleView, viewModelVmEntityTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // 0x8 is set only by invalidateAll, so the number style on the amount text is applied
            // once per full refresh.
            ViewBindingAdapters.NumberText(this.mboundView5, safeUnbox(true));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The cash-out command is a plain field of the item view model. It is refreshed only
            // under 0xc and is null when no view model is set.
            ViewBindingAdapters.onClickCommand(this.mboundView6, viewModelCashOutCommand, false  );
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.vm.entity
        flag 1 (0x2L): viewModel.vm
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
