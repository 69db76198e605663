/*
 * Binds an ItemViewModel to a layout of two linear layouts and two text views: the title text is
 * made bold and the action text gets the view model's click command. setViewModel and
 * invalidateAll set bits in dirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits and reapplies only the views they cover. No observables are registered, so
 * only a new view model or a full invalidation causes work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 带点击
 */
public class ItemActionBinding extends BaseItemActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout topLayout;

    private final LinearLayout bottomLayout;

    private final TextView titleText;

    private final TextView actionText;

    @Override
    public boolean hasPendingBindings() {
        // Locked because setViewModel and invalidateAll write dirtyFlags under the same monitor.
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
            // Assigns rather than ORs: bit 0x2 alone is enough, since both masks in
            // executeBindings include it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero observable slots given to the super constructor.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id leaves the binding untouched and
        // reports false.
        if (1 == variableId) {
            setViewModel((ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so bits set while bindings run are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelClickCommand = null;
        ItemViewModel viewModel = this.viewModel;

        // 0x3 covers a new view model (0x1) or full invalidation (0x2); with a null view model the
        // command stays null and null is bound as the click command.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        // Runs only on invalidation: after setViewModel alone the flags are 0x1, and 0x1 & 0x2 is
        // zero, so the bold styling is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.BoldText(titleText, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.onClickCommand(actionText, viewModelClickCommand, false);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemActionBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are collected by tag, indices 0 to 3 matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.bottomLayout = (LinearLayout) bindings[1];
        // Clears the tag that let mapBindings find each view.
        this.bottomLayout.setTag(null);
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.actionText = (TextView) bindings[3];
        this.actionText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass binds every view.
        invalidateAll();
    }
}
