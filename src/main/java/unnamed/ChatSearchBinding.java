/*
 * Abstract binding for the search_fragment layout. It exposes the app bar, container, included
 * refresh bar and RecyclerView, plus a ChatSearchViewModel slot that subclasses fill through
 * setViewModel. The static inflate and bind overloads all resolve to this one layout, and the
 * overloads without a component use the default data-binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.ChatSearchViewModel;

public abstract class ChatSearchBinding extends ViewDataBinding {
  protected ChatSearchViewModel viewModel;

  public final AppBarLayout appBar;

  public final ConstraintLayout container;

  public final IncludeRefreshBinding barBinding;
  public final RecyclerView recyclerView;

  protected ChatSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout container, IncludeRefreshBinding barBinding,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.barBinding = barBinding;
    // Registers the included binding so that it takes part in this binding's rebinds and
    // lifecycle.
    setContainedBinding(this.barBinding);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(ChatSearchViewModel viewModel);

  public ChatSearchViewModel getViewModel() {
    return viewModel;
  }

  public static ChatSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates search_fragment into root; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ChatSearchBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  public static ChatSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same layout without a parent: no root and never attached.
    return ViewDataBinding.<ChatSearchBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static ChatSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSearchBinding bind(View view, Object component) {
    // Binds an already inflated view; the view must come from search_fragment, because the result
    // is cast to this type.
    return (ChatSearchBinding)bind(component, view, R.layout.search_fragment);
  }
}
