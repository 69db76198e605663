/*
 * Declares the typed view holder for a follow-circle list screen. It exposes an included toolbar
 * header, a root layout, a RecyclerView inside a SmartRefreshLayout, and a bindable
 * FollowCricleViewModel that a concrete subclass sets through setViewModel. The static bind and
 * inflate helpers all delegate to ViewDataBinding.bind or inflateInternal with the same layout id,
 * using DataBindingUtil's default component unless one is supplied.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.viewmodel.FollowCricleViewModel;

public abstract class FollowCircleBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarHeaderBinding titleBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected FollowCricleViewModel viewModel;

    /**
     * The views are handed in already found by the subclass and only stored here.
     */
    protected FollowCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarHeaderBinding titleBar, ConstraintLayout rootLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Links the included header binding to this one as its container, so it is managed
        // together with this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Binds an already inflated view with the default component.
     */
    @NonNull
    public static FollowCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract so the concrete subclass controls how a new view model triggers rebinding;
     * getViewModel only returns the stored field.
     */
    public abstract void setViewModel(@Nullable FollowCricleViewModel followCricleViewModel);

    @Nullable
    public FollowCricleViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    @Deprecated
    public static FollowCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id mapping to a FollowCircleBinding subclass.
        return (FollowCircleBinding) ViewDataBinding.bind(component, view, 2131492942);
    }

    @NonNull
    @Deprecated
    public static FollowCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return (FollowCircleBinding) ViewDataBinding.inflateInternal(inflater, 2131492942, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FollowCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FollowCircleBinding) ViewDataBinding.inflateInternal(inflater, 2131492942, null, false, component);
    }
}
