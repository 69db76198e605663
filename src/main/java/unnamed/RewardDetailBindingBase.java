/*
 * Holds the views of a hall task row as final fields, each set once by a subclass constructor from
 * its mapped views, plus the TaskItemViewModel that the subclass's setViewModel fills. The base
 * passes the binding component, root and observed-field count on to ViewDataBinding and keeps no
 * other state, so all binding logic lives in the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/** Base of a hall task row with the top mark (item_reward_detail, RewardDetailBinding). */
public abstract class RewardDetailBindingBase extends ViewDataBinding {
  public final TextView redBagView, auditTimeView, bailView, categoryNameView, exposureView;
  public final RoundedImageView headView;
  public final LinearLayout timeHintLayout;
  public final ConstraintLayout detailView;
  public final TextView rewardTitleView, marketPriceView, statusView, submitTimeView, topView;
  /**
   * Filled by the subclass's setViewModel and read when the row rebinds.
   */
  protected TaskItemViewModel viewModel;

  protected RewardDetailBindingBase(Object bindingComponent, View root, int localFieldCount, TextView redBagView,
      TextView auditTimeView, TextView bailView, TextView categoryNameView, TextView exposureView, RoundedImageView headView,
      LinearLayout timeHintLayout, ConstraintLayout detailView, TextView rewardTitleView, TextView marketPriceView,
      TextView statusView, TextView submitTimeView, TextView topView) {
    // localFieldCount tells ViewDataBinding how many observable slots to reserve for
    // updateRegistration.
    super(bindingComponent, root, localFieldCount);
    this.redBagView = redBagView;
    this.auditTimeView = auditTimeView;
    this.bailView = bailView;
    this.categoryNameView = categoryNameView;
    this.exposureView = exposureView;
    this.headView = headView;
    this.timeHintLayout = timeHintLayout;
    this.detailView = detailView;
    this.rewardTitleView = rewardTitleView;
    this.marketPriceView = marketPriceView;
    this.statusView = statusView;
    this.submitTimeView = submitTimeView;
    this.topView = topView;
  }

  public abstract void setViewModel(TaskItemViewModel viewModel);
}
