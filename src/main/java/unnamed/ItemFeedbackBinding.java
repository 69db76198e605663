/*
 * Shows one FeedBackItemViewModel: typeName as the text, checked as the selected state and
 * background, and itemClick on a tap. typeName and checked are watched in slots 0 and 1. A change
 * in either sets that slot's bit and triggers a rebind that redraws the whole row.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** item_feedback: one feedback type (root text), marked while chosen; a tap chooses it. */
public class ItemFeedbackBinding extends ViewDataBinding {
  public final TextView typeText;
  protected FeedBackItemViewModel viewModel;
  private long mDirtyFlags = -1;

  public ItemFeedbackBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots, typeName and checked.
    super(bindingComponent, root, 2);
    // The root view itself is the text view, so it is the single mapped view at index 0.
    typeText = (TextView) bindings[0];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
    if (1 != variableId) return false;
    viewModel = (FeedBackItemViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Slot 0 sets 0x1 and slot 1 sets 0x2; 0x4 marks a new view model and 0x8 a full invalidate.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    final FeedBackItemViewModel item = viewModel;
    updateRegistration(0, item == null ? null : item.typeName);
    updateRegistration(1, item == null ? null : item.checked);
    // A null checked value counts as not chosen.
    boolean checked = item != null && Boolean.TRUE.equals(item.checked.get());
    typeText.setText(item == null ? null : item.typeName.get());
    typeText.setSelected(checked);
    // Both fills are opaque ARGB colors given directly in code, not read from resources.
    typeText.setBackgroundColor(checked ? 0xFFFFE0D9 : 0xFFF5F5F5);
    // A null view model clears the tap listener.
    typeText.setOnClickListener(item == null ? null : v -> item.itemClick.execute());
  }
}
