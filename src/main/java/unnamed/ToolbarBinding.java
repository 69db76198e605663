/*
 * Binds a toolbar layout to a ToolbarViewModel through Android data binding, keeping the Toolbar
 * and its title TextView. Each bind and inflate overload reaches ViewDataBinding.bind or
 * inflateInternal with one shared layout integer. DataBindingUtil's default component is filled in
 * when none is given, and setViewModel stays abstract.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.base.ToolbarViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * An androidx.appcompat Toolbar, not the platform android.widget.Toolbar.
     */
    public final Toolbar toolbar;

    public final TextView titleView;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleView = textView;
    }

    public static ToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToRoot: true adds the result to viewGroup, while false only uses viewGroup
        // for layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }


    public ToolbarViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static ToolbarBinding bind(View view, Object obj) {
        return (ToolbarBinding) ViewDataBinding.bind(obj, view, 2131493020);
    }

    @Deprecated
    public static ToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493020, viewGroup, z, obj);
    }

    public static ToolbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates detached, with no parent layout parameters.
        return (ToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493020, null, false, obj);
    }

    public abstract void setViewModel(ToolbarViewModel toolbarViewModel);

    protected ToolbarViewModel viewModel;
}
