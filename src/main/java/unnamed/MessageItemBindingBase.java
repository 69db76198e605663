/*
 * Abstract binding for a sent red-bag chat row: it holds the bubble container, the root layout and
 * two included part bindings, and a subclass supplies setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.ui.ShadowContainer;

/** The row of a red bag the user sent (msg_redbag_right): time, avatar and state parts around the bag. */
public abstract class MessageItemBindingBase extends ViewDataBinding {
  public final ShadowContainer content;
  public final HeadBinding head;
  public final ConstraintLayout rootLayout;
  public final SendTimeBinding sendTime;
  protected MessageViewModel mViewModel;

  protected MessageItemBindingBase(Object bindingComponent, View root, int localFieldCount, ShadowContainer content,
      HeadBinding head, ConstraintLayout rootLayout, SendTimeBinding sendTime) {
    super(bindingComponent, root, localFieldCount);
    this.content = content;
    this.head = head;
    // Marking each included binding as contained makes this row binding its parent, so the part is
    // driven through this binding rather than on its own.
    setContainedBinding(head);
    this.rootLayout = rootLayout;
    this.sendTime = sendTime;
    setContainedBinding(sendTime);
  }

  public abstract void setViewModel(MessageViewModel viewModel);
}
