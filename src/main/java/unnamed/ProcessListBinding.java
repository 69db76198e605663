/*
 * Binds a SpreadProcessListViewModel to a RecyclerView and three linear layouts. Three observables
 * of the view model (the span count field, the item list and a boolean field) are registered in
 * slots 0 to 2, and a change in any one sets its own dirty bit through onFieldChange; setViewModel
 * sets 0x8 and invalidateAll sets 0x10. executeBindings takes the accumulated bits, re-reads and
 * re-registers only the values whose mask matches, then pushes the layout manager, adapter and
 * layout visibilities onto the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.BR;

public class ProcessListBinding extends BaseProcessListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout emptyLayout;

    private final LinearLayout listContainer;

    private final LinearLayout loadingLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this one bit makes the next pass
            // rebuild the item animator, layout manager, adapter and both visibilities.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the span
        // count, 1 the item list, 2 the boolean field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGridTrCount((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItemSpreadProcessViewModels((ObservableArrayList<ProcessItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowProcess((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGridTrCount(ObservableField<Integer> ViewModelGridTrCount, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; returning true lets
        // the base class schedule a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemSpreadProcessViewModels(ObservableArrayList<ProcessItemViewModel> ViewModelItemSpreadProcessViewModels, int fieldId) {
        // A BR._all callback from the list sets 0x2, which makes the next pass hand the list and
        // item binding to the adapter again.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowProcess(ObservableField<Boolean> ViewModelIsShowProcess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids report false.
        if (1 == variableId) {
            setViewModel((SpreadProcessListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SpreadProcessListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside all three sub-masks 0x19, 0x1a and 0x1c, so a new view model
            // refreshes every derived value.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpreadProcessListViewModel viewModel = this.viewModel;
        LayoutManagerFactories.Factory layoutManagersGridViewModelGridTrCount = null;
        Boolean viewModelIsShowProcessGet = null;
        ObservableArrayList<ProcessItemViewModel> viewModelItemSpreadProcessViewModels = null;
        ItemBinding viewModelItemBinding = null;
        boolean viewModelIsShowProcessNot = false;

        // 0x1f is the union of all five bits; when none is set nothing is read from the view
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 | 0x8 | 0x1. Example: if only the span count field fired, flags are
            // 0x1, so this block runs while the 0x1a and 0x1c blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Integer> viewModelGridTrCount = null;
                if (viewModel != null) {
                    // read viewModel.gridTrCount
                    viewModelGridTrCount = viewModel.spanCount;
                }
                // Re-registering slot 0 moves the listener from any earlier field to the current
                // one; with a null view model null is registered and the count unboxes to 0 before
                // reaching grid.
                updateRegistration(0, viewModelGridTrCount);
                // read LayoutManagerUtils.grid(viewModel.gridTrCount.get())
                layoutManagersGridViewModelGridTrCount = LayoutManagerFactories.grid(ViewDataBinding.safeUnbox(viewModelGridTrCount != null ? viewModelGridTrCount.get() : null));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemSpreadProcessViewModels
                    viewModelItemSpreadProcessViewModels = viewModel.items;
                }
                // Registers the current list in slot 1 so its later changes reach
                // onChangeViewModelItemSpreadProcessViewModels.
                updateRegistration(1, viewModelItemSpreadProcessViewModels);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Boolean> viewModelIsShowProcess = null;
                if (viewModel != null) {
                    // read viewModel.isShowProcess
                    viewModelIsShowProcess = viewModel.hasItems;
                }
                updateRegistration(2, viewModelIsShowProcess);
                if (viewModelIsShowProcess != null) {
                    // read viewModel.isShowProcess.get()
                    viewModelIsShowProcessGet = viewModelIsShowProcess.get();
                }
                // read !viewModel.isShowProcess.get()
                viewModelIsShowProcessNot = !ViewDataBinding.safeUnbox(viewModelIsShowProcessGet);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The item animator is cleared only on full invalidation, not on view model or field
            // changes.
            RecyclerViewBindings.setItemAnimator(recyclerView, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            RecyclerViewBindings.setLayoutManager(recyclerView, layoutManagersGridViewModelGridTrCount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The item binding and the list are passed together; the four trailing arguments are
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModelItemBinding, viewModelItemSpreadProcessViewModels, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // emptyLayout receives the boolean field's value as read, which may be null, and
            // loadingLayout receives its negation.
            ViewBindingAdapters.isVisible(emptyLayout, viewModelIsShowProcessGet);
            ViewBindingAdapters.isVisible(loadingLayout, viewModelIsShowProcessNot);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gridTrCount
        flag 1 (0x2L): viewModel.itemSpreadProcessViewModels
        flag 2 (0x4L): viewModel.isShowProcess
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public ProcessListBinding(DataBindingComponent bindingComponent, View root) {
        // Four views collected by tag: container 0, empty layout 1, RecyclerView 2, loading layout
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProcessListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the cases in onFieldChange; the RecyclerView at index 2
        // goes to the base class, which holds it as recyclerView.
        super(bindingComponent, root, 3, (RecyclerView) bindings[2]);
        this.recyclerView.setTag(null);
        this.listContainer = (LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.loadingLayout = (LinearLayout) bindings[3];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10 so the first pass covers every view.
        invalidateAll();
    }
}
