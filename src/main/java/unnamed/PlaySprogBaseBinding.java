/*
 * Base binding for the task screen: holds the views found in the layout, plus the included
 * transparent title bar binding, and leaves storing the view model to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.ui.NoScrollRecycler;
import me.tx.newreward.viewmodel.PlaySprogViewModel;

/** Binding of the newcomer/achievement task screen (ac_playsprog). */
public abstract class PlaySprogBaseBinding extends ViewDataBinding {
  public final BarCommonTransparentBinding2 barTool;
  public final ImageView centerImage;
  public final ImageView bottomImage;
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout parentLayout;
  public final MyScrollView scrollView;
  public final TabLayout tabLayout;
  public final ImageView topImage;
  public final NoScrollRecycler recyclerView;
  protected PlaySprogViewModel mViewModel;

  protected PlaySprogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, BarCommonTransparentBinding2 barTool,
      ImageView centerImage, ImageView bottomImage, ConstraintLayout rootLayout, ConstraintLayout parentLayout, MyScrollView scrollView,
      TabLayout tabLayout, ImageView topImage, NoScrollRecycler recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTool = barTool;
    // Registering the bar as a contained binding ties its rebind requests to this binding.
    setContainedBinding(this.barTool);
    this.centerImage = centerImage;
    this.bottomImage = bottomImage;
    this.rootLayout = rootLayout;
    this.parentLayout = parentLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.topImage = topImage;
    this.recyclerView = recyclerView;
  }

  /**
   * Subclasses store the value in mViewModel; this class never assigns it, so getViewModel returns
   * only what they keep there.
   */
  public abstract void setViewModel(@Nullable PlaySprogViewModel viewModel);

  @Nullable
  public PlaySprogViewModel getViewModel() {
    return mViewModel;
  }
}
