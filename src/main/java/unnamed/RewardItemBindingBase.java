/*
 * Holds the views of a task row that also has sort and review-time parts, as final fields set once
 * by a subclass constructor, plus the RewardViewModel2 that the subclass's setViewModel fills.
 * Fields are assigned in parameter order. Swapping two TextView arguments still compiles but binds
 * data to the wrong view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/** Base of a task row with sort and review-time parts (item_reward, RewardItemBinding). */
public abstract class RewardItemBindingBase extends ViewDataBinding {
  public final TextView mRedBagView, mAuditTimeText, mBailView;
  /**
   * A plain View, unlike the TextViews around it.
   */
  public final View mDivider;
  public final TextView mCategoryNameEdit, mExposureView;
  public final RoundedImageView mHeadImage;
  public final LinearLayout mTagLayout;
  public final ConstraintLayout mCategoryLayout;
  public final TextView mRewardTitleText, mMarketPriceText, mHintText, mShowSortView, mPriceText, mTopImage;
  /**
   * Filled by the subclass's setViewModel and read when the row rebinds.
   */
  protected RewardViewModel2 mViewModel;

  protected RewardItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView redBagView,
      TextView auditTimeText, TextView bailView, View divider, TextView categoryNameEdit, TextView exposureView,
      RoundedImageView headImage, LinearLayout tagLayout, ConstraintLayout categoryLayout, TextView rewardTitleText,
      TextView marketPriceText, TextView hintText, TextView showSortView, TextView priceText, TextView topImage) {
    // localFieldCount sizes the observable slots that ViewDataBinding keeps for this row.
    super(bindingComponent, root, localFieldCount);
    mRedBagView = redBagView;
    mAuditTimeText = auditTimeText;
    mBailView = bailView;
    mDivider = divider;
    mCategoryNameEdit = categoryNameEdit;
    mExposureView = exposureView;
    mHeadImage = headImage;
    mTagLayout = tagLayout;
    mCategoryLayout = categoryLayout;
    mRewardTitleText = rewardTitleText;
    mMarketPriceText = marketPriceText;
    mHintText = hintText;
    mShowSortView = showSortView;
    mPriceText = priceText;
    mTopImage = topImage;
  }

  public abstract void setViewModel(RewardViewModel2 viewModel);
}
