/*
 * Declares the typed view holder for a password-change screen. Public final fields expose the app
 * bar, an included white toolbar, three password inputs with two clear icons, a content layout, a
 * title, a submit text and a back icon. A protected bindable field holds the
 * ChangePasswordViewModel, which a concrete subclass sets through setViewModel. Every static bind
 * and inflate helper routes to ViewDataBinding.bind or inflateInternal with the same layout id,
 * using DataBindingUtil's default component unless one is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import me.tx.newreward.ui.ShadowContainer;
import me.tx.newreward.viewmodel.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BarCommonWhiteBinding toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText oldPasswordEdit;

    @NonNull
    public final EditText newPasswordEdit;

    @NonNull
    public final ImageView newPasswordClear;

    @NonNull
    public final EditText confirmPasswordEdit;

    @NonNull
    public final ImageView confirmPasswordClear;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final ImageView backIcon;

    @Bindable
    protected ChangePasswordViewModel viewModel;

    /**
     * Views arrive already found by the subclass; the shadow container argument is accepted
     * alongside them.
     */
    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, BarCommonWhiteBinding toolbar, TextView titleText, ShadowContainer container, EditText oldPasswordEdit, EditText newPasswordEdit, ImageView newPasswordClear, EditText confirmPasswordEdit, ImageView confirmPasswordClear, ConstraintLayout contentLayout, TextView submitText, ImageView backIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        // Links the included toolbar binding to this one as its container, so it is managed
        // together with this binding.
        setContainedBinding(this.toolbar);
        this.titleText = titleText;
        this.oldPasswordEdit = oldPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.newPasswordClear = newPasswordClear;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.confirmPasswordClear = confirmPasswordClear;
        this.contentLayout = contentLayout;
        this.submitText = submitText;
        this.backIcon = backIcon;
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    @NonNull
    public static ChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under the given parent, attaching only when attachToRoot is true, with the default
     * component.
     */
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract so the concrete subclass decides how a new view model marks the views for
     * rebinding; getViewModel only reads the field that subclass keeps.
     */
    public abstract void setViewModel(@Nullable ChangePasswordViewModel changePasswordViewModel);

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    @Deprecated
    public static ChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id mapping to a ChangePasswordBinding subclass.
        return (ChangePasswordBinding) ViewDataBinding.bind(component, view, 2131492928);
    }

    @NonNull
    @Deprecated
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        return (ChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, 2131492928, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means no parent supplies layout parameters and nothing is
        // attached.
        return (ChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, 2131492928, null, false, component);
    }
}
