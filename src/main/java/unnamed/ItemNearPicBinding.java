/*
 * Shows one NearPicItemViewModel picture. Its path observable sits in slot 0, and any change
 * reloads the image; a tap on the image runs itemClick. setVariable marks 0x2 and invalidateAll
 * 0x4, and executeBindings redraws everything each time.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** item_near_pic: a recently used picture (root image); a tap adds it to the chosen ones. */
public class ItemNearPicBinding extends ViewDataBinding {
  public final ImageView image;
  protected NearPicItemViewModel viewModel;
  private long mDirtyFlags = -1;

  public ItemNearPicBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemNearPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    // The root view itself is the image, the single mapped view.
    image = (ImageView) bindings[0];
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
    if (1 != variableId) return false;
    viewModel = (NearPicItemViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // A change marks 0x1 whatever slot or field it comes from; only slot 0 is registered.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    final NearPicItemViewModel item = viewModel;
    updateRegistration(0, item == null ? null : item.path);
    String path = item == null ? null : item.path.get();
    // A null or empty path clears the image, so a reused row shows no old picture.
    if (path == null || path.isEmpty()) image.setImageDrawable(null);
    else com.bumptech.glide.Glide.with(image).load(path.contains("http") ? path : new java.io.File(path)).into(image);
    // A null view model removes the tap listener.
    image.setOnClickListener(item == null ? null : v -> item.itemClick.execute());
  }
}
