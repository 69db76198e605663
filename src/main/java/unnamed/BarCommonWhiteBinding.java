/*
 * Binds the white title bar: the title and right text from the ToolbarViewModel's observables, the
 * right text's visibility, and click listeners that run the back and right-text commands. Three
 * observables are watched as local fields 0–2. onFieldChange marks bit 1<<id, setViewModel marks
 * 0x8 and invalidateAll marks 0x10. Any set bit leads to a full rebind, because executeBindings
 * zeroes the flags without reading them. The ID card change screen includes this bar and feeds it
 * its toolbar view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tx.newreward.base.ToolbarViewModel;

/**
 * Binding of the white title bar (bar_common_white) that screens include: back arrow, title and
 * right text from the screen's ToolbarViewModel.
 */
public class BarCommonWhiteBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView rightText;
  @Nullable
  protected ToolbarViewModel viewModel;
  /**
   * -1 marks every bit dirty; the constructor's invalidateAll narrows this to 0x10.
   */
  private long mDirtyFlags = -1L;

  public BarCommonWhiteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BarCommonWhiteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // observed: 0 titleText, 1 rightText, 2 rightTextVisibleObservable
    super(bindingComponent, root, 3);
    // Slot 0 is the root, so the three views start at slot 1.
    this.backImage = (ImageView) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.rightText = (TextView) bindings[3];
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
    if (1 == variableId) {
      setViewModel((ToolbarViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable ToolbarViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Every fieldId counts here, so any property change of a watched field schedules a pass.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    final ToolbarViewModel viewModel = this.viewModel;
    // Registering on each pass moves the watch to a new model's fields; null drops it.
    updateRegistration(0, viewModel == null ? null : viewModel.titleText);
    updateRegistration(1, viewModel == null ? null : viewModel.rightText);
    updateRegistration(2, viewModel == null ? null : viewModel.rightTextVisibleObservable);
    TextViewBindingAdapter.setText(this.titleText, viewModel == null ? null : (String) viewModel.titleText.get());
    TextViewBindingAdapter.setText(this.rightText, viewModel == null ? null : (String) viewModel.rightText.get());
    // With no model, the right text is GONE.
    this.rightText.setVisibility(viewModel == null ? View.GONE : viewModel.rightTextVisibleObservable.get());
    // The lambdas capture the local copy, so a later setViewModel takes effect only at the next
    // pass; a null model removes both listeners.
    this.backImage.setOnClickListener(viewModel == null ? null : v -> viewModel.backCommand.execute());
    this.rightText.setOnClickListener(viewModel == null ? null : v -> viewModel.rightTextOnClickCommand.execute());
  }
}
