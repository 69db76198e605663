/*
 * Shows one ImageItemViewModel. imageVisibility drives both the picture and its delete mark,
 * addIconVisibility drives the add icon, and imagePath is loaded into the picture with Glide.
 * These three observables sit in slots 0 to 2, and a change in any of them redraws the whole slot.
 * A tap on the root runs itemClick, and a tap on the delete mark runs deleteClick.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** item_imagechose: one picture slot of the reason screen: the picture (1) with its delete mark (2), or the add icon (3). */
public class ItemImagechoseBinding extends ViewDataBinding {
  /**
   * These are the views at mapped indexes 1, 2 and 3; index 0 is the root.
   */
  public final ImageView image, deleteImage, addImage;
  protected ImageItemViewModel viewModel;
  private long mDirtyFlags = -1;

  public ItemImagechoseBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemImagechoseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three slots: imageVisibility, addIconVisibility and imagePath.
    super(bindingComponent, root, 3);
    image = (ImageView) bindings[1];
    deleteImage = (ImageView) bindings[2];
    addImage = (ImageView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
    viewModel = (ImageItemViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Slots 0 to 2 set bits 0x1, 0x2 and 0x4; 0x8 marks a new view model and 0x10 a full
      // invalidate.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    final ImageItemViewModel item = viewModel;
    updateRegistration(0, item == null ? null : item.imageVisibility);
    updateRegistration(1, item == null ? null : item.addIconVisibility);
    updateRegistration(2, item == null ? null : item.imagePath);
    // Without a view model, all three views are hidden.
    int shown = item == null ? View.GONE : item.imageVisibility.get();
    image.setVisibility(shown);
    deleteImage.setVisibility(shown);
    addImage.setVisibility(item == null ? View.GONE : item.addIconVisibility.get());
    String path = item == null ? null : item.imagePath.get();
    // A null or empty path clears the picture, so a reused view does not keep an old image.
    if (path == null || path.isEmpty()) image.setImageDrawable(null);
    else com.bumptech.glide.Glide.with(image).load(path.contains("http") ? path : new java.io.File(path)).into(image);
    // The add icon has no listener of its own, so a tap on it reaches the root and runs itemClick.
    getRoot().setOnClickListener(item == null ? null : v -> item.itemClick.execute());
    deleteImage.setOnClickListener(item == null ? null : v -> item.deleteClick.execute());
  }
}
