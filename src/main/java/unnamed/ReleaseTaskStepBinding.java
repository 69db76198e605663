/*
 * Binds a release-task step screen to a ReleaseTaskStepViewModel through Android data binding. The
 * screen has a shared white bar, a title, a subtitle and a RecyclerView list of steps. The
 * constructor keeps those views and registers the bar's binding as a contained child. All static
 * factories resolve to ViewDataBinding.bind or inflateInternal with one layout integer, and fall
 * back to DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tx.newreward.viewmodel.ReleaseTaskStepViewModel;

public abstract class ReleaseTaskStepBinding extends ViewDataBinding {
    public final BarCommonWhiteBinding includedBinding;

    public final TextView titleView;

    public final TextView subtitleView;

    public final RecyclerView stepList;

    /**
     * Parameter names do not match the fields: textView1 becomes titleView and textView becomes
     * subtitleView. Callers must therefore pass the title view before the subtitle view.
     */
    protected ReleaseTaskStepBinding(Object _bindingComponent, View _root, int _localFieldCount, BarCommonWhiteBinding barCommonWhiteBinding, TextView textView1, TextView textView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = barCommonWhiteBinding;
        // Registering the bar's binding after the field is set lets rebind requests from the bar
        // be routed through this binding.
        this.setContainedBinding(this.includedBinding);
        this.titleView = textView1;
        this.subtitleView = textView;
        this.stepList = recyclerView;
    }

    public static ReleaseTaskStepBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReleaseTaskStepBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Delegates with the default component, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }


    public ReleaseTaskStepViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static ReleaseTaskStepBinding bind(View view, Object obj) {
        return (ReleaseTaskStepBinding) ViewDataBinding.bind(obj, view, 2131492976);
    }

    @Deprecated
    public static ReleaseTaskStepBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ReleaseTaskStepBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492976, viewGroup, z, obj);
    }

    public static ReleaseTaskStepBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReleaseTaskStepBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent and false attach mean the returned root is detached and has no parent
        // layout parameters.
        return (ReleaseTaskStepBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492976, null, false, obj);
    }

    public abstract void setViewModel(ReleaseTaskStepViewModel releaseTaskStepViewModel);

    protected ReleaseTaskStepViewModel viewModel;
}
