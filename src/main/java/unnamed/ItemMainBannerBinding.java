/*
 * Joins the titles of the view model's banners into one line of text. The banner list is watched
 * in slot 0, so a change sets 0x1 and rebinds; setVariable marks 0x2 and invalidateAll 0x4.
 * executeBindings leaves out local banners and separates the remaining titles with four spaces.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.entity.BannerEntity;

/** Binding of R.layout.item_main_banner: the banners of the home list. */
public class ItemMainBannerBinding extends ViewDataBinding {
  private final TextView bannerText;
  private MainBannerViewModel viewModel;
  private long mDirtyFlags = -1L;

  public ItemMainBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemMainBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // local 0: banners
    super(bindingComponent, root, 1);
    ((View) bindings[0]).setTag(null);
    this.bannerText = (TextView) bindings[1];
    this.bannerText.setTag(null);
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
    viewModel = (MainBannerViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Any change in the watched list marks it dirty, whatever the field id.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // With no view model, the text keeps its last value.
    if (viewModel == null) return;
    // Registering again on each bind makes the binding watch the list the view model holds now.
    updateRegistration(0, viewModel.banners);
    List<String> lines = new ArrayList<>();
    // Banners whose isLoacl is true are skipped; for example, titles A, local B and C give "A
    // C".
    for (BannerEntity banner : viewModel.banners) if (!banner.isLoacl()) lines.add(banner.getTitle());
    // An empty or all-local list gives empty text.
    bannerText.setText(TextUtils.join("    ", lines));
  }
}
