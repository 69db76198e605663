/*
 * Binds a screen to a PlaySprogViewModel: the viewModel's toolbar drives an included transparent
 * toolbar binding, and its items list and itemBinding feed the NoScrollRecycler through
 * BindingRecyclerViewAdapters. A change to the items list, the toolbar binding, the viewModel, or
 * a full invalidation each sets one bit in mDirtyFlags, and executeBindings refreshes only what
 * those bits reach. The recycler's item animator and layout manager are set on a full rebind only.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.ui.NoScrollRecycler;
import me.tx.newreward.ui.myLayoutManagers;
import me.tx.newreward.viewmodel.PlaySprogViewModel;

public class PlaySprogBinding extends PlaySprogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view in slot 0 hosts the included bar_common_transparent_white layout, whose
        // binding goes to slot 2 of the 9 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"bar_common_transparent_white"}, new int[] {2}, new int[] {2131493017});
        // Slots 3 to 8 are views found by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(2131297695, 4);
        sViewsWithIds.put(com.youth.banner.R.id.center, 5);
        sViewsWithIds.put(2131297596, 6);
        sViewsWithIds.put(2131297452, 7);
        sViewsWithIds.put(2131296548, 8);
    }

    public PlaySprogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlaySprogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 for the items list and id 1 for the toolbar binding.
        super(bindingComponent, root, 2
            , (BarCommonTransparentBinding2) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (MyScrollView) bindings[7]
            , (TabLayout) bindings[6]
            , (ImageView) bindings[4]
            , (NoScrollRecycler) bindings[1]
            );
        // Only slots 0 and 1 were found by tag, so only their tags are cleared.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask in executeBindings, so the next pass sets the
                // toolbar, the layout manager and the adapter.
                mDirtyFlags = 0x8L;
        }
        barTool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel; other ids return false.
        if (1 == variableId) {
            setViewModel((PlaySprogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PlaySprogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 forces the items, itemBinding and toolbar to be read again from the new
            // viewModel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.barTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration id 0 is the items list and id 1 the toolbar binding; other ids mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemPlaySprogViewModels((ObservableList<PlaySprogItemViewModel>) object, fieldId);
            case 1 :
                return onChangeBartool((BarCommonTransparentBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemPlaySprogViewModels(ObservableList<PlaySprogItemViewModel> ViewModelItemPlaySprogViewModels, int fieldId) {
        // Only fieldId 0 counts as a change here; other fieldIds return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBartool(BarCommonTransparentBinding2 Bartool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock so changes made during binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaySprogViewModel viewModel = mViewModel;
        // 0xd combines items (0x1), viewModel (0x4) and full rebind (0x8); a toolbar-only change
        // (0x2) skips the adapter and just runs the toolbar's bindings.
        long itemsFlags = dirtyFlags & 0xdL;
        ToolbarViewModel ViewModelToolbar;
        ItemBinding ViewModelItemBinding;
        ObservableList ViewModelItemPlaySprogViewModels;

        if (itemsFlags != 0) {
            if (viewModel != null) {
                ViewModelItemBinding = viewModel.itemBinding;
                ViewModelItemPlaySprogViewModels = viewModel.items;
            } else {
                ViewModelItemBinding = null;
                ViewModelItemPlaySprogViewModels = null;
            }
            updateRegistration(0, ViewModelItemPlaySprogViewModels);
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                ViewModelToolbar = viewModel.toolbar;
            } else {
                ViewModelToolbar = null;
            }
        } else {
            ViewModelToolbar = null;
            ViewModelItemBinding = null;
            ViewModelItemPlaySprogViewModels = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.barTool.setViewModel(ViewModelToolbar);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs once per full rebind: no item animation, and a linear manager built by
            // NoScrolllinear with arguments 1 and false.
            RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            LayoutManagerBindingAdapter.setLayoutManager(this.recyclerView, myLayoutManagers.NoScrolllinear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if (itemsFlags != 0) {
            // Example: when the items list changes, only 0x1 is set, so the adapter is set again
            // with the same itemBinding and list while the toolbar is left alone.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelItemPlaySprogViewModels, null, null, null, null);
        }
        // The included toolbar applies its own pending bindings after its viewModel may have been
        // replaced above.
        ViewDataBinding.executeBindingsOn(barTool);
    }
    // dirty flag bits: 0x1 items, 0x2 barTool, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
