/*
 * Binds one task status-change log row. The view model's statusChange field is observed in
 * registration slot 0, and its entity fills the time, operation type, type colour and optional
 * description. All five views are held by this class, and none are passed to the base. Bit 0x1
 * marks a field change, 0x2 a new view model and 0x4 a full invalidation. The only mask used is
 * 0x7, so any of them refreshes every view.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.entity.ApiTaskStatusChange;

public class TaskStatusItemBinding extends TaskStatusItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView operatimeText;
    @NonNull
    private final TextView operatTypeText;
    @NonNull
    private final LinearLayout descriptionLayout;
    @NonNull
    private final TextView descriptionText;

    /* flag mapping
        flag 0 (0x1L): viewModel.statusChange
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // There are no id-only views, so the 5-slot bindings array is filled from tagged views
        // alone.
        sViewsWithIds = null;
    }

    public TaskStatusItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TaskStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 registration slot, for statusChange; no views are handed to the base class.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.operatimeText = (TextView) bindings[1];
        this.operatimeText.setTag(null);
        this.operatTypeText = (TextView) bindings[2];
        this.operatTypeText.setTag(null);
        this.descriptionLayout = (LinearLayout) bindings[3];
        this.descriptionLayout.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);

        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((TaskStatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskStatusViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x4 is enough because it falls inside the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<ApiTaskStatusChange>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<ApiTaskStatusChange> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks the entity dirty; other ids return false and request no rebind.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen together under the lock, so a change that arrives
            // during binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApiTaskStatusChange viewModelEntity = null;
        TaskStatusViewModel viewModel = this.viewModel;
        ObservableField<ApiTaskStatusChange> viewModelEntityFlag = null;
        String viewModelEntityOperatTypeString = null;
        String viewModelEntityOperatime = null;
        int viewModelEntityColorIndex = 0;
        boolean textUtilsIsEmptyViewModelEntityDescriptions = false;
        String viewModelEntityDescriptions = null;

        // A null view model or unset field registers null in slot 0 and leaves every value at its
        // default: null strings and colour index 0.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.statusChange
                viewModelEntityFlag = viewModel.statusChange;
            }
            updateRegistration(0, viewModelEntityFlag);

            if (viewModelEntityFlag != null) {
                // read viewModel.statusChange.get()
                viewModelEntity = viewModelEntityFlag.get();
            }

            if (viewModelEntity != null) {
                viewModelEntityOperatTypeString = viewModelEntity.getOperatTypeString();
                viewModelEntityOperatime = viewModelEntity.getOperatime();
                viewModelEntityDescriptions = viewModelEntity.getDescriptions();
                viewModelEntityColorIndex = viewModelEntity.getColorIndex();
            }
            // Formatting runs even for a null time, so TimeFormatUtils decides what an absent time
            // shows.
            viewModelEntityOperatime = TimeFormatUtils.getString(viewModelEntityOperatime);

            // Holds true when the description is non-empty. TextUtils.isEmpty treats null and the
            // empty string alike, so both hide the description layout.
            textUtilsIsEmptyViewModelEntityDescriptions = !(TextUtils.isEmpty(viewModelEntityDescriptions));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindings.setText(this.operatimeText, viewModelEntityOperatime);

            // The type text is set directly on the TextView, then LogColorAdapter colours it from
            // the entity's colour index, which is 0 when there is no entity.
            this.operatTypeText.setText(viewModelEntityOperatTypeString);

            LogColorAdapter.LogColor(this.operatTypeText, viewModelEntityColorIndex);

            // The description layout and text update together; the text is still set while the
            // layout is hidden.
            ViewBindingAdapters.isVisible(this.descriptionLayout, textUtilsIsEmptyViewModelEntityDescriptions);
            TextBindings.setText(this.descriptionText, viewModelEntityDescriptions);
        }
    }

}
