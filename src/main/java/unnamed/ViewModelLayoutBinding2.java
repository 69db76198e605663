/*
 * Binds a layout made of two LinearLayout views and tracks a pending-rebind flag. The public
 * constructor maps the root's views into an array and passes it to the private constructor, which
 * keeps both layouts, resets their tags and marks everything dirty. Rebinding only clears the
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewModelLayoutBinding2 extends BaseViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout firstLayout;
    private final LinearLayout secondLayout;
    /**
     * Any nonzero value means a rebind is pending. It starts at -1, and invalidateAll in the
     * constructor sets it to 2.
     */
    private long pendingFlags = -1;

    public ViewModelLayoutBinding2(final DataBindingComponent bindingComponent, final View root) {
        // The 2 asks mapBindings for a two-slot array, which the private constructor reads as
        // bindings[0] and bindings[1].
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    // The layout has no bound expressions, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        final int BR_viewModel = 1;
        // Only id 1 is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR_viewModel == variableId) {
            setViewModel(((ItemViewModel3) variable));
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    public void setViewModel(@Nullable final ItemViewModel3 ViewModel) {
        // Only stores the view model in the inherited field. No flag is set and no rebind is
        // requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private ViewModelLayoutBinding2(final DataBindingComponent bindingComponent, final View root,
                                    final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.firstLayout = ((LinearLayout) bindings[0]);
        this.firstLayout.setTag((Object) null);
        this.secondLayout = ((LinearLayout) bindings[1]);
        this.secondLayout.setTag((Object) null);
        // Runs after both layouts are assigned and their tags reset.
        setRootTag(root);
        // Comes last, so the rebind it requests sees fully initialized fields.
        invalidateAll();
    }

}
