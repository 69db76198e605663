/*
 * Binds a ReleaseTaskStepViewModel to a release-step layout with an included toolbar. It observes
 * isGroup, which picks the subtitle text, and itemReleaseStepViewModels, which fills stepList
 * through stepBinding; the title, subtitle and toolbar commands are read only on a full rebind or
 * a new model. Observed changes set bits through onFieldChange, setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings applies the matching sections and then runs the toolbar
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import me.tx.newreward.R;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.viewmodel.ReleaseTaskStepViewModel;

public class ReleaseTaskStepBinding2 extends ReleaseTaskStepBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 slots in total; the view in slot 1 hosts the bar_common_white layout whose binding
        // fills slot 5, given as a raw resource number.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[] {"bar_common_white"},
                new int[] {5},
                new int[] {2131493018});
        sViewsWithIds = new SparseIntArray();
        // step_text has an id but no expressions and takes slot 6.
        sViewsWithIds.put(R.id.step_text, 6);
    }

    // bit 0x10 requests a full rebind, the lower bits track the observed fields
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    private final AppBarLayout appBar;

    private final TextView titleText;

    public ReleaseTaskStepBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReleaseTaskStepBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, ids 0 to 2 in onFieldChange; the parent gets the toolbar
        // binding, step text, subtitleView from slot 4 and stepList from slot 2.
        super(bindingComponent, root, 3
                , (BarCommonWhiteBinding) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[2]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleView.setTag(null);
        this.stepList.setTag(null);
        setRootTag(root);
        // invalidate target to handle binding's property values
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section mask includes 0x10, so this one value rebinds every view; the
                // toolbar is invalidated alongside.
                mDirtyFlags = 0x10L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit is set, including 0x1 from the toolbar, or while the toolbar
        // binding has its own work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // Local id n sets bit 1 << n: 0 the toolbar binding, 1 isGroup, 2 the step list; unknown
        // ids return false.
        switch (mLocalFieldId) {
            case 0 :
                return onChangeReleaseStepBar((BarCommonWhiteBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsGroup((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelItemReleaseStepViewModels((androidx.databinding.ObservableList<ReleaseStepItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * 0x1 lies outside the outer mask 0x1e, so a toolbar-only change updates no views here.
     */
    private boolean onChangeReleaseStepBar(BarCommonWhiteBinding ReleaseStepBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, marks the flag; other property ids return false.
     */
    private boolean onChangeViewModelIsGroup(ObservableField<java.lang.Integer> ViewModelIsGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemReleaseStepViewModels(androidx.databinding.ObservableList<ReleaseStepItemViewModel> ViewModelItemReleaseStepViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the toolbar binding the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((ReleaseTaskStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ReleaseTaskStepViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every section mask, so the next pass rereads and re-registers
            // everything from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so changes during the pass schedule another.
        // Mask 0x1a covers isGroup, 0x18 the commands and toolbar, 0x1c the step list, each also
        // firing on 0x10 or 0x8.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel
        ReleaseTaskStepViewModel viewModel = this.viewModel;
        // field variables
        ObservableField<java.lang.Integer> viewModelIsGroup = null;
        BindingCommand viewModelTitleCommand = null;
        androidx.databinding.ObservableList viewModelItemReleaseStepViewModels = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemReleaseStepViewModelsReleaseStepAdapter = null;
        java.lang.Integer viewModelIsGroupGet = null;
        boolean viewModelIsGroup1 = false;
        java.lang.String subtitleViewAndroidStringValue = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelSubtitleCommand = null;

        if ((dirtyFlags & 0x1eL) != 0) {

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isGroup
                            viewModelIsGroup = viewModel.isGroup;
                        }
                        // Moves observer id 1 to the current isGroup field, unregistering when it
                        // is null.
                        updateRegistration(1, viewModelIsGroup);


                        if (viewModelIsGroup != null) {
                            // read viewModel.isGroup.get()
                            viewModelIsGroupGet = viewModelIsGroup.get();
                        }


                        // true when viewModel.isGroup.get() is 0 or null
                        viewModelIsGroup1 = ViewDataBinding.safeUnbox(viewModelIsGroupGet) == 0;


                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelIsGroup1) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // Example: isGroup.get() of 0, or a null field or model, picks the first
                        // string resource; a value of 2 picks the second.
                        subtitleViewAndroidStringValue = viewModelIsGroup1 ? subtitleView.getResources().getString(2131821308) : subtitleView.getResources().getString(2131821258);
                }
                // Commands and toolbar model are plain fields, not observed, so they refresh only
                // with 0x18.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleCommand
                            viewModelTitleCommand = viewModel.titleCommand;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.subtitleCommand
                            viewModelSubtitleCommand = viewModel.subtitleCommand;
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.stepBinding
                            viewModelItemReleaseStepViewModelsReleaseStepAdapter = viewModel.stepBinding;
                            // read viewModel.itemReleaseStepViewModels
                            viewModelItemReleaseStepViewModels = viewModel.itemReleaseStepViewModels;
                        }
                        // Moves observer id 2 to the current list so its changes set 0x4.
                        updateRegistration(2, viewModelItemReleaseStepViewModels);
                }
        }
        // Bold styling and the linear layout manager are fixed and applied only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

                ViewBindingAdapters.BoldText(this.titleText, ViewDataBinding.safeUnbox(true));
                ViewBindingAdapters.BoldText(this.subtitleView, ViewDataBinding.safeUnbox(true));
                RecyclerViewBindings.setLayoutManager(this.stepList, LayoutManagerFactories.linear());
        }
        if ((dirtyFlags & 0x18L) != 0) {

                ViewBindingAdapters.onClickCommand(this.titleText, viewModelTitleCommand, false);
                // The toolbar applies this view model during its own pass at the end of this
                // method.
                this.includedBinding.setViewModel(viewModelToolbarViewModel);
                ViewBindingAdapters.onClickCommand(this.subtitleView, viewModelSubtitleCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                TextViewBindingAdapter.setText(this.subtitleView, subtitleViewAndroidStringValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // A null model passes null binding and list to the adapter.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.stepList, viewModelItemReleaseStepViewModelsReleaseStepAdapter, viewModelItemReleaseStepViewModels, null, null, null, null);
        }
        // Runs the toolbar binding on every pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
