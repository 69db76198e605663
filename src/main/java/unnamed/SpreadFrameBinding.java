/*
 * Base binding for the spread frame layout. It holds the toolbar, tab layout and pager that a
 * subclass passes in, plus the view model that the subclass's setViewModel stores. inflate builds
 * an instance from spread_frame_fragment with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.frament.SpreadFrameViewModel;

/** The spread tab's frame (spread_frame_fragment): its bar, the page tabs and the pager. */
public abstract class SpreadFrameBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set only by subclasses through setViewModel; getViewModel returns it as it is, which is null
   * until one is set.
   */
  protected SpreadFrameViewModel viewModel;

  protected SpreadFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SpreadFrameViewModel viewModel);

  @Nullable
  public SpreadFrameViewModel getViewModel() {
    return viewModel;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static SpreadFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.spread_frame_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
