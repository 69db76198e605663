/*
 * Abstract binding that holds the rank bottom layout's avatar, rank list and scroll container as
 * final fields, plus the view model that a subclass's setViewModel stores. The views are fixed at
 * construction; only the view model changes afterward.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import me.tx.newreward.ui.NoScrollRecycler;
import me.tx.newreward.viewmodel.RankBottomViewModel;

/** Base of RankBottomBinding (layout rank_bottom): my avatar, my rank line and the rank list. */
public abstract class RankBottomBindingBase extends ViewDataBinding {
  public final RoundedImageView headImage;
  public final NoScrollRecycler rankRecycler;
  public final NestedScrollView scrollView;
  /**
   * Set by the concrete setViewModel; the base class only holds it.
   */
  protected RankBottomViewModel mViewModel;

  protected RankBottomBindingBase(Object bindingComponent, View root, int localFieldCount,
      RoundedImageView headImage, NoScrollRecycler rankRecycler, NestedScrollView scrollView) {
    super(bindingComponent, root, localFieldCount);
    this.headImage = headImage;
    this.rankRecycler = rankRecycler;
    this.scrollView = scrollView;
  }

  /**
   * Implementations store the view model and schedule a rebind of the views above.
   */
  public abstract void setViewModel(RankBottomViewModel viewModel);
}
