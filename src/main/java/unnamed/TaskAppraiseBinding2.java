/*
 * Binds a dialog's appraise list to a TaskAppraiseViewModel: a RecyclerView fed from the view
 * model's item binding and observable list, inside a SmartRefreshLayout that runs refresh and
 * load-more commands. setViewModel and list changes set bits in mDirtyFlags, and invalidateAll
 * sets a full-rebind bit. executeBindings takes and clears those bits and re-applies only the
 * parts they cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.viewmodel.dialog.TaskAppraiseViewModel;
import me.tx.newreward.R;

public class TaskAppraiseBinding2 extends TaskAppraiseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the close icon id is listed, in slot 3; it has no binding expressions, and the other
     * three slots come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_dialog_close, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 item list content changed, 0x2 view model replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public TaskAppraiseBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {


        this(bindingComponent, root, mapBindings(
                bindingComponent
                , root, 4, sIncludes, sViewsWithIds));

    }

    /**
     * Receives the 4-slot array filled by mapBindings; the 1 passed to super is the single
     * observable registration, the item list under id 0.
     */
    private TaskAppraiseBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {

        super(bindingComponent,

                root

                , 1


                , ((ImageView) (bindings[3]))
                , ((RecyclerView) (bindings[2]))
                , ((SmartRefreshLayout) (bindings[1]))
        );


        this.rootLayout = ((LinearLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);


        setRootTag(root);

        // Schedules the first pass with only the full-rebind bit, which is inside every mask
        // tested in executeBindings.
        invalidateAll();


    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Registration id 0 is the item list, so any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemAppraiseViewModels(((androidx.databinding.ObservableList<AppraiseItemViewModel>) object), fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            setViewModel(((TaskAppraiseViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 re-reads the list, item binding and both commands; notifyPropertyChanged(1) signals
     * that variable id 1 changed.
     */
    @Override
    public void setViewModel(@Nullable TaskAppraiseViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    /**
     * Only fieldId 0 marks the list dirty; other property ids are ignored and trigger no rebind.
     */
    private boolean onChangeViewModelItemAppraiseViewModels(androidx.databinding.ObservableList<AppraiseItemViewModel> ViewModelItemAppraiseViewModels, int fieldId) {


        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }


    @Override
    protected void executeBindings() {
        long localFieldCount = 0;

        androidx.databinding.ObservableList<AppraiseItemViewModel> viewModelItemAppraiseViewModels = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<AppraiseItemViewModel> viewModelItemBinding = null;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelRefreshCommand = null;

        // Snapshot and clear under the lock so bits set during the pass are kept for the next one.
        synchronized (this) {
            localFieldCount = mDirtyFlags;
            mDirtyFlags = 0;
        }


        TaskAppraiseViewModel viewModel = this.viewModel;


        // Any bit re-reads the item binding and list, and updateRegistration moves the list
        // observer to the current list, or detaches it when the view model is null.
        if (((localFieldCount & (0x7L)) != 0)) {



            if (viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
                viewModelItemAppraiseViewModels = viewModel.itemAppraiseViewModels;
            }
            updateRegistration(0, viewModelItemAppraiseViewModels);




        }
        // Commands are only re-read on a view model change or full rebind; a list change alone
        // leaves the refresh wiring untouched.
        if (((localFieldCount & (0x6L)) != 0)) {



            if (viewModel != null) {
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            }




        }


        // One-time list setup: no item animator and a linear layout manager.
        if (((localFieldCount & (0x4L)) != 0)) {
            RecyclerViewBindings.setItemAnimator(this.recyclerView, (RecyclerView.ItemAnimator) null);
            RecyclerViewBindings.setLayoutManager(this.recyclerView,

                    LayoutManagerFactories.linear());
        }
        // A list change, view model change or full rebind re-runs setAdapter; with a null view
        // model both item binding and list are passed as null.
        if (((localFieldCount & (0x7L)) != 0)) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemAppraiseViewModels, null, null, null, null)
            ;
        }
        // Attaches the refresh and load-more commands to the refresh layout; both stay null when
        // there is no view model.
        if (((localFieldCount & (0x6L)) != 0)) {
            RefreshBindings.onRefresh(this.

                            refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand
                                                               );
        }

    }
}
