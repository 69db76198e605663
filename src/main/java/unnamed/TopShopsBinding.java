/*
 * Binds a top-shops list to a TopShopsViewModel through Android data binding, keeping a
 * RecyclerView of shops and a SmartRefreshLayout. The static factories all end in
 * ViewDataBinding.bind or inflateInternal with one layout integer. They use DataBindingUtil's
 * default component when none is passed. setViewModel is abstract, and getViewModel reads the
 * protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.viewmodel.frament.shop.TopShopsViewModel;

public abstract class TopShopsBinding extends ViewDataBinding {
    public final RecyclerView shopList;

    /**
     * SmartRefreshLayout from the scwang library handles pull-to-refresh and load-more gestures.
     */
    public final SmartRefreshLayout refreshLayout;

    /**
     * recyclerView comes first and becomes shopList; smartRefreshLayout comes second and becomes
     * refreshLayout.
     */
    protected TopShopsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopList = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }

    public static TopShopsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TopShopsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }


    public TopShopsViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static TopShopsBinding bind(View view, Object obj) {
        // The cast assumes the binding returned for view belongs to the same layout integer that
        // the inflate methods use.
        return (TopShopsBinding) ViewDataBinding.bind(obj, view, 2131493146);
    }

    @Deprecated
    public static TopShopsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (TopShopsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493146, viewGroup, z, obj);
    }

    public static TopShopsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopShopsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (TopShopsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493146, null, false, obj);
    }

    public abstract void setViewModel(TopShopsViewModel topShopsViewModel);

    protected TopShopsViewModel viewModel;
}
