/*
 * Holds typed references to the views of an audit-reason screen and connects them to an
 * AuditReasonCommonViewModel through Android data binding. Every static bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with one fixed layout integer. When the caller
 * passes no binding component, DataBindingUtil's default is filled in. The constructor stores the
 * widgets it keeps and registers the included bar binding as a child. setViewModel is left
 * abstract, and getViewModel only reads the protected viewModel field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

import me.tx.newreward.ui.NoScrollRecycler;
import me.tx.newreward.viewmodel.AuditReasonCommonViewModel;

/**
 * 审核理由
 */
public abstract class AuditReasonCommonBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    public final LinearLayout contentLayout;

    public final TagFlowLayout tagLayout;

    public final EditText reasonEdit;

    public final BarCommonWhiteBinding includedBinding;

    public final NoScrollRecycler recycler;

    public final TextView titleView;

    protected AuditReasonCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, LinearLayout contentLayout, TagFlowLayout tagLayout, LinearLayout linearLayout2, EditText reasonEdit, LinearLayout footerLayout, ConstraintLayout rootLayout, LinearLayout linearLayout1, LinearLayout linearLayout, BarCommonWhiteBinding includedBinding, NoScrollRecycler recycler, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.tagLayout = tagLayout;
        this.reasonEdit = reasonEdit;
        this.includedBinding = includedBinding;
        // Makes this binding the container of the included bar binding, so rebind requests from
        // the bar are routed through this binding. The call reads the field, so it has to come
        // after the assignment above.
        this.setContainedBinding(this.includedBinding);
        this.recycler = recycler;
        this.titleView = titleView;
    }

    public static AuditReasonCommonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AuditReasonCommonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is the attachToRoot flag: when true the inflated layout is added to viewGroup, and
        // when false viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Returns the protected viewModel field, which stays null until something assigns it, so
     * callers must handle null before the model is set.
     */
    public AuditReasonCommonViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static AuditReasonCommonBinding bind(View view, Object obj) {
        // The integer is the layout argument shared by every bind and inflate call in this class.
        // All four must carry the same value, or the cast to AuditReasonCommonBinding can fail.
        return (AuditReasonCommonBinding) ViewDataBinding.bind(obj, view, 2131492949);
    }

    @Deprecated
    public static AuditReasonCommonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (AuditReasonCommonBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492949, viewGroup, z, obj);
    }

    public static AuditReasonCommonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuditReasonCommonBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return (AuditReasonCommonBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492949, null, false, obj);
    }

    public abstract void setViewModel(AuditReasonCommonViewModel auditReasonCommonViewModel);

    protected AuditReasonCommonViewModel viewModel;
}
