/*
 * Binds a screen to a WebViewModel through Android data binding. It keeps an AppBarLayout, an
 * included toolbar binding, a FrameLayout for content and the root ConstraintLayout. The
 * constructor registers the included toolbar binding as a contained child after storing it. All
 * static factories pass one layout integer to ViewDataBinding.bind or inflateInternal, with
 * DataBindingUtil's default component when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import me.tx.newreward.base.WebViewModel;

public abstract class WebBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final ToolbarIncludeBinding toolbarBinding;

    public final FrameLayout contentFrame;

    public final ConstraintLayout rootLayout;

    protected WebBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ToolbarIncludeBinding includedToolbarBinding, FrameLayout frameLayout, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBarLayout;
        this.toolbarBinding = includedToolbarBinding;
        // Reads the toolbarBinding field, so it must come after the assignment. Rebind requests
        // from the included toolbar then go through this binding.
        this.setContainedBinding(this.toolbarBinding);
        this.contentFrame = frameLayout;
        this.rootLayout = rootLayout;
    }

    public static WebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Delegates with the default component, which is null unless installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public WebViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static WebBinding bind(View view, Object obj) {
        return (WebBinding) ViewDataBinding.bind(obj, view, 2131493003);
    }

    @Deprecated
    public static WebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (WebBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493003, viewGroup, z, obj);
    }

    public static WebBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Detached inflation: callers add the returned root to a container themselves.
        return (WebBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493003, null, false, obj);
    }

    public abstract void setViewModel(WebViewModel webViewModel);

    protected WebViewModel viewModel;
}
