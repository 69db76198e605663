/*
 * Binds one follower row to its view model. The follower entity field is observed in registration
 * slot 0, and its values fill the portrait, VIP icon, follow time, ID text and button. Bit 0x1
 * marks an entity change, 0x2 a new view model and 0x4 a full invalidation. executeBindings
 * snapshots and clears these bits under the lock, then updates only the views whose masks match.
 * The click command is rebound to the button only when the view model changes.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import me.tx.newreward.entity.FllowerEntity;

public class FollowerItemBinding extends FollowerItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ImageView vipIcon;
    @NonNull
    private final TextView fansButton;

    /* flag mapping
        flag 0 (0x1L): viewModel.follower
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The one view with an id but no binding expression goes into slot 6 of the 7-element
        // bindings array and becomes the first view passed to the base class.
        sViewsWithIds.put(2131296504, 6);
    }
    public FollowerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FollowerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable registration slots; only slot 0, the follower field, is
        // used.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
                , (RoundedImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
        );
        this.followTimeText.setTag(null);
        this.portraitImage.setTag(null);
        this.vipIcon = (ImageView) bindings[2];
        this.vipIcon.setTag(null);
        this.fansButton = (TextView) bindings[5];
        this.fansButton.setTag(null);
        this.rootLayout.setTag(null);
        this.userIdText.setTag(null);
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
        // Variable id 1 is the only one accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((FollowerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidation replaces the flags with 0x4, which falls inside both the 0x7 and 0x6
            // masks and on its own triggers the bold styling.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<FllowerEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<FllowerEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks the entity dirty; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long viewModelEntityUserID = 0L;
        String viewModelEntityPortrait = null;
        String viewModelEntityFansBtnText = null;
        int viewModelEntityVipType = 0;
        FollowerViewModel viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;
        String viewModelEntityFollowTime = null;
        FllowerEntity viewModelEntity = null;
        ObservableField<FllowerEntity> entityFlag = null;
        String viewModelEntityUserIDviewmode = null;

        // Mask 0x7 covers every flag, so the entity is read again on any change. A null view model
        // registers null in slot 0 and leaves every value at its default.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.follower
                entityFlag = viewModel.follower;
            }
            updateRegistration(0, entityFlag);

            if (entityFlag != null) {
                // read viewModel.follower.get()
                viewModelEntity = entityFlag.get();
            }

            if (viewModelEntity != null) {
                viewModelEntityVipType = viewModelEntity.getVipType();
                viewModelEntityFollowTime = viewModelEntity.getFollowTime();
                viewModelEntityFansBtnText = viewModelEntity.getFansBtnText();
                viewModelEntityPortrait = viewModelEntity.getPortrait();
                viewModelEntityUserID = viewModelEntity.getUserID();
            }
            // Formatting runs even on a null time, leaving that case to
            // TimeFormatUtils.getDataString.
            viewModelEntityFollowTime = TimeFormatUtils.getDataString(viewModelEntityFollowTime);

            // read ("ID:") + (viewModel.follower.get().getUserID())
            viewModelEntityUserIDviewmode = ("ID:") + (viewModelEntityUserID);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.clickCommand;
            }
        }
        // All entity-derived views update together. With user id 1024 the ID text reads ID:1024,
        // and a missing entity gives ID:0 because the id defaults to 0.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindings.setText(this.followTimeText, viewModelEntityFollowTime);

            CommonBindingAdapter.NullAbleUrl(this.portraitImage, viewModelEntityPortrait);

            VipBindingAdapter.VipLoad(this.vipIcon, viewModelEntityVipType);
            TextBindings.setText(this.fansButton, viewModelEntityFansBtnText);

            TextBindings.setText(this.userIdText, viewModelEntityUserIDviewmode);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The button that shows the entity's button text is also the one that receives the
            // click command.
            ViewBindingAdapters.onClickCommand(this.fansButton, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Bold styling of the ID text is constant, so it is applied only after invalidateAll.
            CommonBindingAdapter.BoldText(this.userIdText, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
    }

}
