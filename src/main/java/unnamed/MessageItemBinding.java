/*
 * Binds a MessageViewModel to a message row: a title TextView, a clickable LinearLayout and three
 * included child bindings that all receive the same view model. Setters and observable-field
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits, reapplies only the views whose bits are set, and runs each child's pending
 * bindings. Bits: 0x1 send-time child, 0x2 title field, 0x4 head child, 0x8 view model, 0x10 full
 * invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.R;

import me.tx.newreward.ui.ShadowContainer;

public class MessageItemBinding extends MessageItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray SPARSE_VIEW_IDS;

  private final LinearLayout mLayout;
  private final TextView mTitleText;
  private final FailedBinding mFailedBinding;
  private long mDirtyFlags = -1L;

  // Included layouts (send time, head, failed) and the views without a binding expression
  static {
    // Seven binding slots; the three included layouts fill slots 3, 4 and 5 in the order their
    // names are listed, matching the casts in the constructor.
    INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    INCLUDES.setIncludes(0, new String[] {"msg_common_sendtime", "msg_common_head", "msg_common_faild"},
        new int[] {3, 4, 5},
        new int[] {2131493356, 2131493353, 2131493352});
    SPARSE_VIEW_IDS = new SparseIntArray();
    // R.id.content is looked up by id into slot 6, which the constructor casts to ShadowContainer.
    SPARSE_VIEW_IDS.put(R.id.content, 6);
  }

  public MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, INCLUDES, SPARSE_VIEW_IDS));
  }
  private MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable registrations, matching the local field ids 0 to 2 handled in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (ShadowContainer) bindings[6], (HeadBinding) bindings[4], (ConstraintLayout) bindings[0]
        , (SendTimeBinding) bindings[3]
        );
    this.mFailedBinding = (FailedBinding) bindings[5];
    setContainedBinding(this.mFailedBinding);
    this.mLayout = (LinearLayout) bindings[1];
    this.mLayout.setTag(null);
    this.mTitleText = (TextView) bindings[2];
    this.mTitleText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: earlier bits are replaced because 0x10 alone passes both the 0x1a
        // and 0x18 masks in executeBindings, so every view is refreshed.
        mDirtyFlags = 0x10L;
    }
    sendTime.invalidateAll();
    head.invalidateAll();
    mFailedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (sendTime.hasPendingBindings()) {
        return true;
    }
    if (head.hasPendingBindings()) {
        return true;
    }
    if (mFailedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted; any other id returns false so the caller knows it was not
    // handled, and a wrong object type fails at the cast.
    if (1 == variableId) {
        setViewModel((MessageViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MessageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 makes the next pass reread the title and click command and push the view model
        // to all three children.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    sendTime.setLifecycleOwner(lifecycleOwner);
    head.setLifecycleOwner(lifecycleOwner);
    mFailedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 send-time child, 1 title field, 2
    // head child; unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeSendTime((SendTimeBinding) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeHead((HeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSendTime(SendTimeBinding ViewModel, int fieldId) {
    switch (fieldId) {
      // Each of these handlers acts only on field id 0; any other property id returns false and
      // leaves the flags untouched.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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
  private boolean onChangeHead(HeadBinding ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so changes arriving during this pass set fresh
    // bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MessageViewModel viewModel = this.mViewModel;
    BindingCommand viewModelClickCommand = null;
    // 0x1a covers the title field, the view model and full invalidation. Example: if only the
    // title changed, the flags are 0x2, so the text is reset while the click command stays null
    // and the 0x18 block below is skipped.
    long titleDirtyFlags = dirtyFlags & 0x1aL;
    java.lang.String viewModelTitleGet;
    if (titleDirtyFlags != 0) {
        // read viewModel.clickCommand
        viewModelClickCommand = (dirtyFlags & 0x18L) != 0 && viewModel != null ? viewModel.clickCommand : null;
        ObservableField<String> viewModelTitle;
        if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.title;
        }
        else {
            viewModelTitle = null;
        }
        // Moves listener slot 1 to the current title field, or drops it when the view model is
        // null.
        updateRegistration(1, viewModelTitle);
        // read viewModel.title.get()
        viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
    }
    else {
        viewModelTitleGet = null;
    }
    if ((dirtyFlags & 0x18L) != 0) {
        head.setViewModel(viewModel);
        mFailedBinding.setViewModel(viewModel);
        ViewBindingAdapters.onClickCommand(this.mLayout, viewModelClickCommand, false);
        sendTime.setViewModel(viewModel);
    }
    if (titleDirtyFlags != 0) {
        TextBindingAdapter.setText(this.mTitleText, viewModelTitleGet);
    }
    // Children always run their own pending bindings, whatever bits were set here.
    executeBindingsOn(sendTime);
    executeBindingsOn(head);
    executeBindingsOn(mFailedBinding);
  }
}
