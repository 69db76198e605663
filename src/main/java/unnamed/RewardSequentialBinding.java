/*
 * Styles a sequential-step row from the RewardSequential held in viewModel.entity: a status view,
 * a number view and a remark view. A finished entry and an unfinished one each pick their own
 * color resource for the status background and remark text, and their own drawable for the number
 * view's background. Changes set bits in mDirtyFlags and request a rebind. Because every bit
 * shares mask 0x7, executeBindings rewrites all three styled views together.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.entity.RewardSequential;

public class RewardSequentialBinding extends RewardSequentialBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits are 0x1 for a replaced entity field value, 0x2 for a replaced view model and 0x4
     * for a full invalidation. Starting at -1 keeps everything pending.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView remarkView;
    private final android.widget.TextView sequentialStatusView;
    private final android.widget.TextView snoView;

    public RewardSequentialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RewardSequentialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, for the entity field.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkView = (android.widget.TextView) bindings[3];
        this.remarkView.setTag(null);
        this.sequentialStatusView = (android.widget.TextView) bindings[1];
        this.sequentialStatusView.setTag(null);
        this.snoView = (android.widget.TextView) bindings[2];
        this.snoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidation rebinds every styled view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((RewardSequentialItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RewardSequentialItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<RewardSequential>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<RewardSequential> ViewModelResult, int fieldId) {
        // Only a whole-value notification (fieldId 0) marks 0x1. The RewardSequential object is
        // not registered, so changing its properties alone triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so later changes set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardItemViewModelBase viewModel = this.viewModel;
        // field names
        java.lang.String snoViewText = null;
        boolean viewModelEntityIsFinish = false;
        int sequentialStatusViewColor = 0;
        Drawable snoViewBackground = null;
        int remarkViewTextColor = 0;
        java.lang.String viewModelEntityRemark = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.entity
                    ObservableField<RewardSequential> viewModelEntity = null;
                    if (viewModel != null) {
                        viewModelEntity = viewModel.entity;
                    }
                    // Moves the slot-0 listener to the current model's entity field, or drops it
                    // for a null model.
                    updateRegistration(0, viewModelEntity);
                    // read viewModel.entity.get()
                    RewardSequential viewModelEntityGet = null;
                    if (viewModelEntity != null) {
                        viewModelEntityGet = viewModelEntity.get();
                    }
                    int viewModelEntitySNO = 0;
                    // Without an entity, isFinish stays false, SNO stays 0 and remark stays null.
                    // The row is then drawn with unfinished styling and the number 0.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.isFinish
                        viewModelEntityIsFinish = viewModelEntityGet.isFinish();
                        // read viewModel.entity.SNO
                        viewModelEntitySNO = viewModelEntityGet.getSNO();
                        // read viewModel.entity.remark
                        viewModelEntityRemark = viewModelEntityGet.getRemark();
                    }

                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelEntityIsFinish) {
                                dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L;
                        }
                        else {
                                dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L;
                        }
                    }

                    // read viewModel.entity.isFinish ? finished color : pending color
                    sequentialStatusViewColor = viewModelEntityIsFinish ? ViewDataBinding.getColorFromResource(sequentialStatusView, 2131099691) : ViewDataBinding.getColorFromResource(sequentialStatusView, 2131100181);
                    // The same isFinish value picks each resource pair, with true taking the first
                    // and false the second. The status background, number background and remark
                    // color therefore switch together.
                    snoViewBackground = DrawableResources.getDrawable(snoView.getContext(), viewModelEntityIsFinish ? 2131231480 : 2131231481);
                    remarkViewTextColor = viewModelEntityIsFinish ? ViewDataBinding.getColorFromResource(remarkView, 2131099691) : ViewDataBinding.getColorFromResource(remarkView, 2131100181);
                    // The number label is SNO followed by a string resource, so SNO 3 gives "3"
                    // plus that suffix.
                    snoViewText = viewModelEntitySNO + snoView.getResources().getString(2131820911);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The status color is converted to a drawable for that view's background, while
                // the remark view uses the same color as its text color.
                BackgroundBindingAdapter.setBackground(this.sequentialStatusView, DrawableConverters.convertColorToDrawable(sequentialStatusViewColor));
                TextBindingAdapter.setText(this.snoView, snoViewText);
                BackgroundBindingAdapter.setBackground(this.snoView, snoViewBackground);
                this.remarkView.setTextColor(remarkViewTextColor);
                TextBindingAdapter.setText(this.remarkView, viewModelEntityRemark);
        }
    }
}
