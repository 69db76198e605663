/*
 * Binds a VIP screen's toolbar to a VipViewModel, with only the back command bound. The view model
 * is read as a ToolbarViewModel. A new view model (bit 0x1) or a full invalidation (bit 0x2) makes
 * executeBindings re-read backCommand. That command is then attached to both the toolbar's
 * navigation and the image view in mboundView2. Nothing is observed, so the command is picked up
 * only when the view model is set or the binding is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import me.tx.newreward.R;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.viewmodel.VipViewModel;

public class BarVipBinding extends VipBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mTabLayout has an id but no expression; mapBindings records it in slot 3, which goes to
        // the superclass as the TabLayout.
        sViewsWithIds.put(R.id.mTabLayout, 3);
    }
    // views
    @NonNull
    private final LinearLayout root;

    public BarVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: 0 is the root LinearLayout, 1 the toolbar, 2 the image view and
        // 3 the tab layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BarVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange always returns false and only
        // setViewModel or invalidateAll trigger a pass.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (ImageView) bindings[2]
                , (TabLayout) bindings[3]
            );
        this.toolbar.setTag(null);
        this.imageView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full pass, because the only mask, 0x3, includes it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: viewModel variable id
        if (1 == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 also falls in mask 0x3, so replacing the view model re-reads backCommand on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModel = this.viewModel;
        BindingCommand ViewModelBackCommand = null;

        // A null view model gives a null command, and that null is what the toolbar and the image
        // view then receive.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.backCommand
                ViewModelBackCommand = (viewModel != null) ? viewModel.backCommand : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The toolbar navigation and mboundView2 both receive backCommand, so either one
                // triggers the same command.
                ToolbarXBindings.OnBackCommand(this.toolbar, ViewModelBackCommand);
                ViewBindingAdapters.onClickCommand(this.imageView, ViewModelBackCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
