/*
 * Binds a ContentTitleViewModel to three text views inside a linear layout. The title and content
 * views follow the model's two observable string fields, and the action view is made bold and
 * wired to the model's action command. Changes come in through setViewModel, or through
 * onFieldChange once executeBindings has registered its listeners. Each change only sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views whose masks overlap them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class ContentTitleBinding extends ContentTitleBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits are 0x1 for the content field, 0x2 for the title field, 0x4 for a replaced view
     * model and 0x8 for a full invalidation. Starting at -1 marks every bit as pending.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.TextView actionView;
    private final android.widget.TextView contentView;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;

    public ContentTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots, ids 0 and 1, which updateRegistration and onFieldChange
        // use for content and title.
        super(bindingComponent, root, 2
            );
        this.actionView = (android.widget.TextView) bindings[2];
        this.actionView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[3];
        this.contentView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them in. Since 0x8 falls inside every mask
                // tested in executeBindings, the next pass rewrites all four bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and the binding is left
        // unchanged.
        if (1 == variableId) {
            setViewModel((ContentTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ContentTitleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the title, content and action masks, so replacing the model rebinds
            // all three.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only fieldId 0, which ObservableField.set notifies with, marks the field dirty; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a change that arrives
            // while views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentTitleViewModel viewModel = this.viewModel;
        // field names
        java.lang.String viewModelTitle = null;
        BindingCommand viewModelAction = null;
        java.lang.String viewModelContent = null;

        if ((dirtyFlags & 0xfL) != 0) {

                    // read viewModel.action
                    viewModelAction = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.action : null;

                    // Re-registering slot 0 moves the listener to the current model's content
                    // field, or drops it when the model is null.
                    if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.content
                        ObservableField<java.lang.String> viewModelContentField = null;
                        if (viewModel != null) {
                            viewModelContentField = viewModel.content;
                        }
                        updateRegistration(0, viewModelContentField);
                        if (viewModelContentField != null) {
                            viewModelContent = viewModelContentField.get();
                        }
                    }

                    // Handles the title the same way in slot 1. For example, a title-only change
                    // leaves the flags at 0x2, which matches 0xe but not 0xd or 0xc, so only
                    // titleView is rewritten.
                    if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel.title
                        ObservableField<java.lang.String> viewModelTitleField = null;
                        if (viewModel != null) {
                            viewModelTitleField = viewModel.title;
                        }
                        updateRegistration(1, viewModelTitleField);
                        if (viewModelTitleField != null) {
                            viewModelTitle = viewModelTitleField.get();
                        }
                    }
        }

        if ((dirtyFlags & 0xeL) != 0) {
                TextBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // The bold styling is constant, so it is applied only on a full invalidation.
                ViewBindingAdapters.BoldText(this.actionView, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                ViewBindingAdapters.onClickCommand(this.actionView, viewModelAction, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                TextBindingAdapter.setText(this.contentView, viewModelContent);
        }
    }
}
