/*
 * Gives typed access to the four image views of a preview screen and connects them to a
 * PreviewViewModel through Android data binding. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with the same layout integer. When the caller passes no
 * component, DataBindingUtil's default is used. setViewModel is abstract, and getViewModel reads
 * the protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import me.tx.newreward.viewmodel.PreviewViewModel;

public abstract class PreviewBinding extends ViewDataBinding {
    public final ImageView imageView;

    /**
     * A PhotoView from the chrisbanes PhotoView library, an ImageView subclass that adds pinch
     * zoom and panning.
     */
    public final PhotoView photoView;

    public final ImageView leftImage;

    public final ImageView rightImage;

    protected PreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, PhotoView photoView, ImageView leftImage, ImageView rightImage) {
        // The superclass call must come first. It records the root view, the binding component and
        // _localFieldCount, the number of observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.photoView = photoView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    public static PreviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }


    public PreviewViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static PreviewBinding bind(View view, Object obj) {
        // Binds an existing view tree. The cast only holds when that view was inflated from the
        // layout matching the integer used by the inflate methods.
        return (PreviewBinding) ViewDataBinding.bind(obj, view, 2131492963);
    }

    @Deprecated
    public static PreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (PreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492963, viewGroup, z, obj);
    }

    public static PreviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreviewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent and false attach return a detached root with no parent layout parameters.
        return (PreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492963, null, false, obj);
    }

    public abstract void setViewModel(PreviewViewModel previewViewModel);

    protected PreviewViewModel viewModel;
}
