/*
 * Typed data-binding base for a layout with an icon ImageView, a title TextView, a
 * ConstraintLayout root container and a NoScrollRecycler list, driven by a RecyclerViewModel. The
 * subclass implements setViewModel, and getViewModel returns the protected field. Inflate and bind
 * overloads share one layout id and end in ViewDataBinding, with the short forms supplying
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.ui.NoScrollRecycler;

public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NoScrollRecycler recyclerView;

  protected RecyclerViewModel viewModel;

  /**
   * Forwards the root and field count, then stores the four exposed child views as final fields.
   */
  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView iconView, ConstraintLayout rootLayout, TextView titleText,
      NoScrollRecycler recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable RecyclerViewModel viewModel);

  @Nullable
  public RecyclerViewModel getViewModel() {
    // Null until a view model is assigned.
    return viewModel;
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When used as a list row, pass the list as root with attachToRoot false, so layout parameters
    // apply without adding the view twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131493220, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent container.
    return ViewDataBinding.inflateInternal(inflater, 2131493220, null, false, component);
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree from this layout id, or the cast to RecyclerBinding
    // fails.
    return (RecyclerBinding)bind(component, view, 2131493220);
  }
}
