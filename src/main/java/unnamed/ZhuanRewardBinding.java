/*
 * Binds a ZhuanRewardViewModel to a layout whose root ConstraintLayout and RecyclerView item list
 * are kept as fields. The static factories all end in ViewDataBinding.bind or inflateInternal with
 * a single layout integer. They use DataBindingUtil's default component when none is passed.
 * setViewModel is abstract, and getViewModel returns the protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tx.newreward.viewmodel.dialog.ZhuanRewardViewModel;

public abstract class ZhuanRewardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemList;

    /**
     * Arguments are matched by position: the ConstraintLayout becomes rootLayout and the
     * RecyclerView after it becomes itemList.
     */
    protected ZhuanRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, RecyclerView recyclerView, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = constraintLayout;
        this.itemList = recyclerView;
    }

    public static ZhuanRewardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ZhuanRewardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Returns null until the field is assigned.
     */
    public ZhuanRewardViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static ZhuanRewardBinding bind(View view, Object obj) {
        return (ZhuanRewardBinding) ViewDataBinding.bind(obj, view, 2131493094);
    }

    @Deprecated
    public static ZhuanRewardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z chooses whether the inflated root is attached to viewGroup, and obj becomes the
        // binding component.
        return (ZhuanRewardBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493094, viewGroup, z, obj);
    }

    public static ZhuanRewardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZhuanRewardBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ZhuanRewardBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493094, null, false, obj);
    }

    public abstract void setViewModel(ZhuanRewardViewModel zhuanRewardViewModel);

    /**
     * Protected, so subclasses implementing setViewModel can assign it directly; getViewModel
     * reads it.
     */
    protected ZhuanRewardViewModel viewModel;

}
