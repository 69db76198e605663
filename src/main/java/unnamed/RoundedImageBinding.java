/*
 * Binds a layout holding one RoundedImageView, exposed as avatarImage, to an AppraiseItemViewModel
 * through Android data binding. The bind and inflate overloads end in ViewDataBinding.bind or
 * inflateInternal with a single layout integer. The binding component defaults through
 * DataBindingUtil, and setViewModel is left abstract.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBinding extends ViewDataBinding {
    /**
     * A RoundedImageView from the makeramen library, an ImageView that draws its content with
     * rounded corners or as an oval.
     */
    public final RoundedImageView avatarImage;

    protected RoundedImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = view1;
    }

    public static RoundedImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RoundedImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Returns the protected field, which is null until it is assigned.
     */
    public AppraiseItemViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static RoundedImageBinding bind(View view, Object obj) {
        return (RoundedImageBinding) ViewDataBinding.bind(obj, view, 2131493163);
    }

    @Deprecated
    public static RoundedImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the inflated root is attached to viewGroup, and obj becomes the
        // binding component.
        return (RoundedImageBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493163, viewGroup, z, obj);
    }

    public static RoundedImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoundedImageBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (RoundedImageBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493163, null, false, obj);
    }

    public abstract void setViewModel(AppraiseItemViewModel appraiseItemViewModel);

    protected AppraiseItemViewModel viewModel;
}
