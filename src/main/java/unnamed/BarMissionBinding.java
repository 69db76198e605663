package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tx.newreward.base.SearchBarViewModel;

/** bar_mission: the search bar of my tasks / my rewards: the input (1) two-way on searchText, the search button (2). */
public class BarMissionBinding extends ViewDataBinding {
  public final EditText searchInput;
  public final TextView searchButton;
  protected SearchBarViewModel viewModel;
  private long mDirtyFlags = -1;

  public BarMissionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private BarMissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    searchInput = (EditText) bindings[1];
    searchButton = (TextView) bindings[2];
    setRootTag(root);
    TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, () -> {
      if (viewModel != null) viewModel.searchText.set(TextViewBindingAdapter.getTextString(searchInput));
    });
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
    setViewModel((SearchBarViewModel) variable);
    return true;
  }

  public void setViewModel(@Nullable SearchBarViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    final SearchBarViewModel vm = viewModel;
    updateRegistration(0, vm == null ? null : vm.searchText);
    TextViewBindingAdapter.setText(searchInput, vm == null ? null : vm.searchText.get());
    searchButton.setOnClickListener(vm == null ? null : v -> vm.searchCommand.execute());
  }
}
