/*
 * Binds a WebViewModel to a layout whose title bar is an included ToolbarIncludeBinding. This
 * binding observes nothing itself. It forwards the view model to the include, then runs the
 * include's own pending bindings.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import me.tx.newreward.base.WebViewModel;

/** activity_web (2131493003): 0 root, 1 app bar, 2 the page's frame, 3 the title bar (bar_title_white). */
public class WebBindingImpl extends WebBinding {
  /**
   * The included-layout table places bar_title_white inside the view at slot 1 and stores its
   * binding in slot 3 of the mapped array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  static {
    sIncludes.setIncludes(1, new String[] {"bar_title_white"}, new int[] {3}, new int[] {me.tx.newreward.R.layout.bar_title_white});
  }
  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation.
   */
  private long dirtyFlags = -1L;

  public WebBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private WebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ToolbarIncludeBinding) bindings[3], (FrameLayout) bindings[2], (ConstraintLayout) bindings[0]);
    rootLayout.setTag(null); appBar.setTag(null); contentFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(WebViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x1L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    setViewModel((WebViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x2L; }
    // Invalidation cascades into the include so that both bind again in full.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (dirtyFlags != 0) return true; }
    // Pending work in the include also counts, so a title change there keeps this binding pending.
    return toolbarBinding.hasPendingBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }
    // Either bit sends the view model again. executeBindingsOn then flushes the include within
    // this same pass.
    if ((flags & 0x3L) != 0) toolbarBinding.setViewModel(viewModel);
    executeBindingsOn(toolbarBinding);
  }
}
