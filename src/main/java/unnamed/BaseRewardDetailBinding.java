/*
 * Abstract binding for a hall task row. It holds the row's text views, head image, status and root
 * layouts, plus the TaskItemViewModel given to setViewModel. The constructor only stores the views
 * the subclass resolved from the layout, one field per argument. The argument order must match the
 * assignments, because several neighbouring parameters share the TextView type and a swap would
 * still compile.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/** Base of a hall task row without the top mark (item_reward_detail2, RewardDetailBinding2). */
public abstract class BaseRewardDetailBinding extends ViewDataBinding {
  public final TextView redBagText, auditTimeText, bailText, categoryNameText, exposureText;
  public final RoundedImageView headImage;
  public final LinearLayout statusLayout;
  public final ConstraintLayout rootLayout;
  public final TextView rewardTitleText, marketPriceText, typeText, submitTimeText;
  /**
   * Null until the subclass's setViewModel stores the row's model.
   */
  protected TaskItemViewModel viewModel;

  protected BaseRewardDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView redBagText,
      TextView auditTimeText, TextView bailText, TextView categoryNameText, TextView exposureText, RoundedImageView headImage,
      LinearLayout statusLayout, ConstraintLayout rootLayout, TextView rewardTitleText, TextView marketPriceText,
      TextView typeText, TextView submitTimeText) {
    // localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(bindingComponent, root, localFieldCount);
    this.redBagText = redBagText;
    this.auditTimeText = auditTimeText;
    this.bailText = bailText;
    this.categoryNameText = categoryNameText;
    this.exposureText = exposureText;
    this.headImage = headImage;
    this.statusLayout = statusLayout;
    this.rootLayout = rootLayout;
    this.rewardTitleText = rewardTitleText;
    this.marketPriceText = marketPriceText;
    this.typeText = typeText;
    this.submitTimeText = submitTimeText;
  }

  public abstract void setViewModel(TaskItemViewModel viewModel);
}
