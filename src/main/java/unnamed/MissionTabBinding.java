/*
 * Binds a layout holding a refresh container, a list and an included title bar to a
 * MissionViewModel, and keeps the views in step with the view model's observable fields. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and reapplies only the view properties whose bits are set. Bit
 * 0x1 tracks the animator field, 0x2 the included bar, 0x4 the item list, 0x8 the view model
 * itself and 0x10 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.base.SearchBarViewModel;
import me.tx.newreward.viewmodel.MissionViewModel;

public class MissionTabBinding extends MissionFragmentBinding  {

    /**
     * Layout slot 1 contains one included layout, bar_mission, and its binding goes into slot 4 of
     * the six slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[] {"bar_mission"}, new int[] {4}, new int[] {2131493027});
        VIEW_IDS = new SparseIntArray();
        // A view found only by its id, with no binding tag, goes into the slot given here. Slot 5
        // becomes the TabLayout handed to the superclass.
        VIEW_IDS.put(2131297596, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public MissionTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns six slots, indexed as in INCLUDES and VIEW_IDS.
        // The private constructor casts those slots into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private MissionTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can watch, one for each case in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (BarMissionBinding) bindings[4]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TabLayout) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view. The TabLayout, found by
        // id, is not in this list.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The first pass starts with only the full-invalidation bit, which is the only bit that
        // installs the linear layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are folded into 0x10. Every
                // mask in executeBindings contains 0x10, so no work is lost.
                mDirtyFlags = 0x10L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending here or in the included bar both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is routed to setViewModel. Any other id returns
        // false, so the caller knows nothing was set.
        if (1 == variableId) {
            setViewModel((MissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MissionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in every data mask (0x19, 0x18 and 0x1c), so a new view model rereads
            // all of its fields. The layout manager, guarded by 0x10 only, is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is the animator field, 1
        // the included bar and 2 the item list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyAnimator((ObservableField<RecyclerView.ItemAnimator>) object, fieldId);
            case 1 :
                return onChangeBartool((BarMissionBinding) object, fieldId);
            case 2 :
                return onChangeViewModelItemMissionTipViewModels((ObservableList<BaseMissionViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyAnimator(ObservableField<RecyclerView.ItemAnimator> ViewModelMyAnimator, int fieldId) {
        // Only field id 0 marks a change; any other id reports that nothing changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBartool(BarMissionBinding Bartool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears in no mask of executeBindings, so a bar change leads only to
                    // executeBindingsOn for the bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemMissionTipViewModels(ObservableList<BaseMissionViewModel> ViewModelItemMissionTipViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<RecyclerView.ItemAnimator> ViewModelMyAnimator = null;
        ItemBinding ViewModelItemMissionTipViewBinding = null;
        RecyclerView.ItemAnimator ViewModelMyAnimatorGet = null;
        ObservableList<BaseMissionViewModel> ViewModelItemMissionTipViewModels = null;
        MissionViewModel ViewModel = this.viewModel;
        BindingCommand ViewModelOnLoadMoreCommand = null;
        SearchBarViewModel BartoolShowTitle = null;
        BindingCommand ViewModelOnRefreshCommand = null;

        // 0x1d is the union of the read masks below. When only bit 0x2 is set, every read is
        // skipped.
        if ((dirtyFlags & 0x1dL) != 0) {



            // For example, when the animator field fires, dirtyFlags is 0x1. Only this read and
            // setItemAnimator then run.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.myAnimator
                        ViewModelMyAnimator = ViewModel.myAnimator;
                    }
                // Registers slot 0 on whichever field object is current, so replacing the view
                // model moves the listener. Passing null clears the slot.
                updateRegistration(0, ViewModelMyAnimator);


                if (ViewModelMyAnimator != null) {
                    // read ViewModel.myAnimator.get()
                    ViewModelMyAnimatorGet = ViewModelMyAnimator.get();
                }
            }
            if (((dirtyFlags & 0x18L) != 0)) {

                    // With no view model, both commands and barTool stay null and are passed on as
                    // null.
                    if (ViewModel != null) {
                        // read ViewModel.onLoadMoreCommand
                        ViewModelOnLoadMoreCommand = ViewModel.onLoadMoreCommand;
                        // read ViewModel.onRefreshCommand
                        ViewModelOnRefreshCommand = ViewModel.onRefreshCommand;
                        // read ViewModel.barTool
                        BartoolShowTitle = ViewModel.barTool;
                    }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {



                    if (ViewModel != null) {
                        // read ViewModel.itemMissionTipViewBinding
                        ViewModelItemMissionTipViewBinding = ViewModel.itemMissionTipViewBinding;
                        // read ViewModel.itemMissionTipViewModels
                        ViewModelItemMissionTipViewModels = ViewModel.itemMissionTipViewModels;
                    }
                // Listening to the list lets list changes set bit 0x4, which reattaches the
                // adapter.
                updateRegistration(2, ViewModelItemMissionTipViewModels);

            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includedTitleBar.setViewModel(BartoolShowTitle);
            // The refresh command and the load-more command reach the refresh container in one
            // call.
            RefreshBindings.onRefresh(this.refreshLayout, ViewModelOnRefreshCommand, ViewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            RecyclerViewBindings.setItemAnimator(this.recyclerView, ViewModelMyAnimatorGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on full invalidation, so the layout manager is set once per
            // invalidateAll and not on each view model change.
            RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagerFactories.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The item binding and the list are read together, so the adapter is rebuilt whenever
            // the view model (0x8) or the list (0x4) changes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemMissionTipViewBinding, ViewModelItemMissionTipViewModels, null, null, null, null);
        }
        // The included bar runs its own pending bindings last, after receiving its view model
        // above.
        executeBindingsOn(includedTitleBar);
    }
    // dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
