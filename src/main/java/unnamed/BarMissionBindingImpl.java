/*
 * Wires bar_mission in both directions. Typed text flows from the input into the view model's
 * searchText after every edit. Each bind pass hands the search button and the view model's
 * searchCommand to RefreshBindings.onClick. No observable field is watched, so only setViewModel
 * and invalidateAll request a rebind.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import me.tx.newreward.base.SearchBarViewModel;

/** bar_mission: the input writes the typed name into searchText; the button runs searchCommand. */
public class BarMissionBindingImpl extends BarMissionBinding {
  private final View searchButton;
  private long dirtyFlags = -1L;

  public BarMissionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private BarMissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, slot 1 the input and slot 2 the button; the root's and then the others'
    // layout tags are cleared once the fields are set.
    super(bindingComponent, root, 0, (EditText) bindings[1]);
    ((View) bindings[0]).setTag(null);
    searchButton = (View) bindings[2];
    searchInput.setTag(null); searchButton.setTag(null);
    searchInput.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
      @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
      // Runs after each edit. With no view model set, the text is not stored anywhere, and nothing
      // typed earlier is copied over when one is set later.
      @Override public void afterTextChanged(Editable s) { if (viewModel != null) viewModel.searchText.set(s.toString()); }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(SearchBarViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x1L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    setViewModel((SearchBarViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x2L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return dirtyFlags != 0; }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, so every pass rebinds the button. A null view
    // model passes null as the command.
    synchronized (this) { dirtyFlags = 0; }
    RefreshBindings.onClick(searchButton, viewModel == null ? null : viewModel.searchCommand);
  }
}
