/*
 * Binds the spread-statistics screen's views to a SpreadStatisticViewModel through AndroidX data
 * binding's dirty-flag cycle. The constructor takes a 13-slot view array from mapBindings, clears
 * the views' tags and marks the binding fully dirty. Later, setViewModel and the observable
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings copies and clears those
 * bits under a lock, reads only the view-model members whose bits are set, re-registers the
 * observed fields and pushes the values into the views. The nested searchBarBinding is
 * invalidated, checked for pending work and executed together with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.base.SearchBarViewModel;
import me.tx.newreward.entity.spread.SpeadStatisticsTipEntity;
import me.tx.newreward.viewmodel.SpreadStatisticViewModel;

public class ActivitySpreadStatisticsBinding extends BaseSpreadStatisticBinding  {

    /**
     * Describes one included layout, "seach_common", placed inside the view in slot 1; its binding
     * lands in slot 11 of the array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 here must match the slot count passed to mapBindings in the public constructor,
        // or slot 11 and slot 12 would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"seach_common"},
            new int[] {11},
            new int[] {R.layout.seach_common});
        // These views have an id but no binding expression, so mapBindings only records them:
        // mTabLayout goes to slot 12, which is handed to the superclass as the TabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTabLayout, 12);
    }
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final AppBarLayout appBar;
    @NonNull
    private final TextView tvSpreadTitle;
    @NonNull
    private final TextView tvTodayCount;
    /**
     * tvLevel1Count, tvLevel2Count and tvActiveCount receive the entity's counts as text.
     * tvTotalCount and tvActiveCount also receive the tip click command.
     */
    @NonNull
    private final TextView tvTotalCount;
    @NonNull
    private final TextView tvLevel1Count;
    @NonNull
    private final TextView tvLevel2Count;
    @NonNull
    private final TextView tvActiveCount;
    @NonNull
    private final LinearLayout tipLayout;

    /**
     * mapBindings walks the view tree under root and returns an Object array indexed by the slot
     * numbers used below. The private constructor only casts and stores those entries.
     */
    public ActivitySpreadStatisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySpreadStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields. It matches the ids 0 (entity), 1 (item
        // list) and 2 (included binding) that onFieldChange switches on and that
        // updateRegistration uses.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[10]
            , (IncludeRefreshBinding) bindings[11]
            , (SmartRefreshLayout) bindings[9]
            , (TabLayout) bindings[12]
            );
        // Slots 0 to 8 are views owned here, while 9 to 12 go to the superclass. Each setTag(null)
        // removes the marker tag mapBindings used to find the view, so the tags are left empty
        // afterwards.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.tvSpreadTitle = (TextView) bindings[2];
        this.tvSpreadTitle.setTag(null);
        this.tvTodayCount = (TextView) bindings[3];
        this.tvTodayCount.setTag(null);
        this.tvTotalCount = (TextView) bindings[4];
        this.tvTotalCount.setTag(null);
        this.tvLevel1Count = (TextView) bindings[5];
        this.tvLevel1Count.setTag(null);
        this.tvLevel2Count = (TextView) bindings[6];
        this.tvLevel2Count.setTag(null);
        this.tvActiveCount = (TextView) bindings[7];
        this.tvActiveCount.setTag(null);
        this.tipLayout = (LinearLayout) bindings[8];
        this.tipLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);

        // setRootTag links root back to this binding. invalidateAll must come last because it
        // schedules the first bind, which reads the fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, yet every mask in executeBindings (0x1b, 0x19, 0x1a,
                // 0x18, 0x10) contains 0x10, so one full pass recomputes every branch. Any bits
                // already pending are overwritten, which is harmless because 0x10 covers them.
                mDirtyFlags = 0x10L;
        }
        // The included search bar is invalidated too, so a full rebind here also refreshes its own
        // views.
        searchBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags are non-zero or the nested search bar
     * still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (the view model) is accepted. For any other id, false is returned and
        // nothing changes.
        boolean variableSet = true;
        // 1: viewModel variable id
        if (1 == variableId) {
            setViewModel((SpreadStatisticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SpreadStatisticViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) appears in masks 0x19, 0x1a and 0x18, so a new view model causes all of
            // its members to be re-read. notifyPropertyChanged(1) then tells listeners of this
            // binding that variable 1 changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the nested search bar binding observes with the same
        // lifecycle.
        searchBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. Unknown ids
        // return false, so no rebind is scheduled for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<SpeadStatisticsTipEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelItemSpreadStatisticsViewModels((ObservableList<SpreadStatisticsItemViewModel>) object, fieldId);
            case 2 :
                return onChangeSeach((IncludeRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<SpeadStatisticsTipEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemSpreadStatisticsViewModels(ObservableList<SpreadStatisticsItemViewModel> ViewModelItemSpreadStatisticsViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) sends the pass into the 0x1a branch, which re-reads the list
                    // and item binding and resets the adapter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeach(IncludeRefreshBinding Seach, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is not part of any mask tested in executeBindings, so this change
                    // only leads to the unconditional executeBindingsOn call at its end.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes that arrive while views are being
        // updated set fresh bits, which the next pass then handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityIsActive = null;
        java.lang.String viewModelEntityTipStatictis2 = null;
        SpreadStatisticViewModel viewModel = mViewModel;
        BindingCommand ViewModelRefreshCommand = null;
        BindingCommand ViewModelLoadMoreCommand = null;
        java.lang.String viewModelEntityTipStatictis1 = null;
        SearchBarViewModel ViewModelSeach = null;
        ItemBinding<SpreadStatisticsItemViewModel> ViewModelItemSpreadStatisticsViewModelsItemBinding = null;
        BindingCommand ViewModelTipClickCommand = null;
        ObservableList<SpreadStatisticsItemViewModel> ViewModelItemSpreadStatisticsViewModels = null;

        // 0x1b groups flags 0, 1, 3 and 4, which are the only bits that need the view model read
        // at all.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is entity (0x1), view model (0x8) and all (0x10). For example, if only
            // entity.set() fired, dirtyFlags is 0x1: this branch runs, while the 0x1a and 0x18
            // branches are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<SpeadStatisticsTipEntity> ViewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.entity
                    ViewModelEntity = viewModel.entity;
                }
                // Points listener slot 0 at the current entity field, so its later changes reach
                // onChangeViewModelEntity with localFieldId 0.
                updateRegistration(0, ViewModelEntity);

                SpeadStatisticsTipEntity viewModelEntityTipGet = null;
                if (ViewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityTipGet = ViewModelEntity.get();
                }

                // The counts default to 0 when there is no view model or no entity value, so the
                // views then show "0" rather than staying unchanged.
                int levelStatictis1 = 0;
                int levelStatictis2 = 0;
                int levelIsActive = 0;
                if (viewModelEntityTipGet != null) {
                    levelStatictis1 = viewModelEntityTipGet.getLevelStatictis1();
                    levelStatictis2 = viewModelEntityTipGet.getLevelStatictis2();
                    levelIsActive = viewModelEntityTipGet.getLevelIsActive();
                }
                // Concatenation turns each int into display text, for example 12 becomes "12".
                viewModelEntityTipStatictis1 = "" + levelStatictis1;
                viewModelEntityTipStatictis2 = "" + levelStatictis2;
                viewModelEntityIsActive = "" + levelIsActive;
            }
            // 0x1a is the list (0x2), the view model (0x8) and all (0x10). The list and
            // itemBinding are read together so setAdapter always gets a matching pair.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemSpreadStatisticsViewModels
                    ViewModelItemSpreadStatisticsViewModels = viewModel.itemSpreadStatisticsViewModels;
                    ViewModelItemSpreadStatisticsViewModelsItemBinding = viewModel.itemBinding;
                }
                updateRegistration(1, ViewModelItemSpreadStatisticsViewModels);
            }
            // Commands and the search bar view model are plain fields that are not observed, so
            // they are re-read only when the view model is replaced or everything is invalidated
            // (0x18).
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                ViewModelRefreshCommand = viewModel.refreshCommand;
                ViewModelLoadMoreCommand = viewModel.loadMoreCommand;
                ViewModelSeach = viewModel.searchBarViewModel;
                ViewModelTipClickCommand = viewModel.tipClickCommand;
            }
        }
        // This block runs only on a full invalidation: it styles the title and count texts and
        // sets up the RecyclerView with no item animator and a linear layout manager.
        if ((dirtyFlags & 0x10L) != 0) {

                ViewBindingAdapters.BoldText(this.tvSpreadTitle, true);

                ViewBindingAdapters.BoldText(this.tvTodayCount, true);

                ViewBindingAdapters.BoldText(this.tvTotalCount, true);

                ViewBindingAdapters.NumberText(this.tvLevel1Count, true);

                ViewBindingAdapters.NumberText(this.tvLevel2Count, true);

                ViewBindingAdapters.NumberText(this.tvActiveCount, true);
                RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
                RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagerFactories.linear());
        }
        // tvTotalCount and tvActiveCount share tipClickCommand. When the view model is null, both
        // views, the search bar and the refresh layout receive null values.
        if ((dirtyFlags & 0x18L) != 0) {

                ViewBindingAdapters.onClickCommand(this.tvTotalCount, ViewModelTipClickCommand, false);
                ViewBindingAdapters.onClickCommand(this.tvActiveCount, ViewModelTipClickCommand, false);
                this.searchBarBinding.setViewModel(ViewModelSeach);
                // One call wires both pull-to-refresh and load-more on refreshLayout, using the
                // commands read in the 0x18 branch.
                RefreshBindings.onRefresh(this.refreshLayout, ViewModelRefreshCommand, ViewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                TextBindingAdapter.setText(this.tvLevel1Count, viewModelEntityTipStatictis1);
                TextBindingAdapter.setText(this.tvLevel2Count, viewModelEntityTipStatictis2);
                TextBindingAdapter.setText(this.tvActiveCount, viewModelEntityIsActive);
        }
        // The adapter is reset whenever the list reference or the view model changes. Changes to
        // the items inside the same list do not set flag 1 unless the list reports fieldId 0.
        if ((dirtyFlags & 0x1aL) != 0) {

                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemSpreadStatisticsViewModelsItemBinding, ViewModelItemSpreadStatisticsViewModels, null, null, null, null);
        }
        // Runs outside all flag checks so the nested search bar always applies its own pending
        // bindings in the same pass.
        executeBindingsOn(searchBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.itemSpreadStatisticsViewModels
        flag 2 (0x4L): seach
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
