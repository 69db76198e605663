/*
 * Binds the bar_mine layout to a MineFrameViewModel so the name label shows the nickname of the
 * entity held in the view model's observable entity field. A new view model or a change in that
 * field sets a dirty bit and asks for a rebind. executeBindings then takes and clears the bits
 * under the lock, registers the current field as slot 0 and writes the label text. Because of
 * this, a replaced entity is followed as well as a replaced view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tx.newreward.entity.mine.MineBaseEntity;
import me.tx.newreward.viewmodel.frament.MineFrameViewModel;

/** bar_mine: the name label shows the user's nickname. */
public class BarMineBindingImpl extends BarMineBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit 0x1 marks a change in the observed entity field, 0x2 a new view model and 0x4 a full
   * invalidation. The all-ones start is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BarMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BarMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (View) bindings[0], (TextView) bindings[1]);
    this.titleBar.setTag(null);
    this.nameLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setViewModel((MineFrameViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MineFrameViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) return false;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Any of the three bits redoes the text. For example, flags 0x1 after only the entity changed
    // still pass the 0x7 mask.
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField<MineBaseEntity> entity = viewModel == null ? null : viewModel.entity;
      // Registering slot 0 on the current field, or on null when there is no view model, moves the
      // listener that feeds onFieldChange whenever the view model is swapped.
      updateRegistration(0, entity);
      MineBaseEntity e = entity == null ? null : entity.get();
      TextViewBindingAdapter.setText(nameLabel, e == null ? null : e.getNickName());
    }
  }
}
