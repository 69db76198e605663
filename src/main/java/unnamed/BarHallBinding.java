/*
 * Binds a hall toolbar's views to a HallFragmentViewModel using only two dirty bits: one for a new
 * view model and one for a full invalidation. No fields are observed, so onFieldChange never
 * schedules work. Every value is read once per pass, through plain fields and
 * isCanReleaseType/isHallChoseType. Changes to those values show up only after setViewModel or
 * invalidateAll is called again. A pass sets the click commands, shows either the hall chooser or
 * the release-type layout, and applies dark-skin styling to the icons on a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.frament.HallFragmentViewModel;

public class BarHallBinding extends HallFragmentBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleText has an id but no expression; mapBindings puts it in slot 8, which the
        // superclass receives as a TextView.
        sViewsWithIds.put(R.id.titleText, 8);
    }
    // views
    @NonNull
    private final LinearLayout root;
        /**
         * These views are owned here rather than by the superclass. Their slots are 2, 3, 4, 5 and
         * 7, as assigned in the constructor.
         */
        private final ImageView ivHallIcon;
        private final LinearLayout llHallChose;
        private final ImageView ivHallIcon2;
        private final LinearLayout llReleaseType;
        private final ImageView ivReleaseIcon;

    public BarHallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count. Slots 0 to 8 are filled and then split between this class and
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BarHallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has no cases and
        // always returns false.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[8]
            );
        this.toolbar.setTag(null);
        this.root = (LinearLayout) bindings[1];
        this.root.setTag(null);
        this.ivHallIcon = (ImageView) bindings[2];
        this.ivHallIcon.setTag(null);
        this.llHallChose = (LinearLayout) bindings[3];
        this.llHallChose.setTag(null);
        this.ivHallIcon2 = (ImageView) bindings[4];
        this.ivHallIcon2.setTag(null);
        this.llReleaseType = (LinearLayout) bindings[5];
        this.llReleaseType.setTag(null);
        this.ivReleaseIcon = (ImageView) bindings[7];
        this.ivReleaseIcon.setTag(null);
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-invalidation bit. Both masks below, 0x3 and 0x2, include
                // it.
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
            setViewModel((HallFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HallFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (0x1) falls in mask 0x3, so a new view model re-reads every command and flag.
            // It does not repeat the icon styling, which needs 0x2.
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
        boolean viewModelCanReleaseType = false;
        boolean viewModelHallChoseType = false;
        boolean viewModelHallChoseTypeNot = false;
        BindingCommand ViewModelContainerCommand = null;
        BindingCommand ViewModelRootCommand = null;
        BindingCommand ViewModelHallChoseCommand = null;
        HallFragmentViewModel viewModel = this.viewModel;

        // 0x3 covers both bits. With a null view model, every command is null and both booleans
        // are false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rootCommand
                    ViewModelRootCommand = viewModel.rootCommand;
                    // read viewModel.hallChoseCommand
                    ViewModelHallChoseCommand = viewModel.hallChoseCommand;
                    // read viewModel.isCanReleaseType()
                    viewModelCanReleaseType = viewModel.isCanReleaseType();
                    // read viewModel.containerCommand
                    ViewModelContainerCommand = viewModel.containerCommand;
                    // read viewModel.isHallChoseType()
                    viewModelHallChoseType = viewModel.isHallChoseType();
                }
                // The negation makes llHallChose and llReleaseType receive opposite values. For
                // example, isHallChoseType() true passes true to llHallChose and false to
                // llReleaseType.
                viewModelHallChoseTypeNot = !viewModelHallChoseType;
        }
            if ((dirtyFlags & 0x3L) != 0) {

                ViewBindingAdapters.onClickCommand(this.root, ViewModelRootCommand, false);
                ViewBindingAdapters.isVisible(this.llHallChose, viewModelHallChoseType);
                // llHallChose is the only view here given true as the third argument; the other
                // click bindings pass false.
                ViewBindingAdapters.onClickCommand(this.llHallChose, ViewModelHallChoseCommand, ViewDataBinding.safeUnbox(true));
                ViewBindingAdapters.isVisible(this.llReleaseType, viewModelHallChoseTypeNot);
                // mboundView5 is shown according to isCanReleaseType() and runs containerCommand
                // on click. root runs rootCommand.
                ViewBindingAdapters.isVisible(this.container, viewModelCanReleaseType);
                ViewBindingAdapters.onClickCommand(this.container, ViewModelContainerCommand, false);
            }
            // Icon styling runs only on a full invalidation, because setViewModel sets only 0x1.
            if ((dirtyFlags & 0x2L) != 0) {

                ImageBindings.ImageDarkSkin(this.ivHallIcon, true);

                ImageBindings.ImageDarkSkin(this.ivHallIcon2, true);

                ImageBindings.ImageDarkSkin(this.ivReleaseIcon, true);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
