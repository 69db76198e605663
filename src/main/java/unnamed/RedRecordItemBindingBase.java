/*
 * Abstract binding for one opener row of an envelope: it holds the row's views as final fields and
 * the record view model that a subclass's setViewModel stores. The views are fixed at
 * construction; only the view model changes afterward.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/** Base of RedRecordItemBinding (layout item_red_record): one opener of an envelope. */
public abstract class RedRecordItemBindingBase extends ViewDataBinding {
  public final TextView bestText;
  public final RoundedImageView headImage;
  public final TextView receiveMoneyText;
  public final ConstraintLayout rootLayout;
  public final TextView receiveTimeText;
  public final TextView nickNameText;
  /**
   * Written by the concrete setViewModel; the base class only keeps it.
   */
  protected RedRecordViewModel viewModel;

  protected RedRecordItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView bestText,
      RoundedImageView headImage, TextView receiveMoneyText, ConstraintLayout rootLayout, TextView receiveTimeText,
      TextView nickNameText) {
    super(bindingComponent, root, localFieldCount);
    this.bestText = bestText;
    this.headImage = headImage;
    this.receiveMoneyText = receiveMoneyText;
    this.rootLayout = rootLayout;
    this.receiveTimeText = receiveTimeText;
    this.nickNameText = nickNameText;
  }

  /**
   * Implementations store the row's view model and schedule a rebind.
   */
  public abstract void setViewModel(RedRecordViewModel viewModel);
}
