/*
 * Binds a layout of an icon, a group-name label and a button label to a CustomerServiceViewModel,
 * watching its three ObservableFields: button text, entity and icon. Each source has its own dirty
 * bit: 0x1 button text, 0x2 entity, 0x4 icon, 0x8 the view model, and 0x10, which only
 * invalidateAll sets. Observable changes reach onFieldChange, which sets the matching bit, while
 * setViewModel sets 0x8 and requests a rebind. executeBindings reads only the values whose bits
 * are set, re-registers those observables, then updates just the views that depend on them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.entity.CustomerServiceEntity;

public class CustomerServiceButtonBinding extends DetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Dirty bits for pending work. They are guarded by this lock wherever they are read or
     * written, and the constructor's invalidateAll overwrites the initial value with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CustomerServiceButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4 , sIncludes, sViewsWithIds));
    }
    private CustomerServiceButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots. Slots 0, 1 and 2 must match both the
        // onFieldChange switch and the updateRegistration ids in executeBindings.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 1 always holds the entity
        // field and the cast matches.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtontext((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<CustomerServiceEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtontext(ObservableField<String> ViewModelButtontext, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change an ObservableField reports on set. Any other
            // property id is ignored and returns false, so no rebind is scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<CustomerServiceEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((CustomerServiceViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomerServiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntityGroupName = null;
        ObservableField<CustomerServiceEntity> viewModelEntity = null;
        ObservableField<String> viewModelButtontext = null;
        BindingCommand viewModelButtonClickCommand = null;
        CustomerServiceEntity viewModelEntityGet = null;
        ObservableField<Drawable> viewModelIcon = null;
        String viewModelButtontextGet = null;
        Drawable viewModelIconGet = null;
        CustomerServiceViewModel viewModel = this.viewModel;

        // 0x1f covers every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (((dirtyFlags & 0x18L) != 0)&&(viewModel != null)) {
                    viewModelButtonClickCommand = viewModel.buttonClickCommand;
            }
            // 0x19 means button text, view model or full refresh. For example, a new button text
            // sets 0x1, so this branch runs, while the entity and icon branches (0x1a, 0x1c) do
            // not.
            if (((dirtyFlags & 0x19L)) != 0) {
                    if (viewModel != null) {
                            viewModelButtontext = viewModel.buttontext;
                    }
                    // Re-registering on each pass moves the listener to the current
                    // ObservableField, or drops it when the view model or field is null. Later
                    // sets on a replaced field therefore no longer mark bit 0x1.
                    updateRegistration(0, viewModelButtontext);
                    if (viewModelButtontext != null) {
                            viewModelButtontextGet = viewModelButtontext.get();
                    }
            }
            if (((dirtyFlags & 0x1aL)) != 0) {
                    if (viewModel != null) {
                            viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(1, viewModelEntity);
                    if (viewModelEntity != null) {
                            viewModelEntityGet = viewModelEntity.get();
                    }
                    // A null entity value leaves the group name null, and that null is then set as
                    // the label text.
                    if (viewModelEntityGet != null) {
                            viewModelEntityGroupName = viewModelEntityGet.getGroupName();
                    }
            }
            if (((dirtyFlags & 0x1cL)) != 0) {
                    if (viewModel != null) {
                            viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(2, viewModelIcon);
                    if (viewModelIcon != null) {
                            viewModelIconGet = viewModelIcon.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // Uses the same 0x1c mask as the read above, so the drawable passed here is the one
            // just fetched, or null if the view model or its icon field is null.
            ImageBindingAdapters.setImageDrawable(this.mboundView1, viewModelIconGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.mboundView2, viewModelEntityGroupName);
        }
        // Bit 0x10 comes only from invalidateAll, so the bold style is applied once per full
        // refresh rather than on each value change.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapters.BoldText(this.mboundView2, safeUnbox(true));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.mboundView3, viewModelButtontextGet);
        }
        // The click command is a plain field, not an observable, so it is re-read only when the
        // view model is replaced or all bindings are invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelButtonClickCommand, false  );
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.buttontext
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
