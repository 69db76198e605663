/*
 * Binds a list screen for a OneHourAuditViewModel: a white toolbar include, a pull-to-refresh
 * layout wired to refresh and load-more commands, and a RecyclerView fed by the view model's
 * rewards list and item binding. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of the bits and reapplies the views each one
 * covers. The rewards list is registered during executeBindings, so list edits return through
 * onFieldChange as bit 1 and reset the adapter. The included bar is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OneHourAuditBinding2 extends OneHourAuditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * Bits: 0x1 included bar, 0x2 rewards list, 0x4 view model, 0x8 one-time layout setup.
     * invalidateAll in the constructor overwrites this starting value.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{"bar_common_white"}, new int[]{4}, new int[]{2131493018});
        sViewsWithIds = new SparseIntArray();
        // Maps one view that has an id to slot 5, which the private constructor passes on as the
        // TabLayout.
        sViewsWithIds.put(2131297596, 5);
    }

    public OneHourAuditBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: 0 root, 1 app bar, 2 refresh layout, 3 list, 4 included
        // bar, 5 tab layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OneHourAuditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the included bar (0) and rewards list (1) in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (unnamed.BarCommonWhiteBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // Root and app bar are held here only so their tags can be cleared; no binding is applied
        // to them.
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the setup bit remains. Since 0x8 also passes the 0xe and 0xc tests, the next
            // pass rebinds the toolbar, refresh commands, layout manager and adapter.
            mDirtyFlags = 0x8L;
        }
        includedBar.invalidateAll();
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (1 == variableId) {
            setViewModel((me.tx.newreward.viewmodel.OneHourAuditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(me.tx.newreward.viewmodel.OneHourAuditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 passes 0xe and 0xc but not 0x8: the toolbar, refresh commands and adapter are
            // rebound, the layout manager is not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBartool((unnamed.BarCommonWhiteBinding) object, fieldId);
            case 1:
                return onChangeViewModelRewards((ObservableList<TaskItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBartool(unnamed.BarCommonWhiteBinding Bartool, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 matches no mask in executeBindings; it only leads to the closing
                // executeBindingsOn(includedBar).
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRewards(ObservableList<TaskItemViewModel> ViewModelRewards, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 passes 0xe only, so a rewards change resets the adapter while the toolbar
                // and refresh handlers keep their current values.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock so changes made mid-pass are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelCallRefresh = null;
        ObservableList viewModelRewards = null;
        BindingCommand viewModelLoadMoreComBaseBindingBindingCommand = null;
        me.tx.newreward.base.ToolbarViewModel viewModelBar = null;
        me.tx.newreward.viewmodel.OneHourAuditViewModel viewModel = this.viewModel;
        ItemBinding viewModelItemView = null;

        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // With no view model these stay null, and null is then handed to the toolbar and
                // to the refresh binding.
                if (viewModel != null) {
                    viewModelBar = viewModel.toolbarViewModel;
                    viewModelCallRefresh = viewModel.onRefreshCommand;
                    viewModelLoadMoreComBaseBindingBindingCommand = viewModel.onLoadMoreCommand;
                }
            }
            if (viewModel != null) {
                viewModelItemView = viewModel.itemBinding;
                // read viewModel.rewards
                viewModelRewards = viewModel.rewards;
            }
            // Registers the current rewards list under local field 1; repeating this each pass
            // follows a list replaced in the view model.
            updateRegistration(1, viewModelRewards);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            includedBar.setViewModel(viewModelBar);
            // Refresh and load-more commands are installed together, and only when the view model
            // or setup bits are set.
            RefreshBindings.onRefresh(this.refreshLayout, viewModelCallRefresh, viewModelLoadMoreComBaseBindingBindingCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Setup pass only: item animator cleared and a linear layout manager installed once.
            RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagerFactories.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemView, viewModelRewards, null, null, null, null);
        }
        // Runs on every pass so the included toolbar's pending bindings are flushed too.
        executeBindingsOn(includedBar);
    }
}
