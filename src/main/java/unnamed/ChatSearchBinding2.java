/*
 * Binds a chat-search screen: a search-bar include plus a RecyclerView whose adapter gets its
 * items and item binding from a ChatSearchViewModel. Setters and change callbacks only OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and reapplies just the views each bit covers. The item list is registered for
 * change callbacks during executeBindings, so list edits return through onFieldChange as bit 1 and
 * reset the adapter. The included bar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChatSearchBinding2 extends ChatSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    // bit 0: search include, bit 1: item list, bit 2: view model, bit 3: one-time layout setup
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{"seach_common"}, new int[]{3}, new int[]{2131493482});
        sViewsWithIds = null;
    }

    public ChatSearchBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings resolves the layout into four slots that the private constructor casts by
        // index: 0 container, 1 app bar, 2 list, 3 included search binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChatSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (unnamed.IncludeRefreshBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.appBar.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the setup bit remains. It still passes the 0xe and
            // 0xc tests in executeBindings (0x8 & 0xe = 0x8), so a full pass reads the view model,
            // binds the bar and sets up the list.
            mDirtyFlags = 0x8L;
        }
        barBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; pending work in the included bar alone is enough to report
        // true.
        if (barBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (1 == variableId) {
            setViewModel((me.tx.newreward.viewmodel.ChatSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(me.tx.newreward.viewmodel.ChatSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 passes the 0xe and 0xc masks but not 0x8, so a new view model rebinds the
            // bar and adapter without rebuilding the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearch((unnamed.IncludeRefreshBinding) object, fieldId);
            case 1:
                return onChangeViewModelItemSearchViewModels((ObservableList<SearchItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearch(unnamed.IncludeRefreshBinding Search, int fieldId) {
        // Only field id 0 marks the include dirty. Bit 0x1 lies outside every mask in
        // executeBindings, so its only effect is the closing executeBindingsOn(barBinding).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemSearchViewModels(ObservableList<SearchItemViewModel> ViewModelItemSearchViewModels, int fieldId) {
        // Sets 0x2, which passes 0xe, so the adapter is reset with the current list. It fails 0xc,
        // so the bar keeps its view model.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        barBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means any change made during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tx.newreward.viewmodel.ChatSearchViewModel viewModel = this.viewModel;
        ObservableList viewModelItemSearchViewModels = null;
        me.tx.newreward.base.SearchBarViewModel viewModelSearch = null;
        ItemBinding ViewModelItemSearchView = null;

        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    viewModelSearch = viewModel.searchBarViewModel;
                }
            }
            if (viewModel != null) {
                ViewModelItemSearchView = viewModel.itemSearchBinding;
                // read viewModel.itemSearchViewModels
                viewModelItemSearchViewModels = viewModel.itemSearchViewModels;
            }
            // Registers the list under local field 1 so its changes reach
            // onChangeViewModelItemSearchViewModels. It is repeated on each 0xe pass, so a list
            // replaced in the view model is followed.
            updateRegistration(1, viewModelItemSearchViewModels);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            barBinding.setViewModel(viewModelSearch);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the setup pass: the item animator is cleared and a linear layout
            // manager installed once.
            RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagerFactories.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemSearchView, viewModelItemSearchViewModels, null, null, null, null);
        }
        // Runs unconditionally, so the included bar's own pending bindings are flushed in the same
        // pass.
        executeBindingsOn(barBinding);
    }
}
