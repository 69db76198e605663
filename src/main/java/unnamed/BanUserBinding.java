/*
 * Binds the ban-user screen's layout to a BanUserViewModel: an included toolbar bar, a
 * pull-to-refresh layout and a RecyclerView list. Setters and change listeners only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views those bits cover. The view model's items list is
 * registered as an observed local field, so changes in its contents rebuild the adapter without
 * touching the toolbar or refresh commands. The included bar binding is kept in step through
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import me.tx.newreward.R;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.viewmodel.BanUserViewModel;

public class BanUserBinding extends BanUserBindingBase {

    /**
     * Five bound slots in total; slot 1 (the app bar) holds the included bar_common_white layout,
     * and that layout's binding is placed in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sparseIds;
    private final android.widget.LinearLayout rootLayout;
    private final com.google.android.material.appbar.AppBarLayout appBar;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1
                , new String[]{"bar_common_white"}
                , new int[]{4}
                , new int[]{R.layout.bar_common_white});
        // No views are looked up by id apart from the tagged ones.
        sparseIds = null;
    }


    /**
     * Bits: 0x1 included bar changed, 0x2 items list changed, 0x4 view model replaced, 0x8 full
     * invalidate, which also applies the one-time RecyclerView setup. The field starts with every
     * bit set; the constructor's invalidateAll then replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public BanUserBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-entry array: 0 root LinearLayout, 1 app bar, 2 refresh layout, 3
        // recycler view, 4 included bar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, BanUserBinding.includes, BanUserBinding.sparseIds));
    }

    private BanUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields: 0 is the included bar binding and 1 is the view model's items
        // list, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
                , (BarCommonWhiteBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers left on these views by the layout mapping.
        this.rootLayout.setTag(null);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Queues the first bind; the view-model-driven parts only get values once setViewModel has
        // run.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x8. Because 0x8 lies
            // inside both the 0xe and 0xc masks in executeBindings, every branch runs on the next
            // pass.
            mDirtyFlags = 0x8L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false, so the caller knows the
        // value was not taken.
        if (1 == variableId) {
            setViewModel((BanUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BanUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of this binding under id 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included bar observes LiveData with the same lifecycle.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeBartool((BarCommonWhiteBinding) object, fieldId);
            }
            case 1: {
                return onChangeViewModelItemBanUserViewModels((androidx.databinding.ObservableList<RoundedImageViewModel>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeBartool(BarCommonWhiteBinding Bartool, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemBanUserViewModels(androidx.databinding.ObservableList<RoundedImageViewModel> ViewModelItemBanUserViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made while binding runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BanUserViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelItems = null;
        // 0xe covers list, view model and full invalidate. For example, after setViewModel the
        // flags are 0x4, and 0x4 & 0xe is nonzero, so items and itemBinding are read again.
        if ((0xeL & dirtyFlags) != 0) {


            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Re-registers local field 1 on the current list, which may be null. After this,
            // changes in the old list no longer set 0x2, and changes in the new list do.
            updateRegistration(1, viewModelItems);
            // A list-only change skips this block: with flags 0x2, 0x2 & 0xc is 0, so the toolbar
            // and the refresh commands are left as they are.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
        }
        if ((0xcL & dirtyFlags) != 0) {

                this.includedBar.setViewModel(viewModelToolbarViewModel);
                RefreshBindings.onRefresh(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // One-time setup that runs only under the 0x8 bit: no item animator and a linear
                // layout manager.
                RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
                RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagerFactories.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The adapter is set again whenever the list, the view model or everything has
                // changed.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Flushes the included bar's own pending bindings after this binding's own updates.
        ViewDataBinding.executeBindingsOn(includedBar);
    }
}
