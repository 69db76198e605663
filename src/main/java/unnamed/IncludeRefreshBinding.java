/*
 * Binds a search field and its button to a SearchBarViewModel. The field shows the observable
 * searchText, watched in slot 0, and a text watcher writes each edit back into searchText; the
 * button runs searchCommand through RefreshBindings.onClick. Setting the view model marks flag
 * 0x2, invalidateAll marks 0x4 and a change of searchText marks 0x1; executeBindings clears the
 * flags and rebinds.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.base.SearchBarViewModel;

/** The seach_common bar: the search field (two-way with searchText) and its search button. */
public class IncludeRefreshBinding extends ViewDataBinding {
  public final EditText searchEdit;
  public final TextView searchButton;
  protected SearchBarViewModel viewModel;
  /**
   * Starts at -1 so every bit counts as dirty until the first bind.
   */
  private long dirtyFlags = -1L;

  public IncludeRefreshBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private IncludeRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for searchText.
    super(bindingComponent, root, 1);
    ((View) bindings[0]).setTag(null);
    searchEdit = (EditText) bindings[1];
    searchButton = (TextView) bindings[2];
    searchEdit.setTag(null); searchButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(SearchBarViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x2L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 1, the view model, is accepted.
    if (1 != variableId) return false;
    setViewModel((SearchBarViewModel) variable);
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
    // Only field id 0 in slot 0 counts as a change; other property changes are ignored.
    if (localFieldId != 0 || fieldId != 0) return false;
    synchronized (this) { dirtyFlags |= 0x1L; }
    return true;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }
    SearchBarViewModel vm = viewModel;
    // Registering the current searchText, or null, moves the listener to the new observable when
    // the view model is swapped.
    updateRegistration(0, vm == null ? null : vm.searchText);
    String text = vm == null ? null : vm.searchText.get();
    // The text is written only when it differs from the field, so the watcher's own write-back
    // does not reset the text and cursor on each keystroke.
    if (text != null && !text.equals(searchEdit.getText().toString())) searchEdit.setText(text);
    // The watcher and click are rebound only for a new view model (0x2) or a full invalidate
    // (0x4), not for a text change alone (0x1).
    if ((flags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(searchEdit, null, null, null, vm == null ? null : () -> vm.searchText.set(searchEdit.getText().toString()));
      RefreshBindings.onClick(searchButton, vm == null ? null : vm.searchCommand);
    }
  }
}
