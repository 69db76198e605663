/*
 * Binds a layout holding a header, overTimeLayout, a back image, a refresh container, a list and
 * an included title bar to a RewardViewModel. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind: 0x1 animator, 0x2 item list, 0x4 included bar, 0x8 overtime
 * flag, 0x10 view model, 0x20 full invalidation. executeBindings takes and clears the bits and
 * reads only the view model fields whose bits are set. It then applies the matching view updates
 * before running the included bar's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import me.tx.newreward.viewmodel.RewardViewModel;

public class RewardBinding extends RewardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // The view at slot 1 includes bar_mission, whose binding goes into slot 6 of eight.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[] {"bar_mission"}, new int[] {6}, new int[] {2131493027});
        VIEW_IDS = new SparseIntArray();
        // The TabLayout has no binding tag and is found by id into slot 7.
        VIEW_IDS.put(2131297596, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout overTimeLayout;
    @NonNull
    private final ImageView backImage;

    public RewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private RewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 4
            , (BarMissionBinding) bindings[6]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (TabLayout) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view.
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.overTimeLayout = (LinearLayout) bindings[2];
        this.overTimeLayout.setTag(null);
        this.backImage = (ImageView) bindings[3];
        this.backImage.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with only bit 0x20, the only bit that sets the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so replacing the pending bits loses
                // no work.
                mDirtyFlags = 0x20L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only variable id 1 is handled; any other id returns false.
        if (1 == variableId) {
            setViewModel((RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RewardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 belongs to masks 0x38, 0x30, 0x32 and 0x31. Swapping the view model
            // therefore rereads every field but does not reset the layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar shares this binding's lifecycle owner.
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is the animator, 1 the item list and 3 the
        // overtime flag. Slot 2 is the bar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyAnimator((ObservableField<RecyclerView.ItemAnimator>) object, fieldId);
            case 1 :
                return onChangeViewModelRewardTipViewModels((ObservableList<RewardTipViewModel>) object, fieldId);
            case 2 :
                return onChangeBartool((BarMissionBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowOverTimeTips((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyAnimator(ObservableField<RecyclerView.ItemAnimator> ViewModelMyAnimator, int fieldId) {
        // Only field id 0 counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardTipViewModels(ObservableList<RewardTipViewModel> ViewModelRewardTipViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBartool(BarMissionBinding Bartool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is absent from every mask in executeBindings, so a bar change
                    // reaches only executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowOverTimeTips(ObservableField<Boolean> ViewModelIsShowOverTimeTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets changes made during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> ViewModelIsShowOverTimeTips = null;
        Boolean ViewModelIsShowOverTimeTipsGet = null;
        BindingCommand ViewModelCloseCommand = null;
        SearchBarViewModel BarTool = null;
        BindingCommand ViewModelOnRefreshCommand = null;
        ItemBinding ViewModelRewardGroupViewBinding = null;
        ObservableField<RecyclerView.ItemAnimator> ViewModelMyAnimator = null;
        RecyclerView.ItemAnimator ViewModelMyAnimatorGet = null;
        RewardViewModel ViewModel = this.viewModel;
        ObservableList<RewardTipViewModel> ViewModelRewardTipViewModels = null;
        BindingCommand ViewModelOnLoadMoreCommand = null;

        // 0x3b is the union of the read masks. For example, dirtyFlags 0x8 (the overtime flag
        // changed) runs only the 0x38 read and the overTimeLayout update.
        if ((dirtyFlags & 0x3bL) != 0) {



            if (((dirtyFlags & 0x38L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.isShowOverTimeTips
                        ViewModelIsShowOverTimeTips = ViewModel.isShowOverTimeTips;
                    }
                // Re-registering on the current field moves the listener when the view model
                // changes, and a null field clears slot 3.
                updateRegistration(3, ViewModelIsShowOverTimeTips);

                // The raw Boolean is kept, so it stays null when the view model or the field is
                // missing, and that null is passed on.
                if (ViewModelIsShowOverTimeTips != null) {
                    // read ViewModel.isShowOverTimeTips.get()
                    ViewModelIsShowOverTimeTipsGet = ViewModelIsShowOverTimeTips.get();
                }
            }
            if (((dirtyFlags & 0x30L) != 0)) {

                    // These four values are plain references, reread only when the view model
                    // itself changes or on full invalidation.
                    if (ViewModel != null) {
                        // read ViewModel.btnOnClickForClose
                        ViewModelCloseCommand = ViewModel.btnOnClickForClose;
                        // read ViewModel.onLoadMoreCommand
                        ViewModelOnLoadMoreCommand = ViewModel.onLoadMoreCommand;
                        // read ViewModel.onRefreshCommand
                        ViewModelOnRefreshCommand = ViewModel.onRefreshCommand;
                        // read ViewModel.barTool
                        BarTool = ViewModel.barTool;
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {



                    if (ViewModel != null) {
                        // read ViewModel.rewardGroupViewBinding
                        ViewModelRewardGroupViewBinding = ViewModel.rewardGroupViewBinding;
                        // read ViewModel.rewardTipViewModels
                        ViewModelRewardTipViewModels = ViewModel.rewardTipViewModels;
                    }
                // Watching the list makes list changes set bit 0x2, which reattaches the adapter.
                updateRegistration(1, ViewModelRewardTipViewModels);

            }
            if (((dirtyFlags & 0x31L) != 0)) {


                    if (ViewModel != null) {
                        // read ViewModel.myAnimator
                        ViewModelMyAnimator = ViewModel.myAnimator;
                    }
                updateRegistration(0, ViewModelMyAnimator);

                if (ViewModelMyAnimator != null) {
                    // read ViewModel.myAnimator.get()
                    ViewModelMyAnimatorGet = ViewModelMyAnimator.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includedTitleBar.setViewModel(BarTool);
            // The back image is bound to the close command through onClickCommand.
            ViewBindingAdapters.onClickCommand(this.backImage, ViewModelCloseCommand, false);
            RefreshBindings.onRefresh(this.refreshLayout, ViewModelOnRefreshCommand, ViewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapters.isVisible(this.overTimeLayout, ViewModelIsShowOverTimeTipsGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            RecyclerViewBindings.setItemAnimator(this.recyclerView, ViewModelMyAnimatorGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on full invalidation. On the first pass this happens before the adapter
            // below is attached, and it does not repeat on later view model changes.
            RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagerFactories.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter is rebuilt when the view model or its item list changes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelRewardGroupViewBinding, ViewModelRewardTipViewModels, null, null, null, null);
        }
        // The included bar executes after it has received barTool above.
        executeBindingsOn(includedTitleBar);
    }
    // dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
