/*
 * Binds a layout made of a root LinearLayout, an AppBarLayout holding an included white bar, and a
 * nav_host FrameLayout to a FacadeViewModel. The only data it moves is the view model's toolbar,
 * which it passes to the included bar binding navInclude. That binding is invalidated, checked for
 * pending work and executed together with this one, and it gets the same lifecycle owner.
 * dirtyFlags records what changed: 0x1 the bar, 0x2 a new view model, 0x4 full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.viewmodel.FacadeViewModel;
import me.tx.newreward.R;

public class FacadeBinding2 extends FacadeBinding {

    /**
     * The include sits inside the view in slot 1, the AppBarLayout, and its binding goes into slot
     * 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * nav_host has no bound data but is mapped to slot 3 so that it can be handed to the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final AppBarLayout appBar;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"bar_common_white"}, new int[]{2}, new int[]{R.layout.bar_common_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host, 3);
    }

    public FacadeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the root, 1 the app bar, 2 the bar binding, 3 the nav host.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FacadeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed slots; slot 0 is the bar binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1, (BarCommonWhiteBinding) bindings[2], (FrameLayout) bindings[3]);
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        appBar = (AppBarLayout) bindings[1];
        appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // listener
    private boolean onChangeBartool(BarCommonWhiteBinding bartool, int localFieldId) {
        // Marks 0x1, which is outside the 0x6 mask in executeBindings, so it only reports pending
        // work; the bar rebinds itself through executeBindingsOn.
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
            // Overwrites the pending bits with 0x4 and invalidates the bar too, so both rebind on
            // the next pass.
            dirtyFlags = 0x4L;
        }

        navInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (navInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // The bits are copied and cleared under the lock, so a change made during the pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ToolbarViewModel toolbarViewModel = null;
        FacadeViewModel viewModel = this.viewModel;

        // 0x6 means a new view model or full invalidation; a null view model passes a null toolbar
        // to the bar.
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            if (viewModel != null) {
                toolbarViewModel = viewModel.toolbar;
            }
        }


        if ((dirtyFlagsLocal & 0x6L) != 0) {
            // has binding variable
            navInclude.setViewModel(toolbarViewModel);
        }

        // The bar's pending bindings run on every pass, even when nothing in this binding was
        // dirty.
        ViewDataBinding.executeBindingsOn(navInclude);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBartool((BarCommonWhiteBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only id 1, the view model, is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((FacadeViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FacadeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks 0x2 so the next pass hands the new toolbar to the bar, then notifies property
            // 1 and schedules the rebind.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
