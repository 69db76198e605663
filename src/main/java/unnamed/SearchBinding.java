/*
 * Binds a search screen to a SearchViewModel through Android data binding, keeping the search
 * input, a clear button and a history container. The static factories all pass one layout integer
 * to ViewDataBinding.bind or inflateInternal. They use DataBindingUtil's default component unless
 * one is given, and setViewModel is abstract.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding {
    public final EditText searchEdit;

    public final ImageView clearView;

    public final LinearLayout historyLayout;

    /**
     * Arguments are stored by position: editText becomes searchEdit, imageView becomes clearView
     * and the first LinearLayout becomes historyLayout. The views must be passed in this order.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, EditText editText, ImageView imageView, LinearLayout linearLayout, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = editText;
        this.clearView = imageView;
        this.historyLayout = linearLayout;
    }

    public static SearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }


    public SearchViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static SearchBinding bind(View view, Object obj) {
        // Returns the binding for a view tree already inflated from the same layout integer; the
        // cast fails for a binding of any other layout.
        return (SearchBinding) ViewDataBinding.bind(obj, view, 2131493033);
    }

    @Deprecated
    public static SearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SearchBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493033, viewGroup, z, obj);
    }

    public static SearchBinding inflate(LayoutInflater layoutInflater) {
        // Shorthand for a detached inflation with the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (SearchBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493033, null, false, obj);
    }

    public abstract void setViewModel(SearchViewModel searchViewModel);

    protected SearchViewModel viewModel;
}
