/*
 * Builds the task-type tabs from a TopTypeViewModel. Each entry of tabTitles becomes a tab, and
 * selecting a tab sends its position to topTypeChanged. The tabs are rebuilt only when a different
 * view model instance arrives; boundViewModel remembers the last one built, so rebinding with the
 * same instance leaves the tabs and the current selection alone. No field is observed, so later
 * changes to tabTitles show only with a new view model.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/** Binding of R.layout.item_top_type: the task-type tabs; a selected tab reports its position. */
public class ItemTopTypeBinding extends ViewDataBinding {
  private final TabLayout typeTabs;
  private TopTypeViewModel viewModel;
  /**
   * The last view model the tabs were built for, compared by identity.
   */
  private TopTypeViewModel boundViewModel;
  private long mDirtyFlags = -1L;

  public ItemTopTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemTopTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.typeTabs = (TabLayout) bindings[1];
    this.typeTabs.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    viewModel = (TopTypeViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    final TopTypeViewModel viewModel = this.viewModel;
    // Returning here keeps the existing tabs and selection when nothing new is bound.
    if (viewModel == null || viewModel == boundViewModel) return;
    boundViewModel = viewModel;
    // Old listeners are removed and the new one is attached before any tab is added. Adding the
    // first tab to an empty TabLayout selects it, so the new view model receives position 0 at
    // once.
    typeTabs.clearOnTabSelectedListeners();
    typeTabs.removeAllTabs();
    typeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Positions follow the order of tabTitles; for example, the third title reports 2.
        viewModel.topTypeChanged.execute(tab.getPosition());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
    for (String title : viewModel.tabTitles) typeTabs.addTab(typeTabs.newTab().setText(title));
  }
}
