/*
 * Abstract binding for the envelope detail card: it holds the card's views as final fields and the
 * item view model that a subclass's setViewModel stores. RedenvelopesActivityBinding receives this
 * binding for its included detail slot and passes it the screen's detail view model.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/** Base of RedEnvelopeDetailBinding (layout red_envelope_detail): a task's envelope, its sender and what was opened. */
public abstract class RedEnvelopeBindingBase extends ViewDataBinding {
  /**
   * The views below are fixed at construction; only the view model changes afterward.
   */
  public final FrameLayout couponTopLeftLayout;
  public final RoundedImageView avatarView;
  public final LinearLayout cardTopLayout;
  public final TextView redEnvelopeLl;
  public final ConstraintLayout redenvelope;
  public final LinearLayout sortLayout;
  public final TextView titleView;
  /**
   * Written by the concrete setViewModel; the base class only keeps it.
   */
  protected RedenvelopesItemViewModel viewModel;

  /**
   * The local field count and the views are passed straight to the base and fields; the base does
   * no binding work itself.
   */
  protected RedEnvelopeBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout couponTopLeftLayout,
      RoundedImageView avatarView, LinearLayout cardTopLayout, TextView redEnvelopeLl, ConstraintLayout redenvelope,
      LinearLayout sortLayout, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.couponTopLeftLayout = couponTopLeftLayout;
    this.avatarView = avatarView;
    this.cardTopLayout = cardTopLayout;
    this.redEnvelopeLl = redEnvelopeLl;
    this.redenvelope = redenvelope;
    this.sortLayout = sortLayout;
    this.titleView = titleView;
  }

  /**
   * Called by the parent activity binding whenever the screen's view model or a full pass is
   * dirty.
   */
  public abstract void setViewModel(RedenvelopesItemViewModel viewModel);
}
