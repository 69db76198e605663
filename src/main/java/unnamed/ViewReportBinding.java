/*
 * Binds a ViewReportViewModel's content observable to one TextView. The constructor maps two
 * tagged views and calls invalidateAll to schedule the first bind. Each executeBindings pass
 * registers content as local field 0 again and copies its current text, so later content changes
 * set bit 0x1 and lead to another pass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.dialog.ViewReportViewModel;

/** view_report: the report's content text. */
public class ViewReportBinding extends ViewDataBinding {
  public final TextView contentText;
  protected ViewReportViewModel viewModel;
  /**
   * Bit 0x1 means content changed, 0x2 means a view model was set and 0x4 means invalidateAll.
   * executeBindings only clears them.
   */
  private long dirtyFlags = -1L;

  public ViewReportBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ViewReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    ((View) bindings[0]).setTag(null);
    contentText = (TextView) bindings[1];
    contentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Nullable
  public ViewReportViewModel getViewModel() { return viewModel; }

  public void setViewModel(ViewReportViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x2L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    setViewModel((ViewReportViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x4L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return dirtyFlags != 0; }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != 0) return false;
    synchronized (this) { dirtyFlags |= 0x1L; }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { dirtyFlags = 0; }
    // With no view model the registration is dropped and the text is set to null, which a TextView
    // shows as empty.
    updateRegistration(0, viewModel == null ? null : viewModel.content);
    contentText.setText(viewModel == null ? null : viewModel.content.get());
  }
}
