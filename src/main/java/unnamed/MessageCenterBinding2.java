/*
 * Binds a root LinearLayout with an included transparent bar and a ViewPager to a
 * MessageCenterViewModel. The only data it moves is the view model's toolbar, which goes to the
 * included bar binding tabInclude. tabInclude is invalidated, checked for pending work and
 * executed together with this binding, and it gets the same lifecycle owner. dirtyFlags bits: 0x1
 * the bar, 0x2 a new view model, 0x4 full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.viewmodel.frament.msgcenter.MessageCenterViewModel;
import me.tx.newreward.R;

public class MessageCenterBinding2 extends MessageCenterBinding {

    /**
     * The include sits inside the root in slot 0, and its binding goes into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ViewPager has no bound data but is mapped to slot 2 so that the superclass receives it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"bar_common_transparent"}, new int[]{1}, new int[]{R.layout.bar_common_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public MessageCenterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MessageCenterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed slots; slot 0 is the bar binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1, (BarCommonBinding) bindings[1], (ViewPager) bindings[2]);
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // listener
    private boolean onChangeBartool(BarCommonBinding bartool, int localFieldId) {
        // The 0x1 bit is outside the 0x6 mask, so it only keeps hasPendingBindings true; the bar
        // updates through executeBindingsOn.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x4 and invalidates the bar, so both are fully
            // rebound on the next pass.
            dirtyFlags = 0x4L;
        }

        tabInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (tabInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // Copying and clearing under the lock lets changes that arrive mid-pass wait for the next
        // pass.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ToolbarViewModel toolbarVM = null;
        MessageCenterViewModel viewModel = this.viewModel;

        // Runs for a new view model or full invalidation; with no view model the bar gets a null
        // toolbar.
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            if (viewModel != null) {
                toolbarVM = viewModel.toolbar;
            }
        }


        if ((dirtyFlagsLocal & 0x6L) != 0) {
            // has binding variable
            tabInclude.setViewModel(toolbarVM);
        }

        // The bar's own pending bindings run on every pass, whether or not this binding was dirty.
        ViewDataBinding.executeBindingsOn(tabInclude);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBartool((BarCommonBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id is rejected with false.
        if (1 == variableId) {
            setViewModel((MessageCenterViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageCenterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks 0x2 so the next pass passes the new toolbar on, then notifies property 1 and
            // schedules the rebind.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
