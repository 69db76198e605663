/*
 * Binds a settings screen, made of the shared white bar and an agreement CheckBox, to a
 * SettingViewModel through Android data binding. The constructor stores both views and registers
 * the bar's binding as a contained child. The static factories reach ViewDataBinding.bind or
 * inflateInternal with one layout integer, using DataBindingUtil's default component when none is
 * passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {

    public final BarCommonWhiteBinding includedBinding;

    public final CheckBox agreeCheckBox;

    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount, BarCommonWhiteBinding barCommonWhiteBinding, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = barCommonWhiteBinding;
        // Must follow the assignment, since it passes the field. It makes this binding the
        // container that receives the bar's rebind requests.
        this.setContainedBinding(this.includedBinding);
        this.agreeCheckBox = checkBox;
    }

    public static SettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Null until the field is assigned, so check it before use.
     */
    public SettingViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static SettingBinding bind(View view, Object obj) {
        return (SettingBinding) ViewDataBinding.bind(obj, view, 2131492989);
    }

    @Deprecated
    public static SettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Uses the same layout integer as the other factories; obj is used as the binding
        // component for this inflation.
        return (SettingBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492989, viewGroup, z, obj);
    }

    public static SettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (SettingBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492989, null, false, obj);
    }

    public abstract void setViewModel(SettingViewModel settingViewModel);

    protected SettingViewModel viewModel;

}
