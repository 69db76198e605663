/*
 * Binds a PreviewViewModel to the preview layout, observing only viewModel.loadStatus and handing
 * its value to leftImage through ImageLoadBindingAdapters.LoadStatus. The observed field sets bit
 * 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4, and executeBindings consumes whichever
 * bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.PreviewViewModel;

public class PreviewBinding2 extends PreviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding expressions take slots 2 to 4; no layouts are included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backTxt, 2);
        sViewsWithIds.put(R.id.picture_image, 3);
        sViewsWithIds.put(R.id.tv_download, 4);
    }

    // bit 0x4 requests a full rebind
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public PreviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PreviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0 for loadStatus; the parent receives the views in slots
        // 2, 3, 1 and 4.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (PhotoView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftImage.setTag(null);
        setRootTag(root);
        // invalidate target to handle binding's property values
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single mask 0x7 includes 0x4, so this one value makes the next pass rebind
                // leftImage.
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeViewModelLoadStatus((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, sets 0x1; other property ids are ignored.
     */
    private boolean onChangeViewModelLoadStatus(ObservableField<java.lang.Boolean> ViewModelLoadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 1 is accepted; any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((PreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PreviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read loadStatus from the new model and move the registration
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. Both blocks test 0x7, so any dirty bit
        // rereads loadStatus and reapplies it, and a null model or field passes null to
        // LoadStatus.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel
        PreviewViewModel viewModel = this.viewModel;
        // field variables
        ObservableField<java.lang.Boolean> viewModelLoadStatus = null;
        java.lang.Boolean viewModelLoadStatusGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadStatus
                        viewModelLoadStatus = viewModel.loadStatus;
                    }
                    updateRegistration(0, viewModelLoadStatus);


                    if (viewModelLoadStatus != null) {
                        // read viewModel.loadStatus.get()
                        viewModelLoadStatusGet = viewModelLoadStatus.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                    ImageLoadBindingAdapters.LoadStatus(this.leftImage, viewModelLoadStatusGet);
        }
    }
}
