/*
 * Binds a toolbar-style bar to a view model through the AndroidX data binding dirty-flag cycle.
 * Three observable values (title text, right text and right-text visibility) each own one flag
 * bit. setViewModel sets another bit, and invalidateAll sets a fifth bit that all masks include.
 * executeBindings reads only the members whose bits are set, re-registers the observed fields, and
 * updates the toolbar, the back image, the right text view and the subtitle. Commands are plain
 * fields, so they are re-read only when the view model is replaced or the binding is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.R;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.viewmodel.BiddingViewModel;

public class BarBiddingBinding extends BiddingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for includes. llTabList has an id but
        // no expression and is recorded in slot 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTabList, 5);
    }
    // views
    @NonNull
    private final LinearLayout root;

    public BarBiddingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count. Slots 0 to 5 are filled by mapBindings and consumed by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BarBiddingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        // Slot 0 is the root LinearLayout kept here, and the other slots go to the superclass.
        super(bindingComponent, root, 3
            , (Toolbar) bindings[1]
            , (ImageView) bindings[2]
            , (RadioGroup) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
            );
        this.toolbar.setTag(null);
        this.imageView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full pass, because every mask below (0x1f,
                // 0x19, 0x18, 0x1a, 0x1c, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no nested bindings, so pending work depends only on its own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: viewModel variable id
        if (1 == variableId) {
            setViewModel((BiddingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BiddingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in masks 0x19, 0x18, 0x1a and 0x1c, so a new view model causes every
            // value and command to be re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration indices: 0 for titleText, 1 for rightText, 2
        // for rightTextVisibleObservable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRightText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 marks a change. Flag 0 (0x1) then drives the 0x19 branch,
                    // which updates only the subtitle text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightText(ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTextVisibleObservable(ObservableInt ViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 (0x4) drives only the 0x1c branch, which re-reads the int and calls
                    // setVisibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so updates that happen during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand ViewModelRefreshCommand = null;
        java.lang.String viewModelRightTextGet = null;
        int ViewModelRightTextVisibleObservableGet = 0;
        BiddingViewModel viewModel = this.viewModel;
        BindingCommand ViewModelBackCommand = null;
        java.lang.String viewModelTitleTextGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is titleText (0x1), view model (0x8) and all (0x10). For example, a titleText
            // change gives dirtyFlags 0x1, so only this read and the subtitle update run.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<java.lang.String> ViewModelTitleText = null;
                if (viewModel != null) {
                        // read viewModel.titleText
                        ViewModelTitleText = viewModel.titleText;
                }
                // Re-points listener slot 0 at the current titleText, so its later changes call
                // onChangeViewModelTitleText.
                updateRegistration(0, ViewModelTitleText);
                if (ViewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = ViewModelTitleText.get();
                }
            }
            // Both commands are plain fields, so they are refreshed only under 0x18, meaning a new
            // view model or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                ViewModelRefreshCommand = viewModel.refreshCommand;
                // read viewModel.backCommand
                ViewModelBackCommand = viewModel.backCommand;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<java.lang.String> ViewModelRightText = null;
                if (viewModel != null) {
                        // read viewModel.rightText
                        ViewModelRightText = viewModel.rightText;
                }
                updateRegistration(1, ViewModelRightText);
                if (ViewModelRightText != null) {
                    // read viewModel.rightText.get()
                    viewModelRightTextGet = ViewModelRightText.get();
                }
            }
            // The visibility defaults to 0 when there is no view model or observable. 0 is
            // View.VISIBLE, so the right text then shows.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt ViewModelRightTextVisibleObservable = null;
                if (viewModel != null) {
                        // read viewModel.rightTextVisibleObservable
                        ViewModelRightTextVisibleObservable = viewModel.rightTextVisibleObservable;
                }
                updateRegistration(2, ViewModelRightTextVisibleObservable);
                if (ViewModelRightTextVisibleObservable != null) {
                    ViewModelRightTextVisibleObservableGet = ViewModelRightTextVisibleObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // backCommand is attached both to the toolbar's navigation and to the image view
                // in mboundView2, so either one triggers it. refreshCommand goes to mboundView3.
                ToolbarXBindings.OnBackCommand(this.toolbar, ViewModelBackCommand);
                ViewBindingAdapters.onClickCommand(this.imageView, ViewModelBackCommand, false);
                ViewBindingAdapters.onClickCommand(this.subtitleText, ViewModelRefreshCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                TextBindings.setText(this.subtitleText, viewModelRightTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // The raw int is passed straight to setVisibility, so the observable must hold
                // View.VISIBLE, View.INVISIBLE or View.GONE.
                this.subtitleText.setVisibility(ViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // subtitle shows titleText, and mboundView3 shows rightText.
                TextBindings.setText(this.titleText, viewModelTitleTextGet);
        }
        // Bold styling is applied only on a full invalidation, because no other bit reaches 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

                ViewBindingAdapters.BoldText(this.titleText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.rightText
        flag 2 (0x4L): viewModel.rightTextVisibleObservable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
