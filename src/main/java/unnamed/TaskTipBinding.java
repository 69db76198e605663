/*
 * Binds a RewardTipViewModel to a tip layout: the audit reason of the view model's entity field
 * goes into one TextView, and the click command is attached to the root ConstraintLayout. Bits:
 * 0x1 entity field, 0x2 view model, 0x4 full invalidation. executeBindings snapshots these bits
 * and touches only the views whose masks match.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.entity.reward.TaskTipEntity;

public class TaskTipBinding extends TaskTipBindingBase {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray SPARSE_VIEW_IDS = null;

  private final TextView mReasonText;
  private long mDirtyFlags = -1L;

  public TaskTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, INCLUDES, SPARSE_VIEW_IDS));
  }
  private TaskTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One registration, slot 0, for the entity field; bindings slot 0 is the root and slot 1 is
    // the reason text.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        );
    this.mReasonText = (TextView) bindings[1];
    this.mReasonText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone satisfies both the 0x7 text mask and the 0x6 click mask, so everything is
        // reapplied.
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
    if (1 == variableId) {
        setViewModel((RewardTipViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(RewardTipViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Sets 0x2, so the click command is reread and both views are refreshed on the next pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEntity((ObservableField<TaskTipEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(ObservableField<TaskTipEntity> ViewModelEntity, int fieldId) {
    switch (fieldId) {
      case 0: {
        // Entity field replaced (field id 0): only the reason text is refreshed, and the click
        // listener is left alone because 0x1 is outside 0x6.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RewardTipViewModel viewModel = this.mViewModel;
    // Starts null, so a missing view model, field or entity all yield a null reason for
    // ReasonContent.
    java.lang.String viewModelEntityAuditReason = null;
    long entityDirtyFlags = dirtyFlags & 0x7L;
    BindingCommand viewModelClickCommand;
    // Example: dirtyFlags 0x1 makes the 0x7 mask true but 0x6 false, so the command stays null and
    // is not applied below.
    if (entityDirtyFlags != 0) {
        // read viewModel.clickCommand
        viewModelClickCommand = (dirtyFlags & 0x6L) != 0 && viewModel != null ? viewModel.clickCommand : null;
        ObservableField<TaskTipEntity> viewModelEntity;
        if (viewModel != null) {
            // read viewModel.entity
            viewModelEntity = viewModel.entity;
        }
        else {
            viewModelEntity = null;
        }
        // Points slot 0 at the current entity field, or unregisters it when the view model is
        // null.
        updateRegistration(0, viewModelEntity);
        TaskTipEntity viewModelEntityGet;
        if (viewModelEntity != null) {
            viewModelEntityGet = viewModelEntity.get();
        }
        else {
            viewModelEntityGet = null;
        }
        if (viewModelEntityGet != null) {
            viewModelEntityAuditReason = viewModelEntityGet.getAuditReason();
        }
    }
    else {
        viewModelClickCommand = null;
    }
    if (entityDirtyFlags != 0) {
        TaskTipBindingAdapter.ReasonContent(this.mReasonText, viewModelEntityAuditReason);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewBindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false);
    }
  }
}
