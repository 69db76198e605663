/*
 * Abstract base of the audit detail binding. It holds the eleven views of the layout as final
 * fields, each set once from the subclass constructor, plus the AuditTaskViewModel that the
 * concrete binding reads. setViewModel is left to that subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import me.tx.newreward.ui.NoScrollRecycler;

/** Base of the audit task detail binding (audit_task_detail): the worker, the warning, the steps. */
public abstract class AuditTaskDetailBindingBase extends ViewDataBinding {
  public final RoundedImageView headImage;
  public final LinearLayout headerLayout;
  public final ConstraintLayout contentLayout;
  public final TextView titleText;
  public final NoScrollRecycler recyclerView;
  public final TextView submitLogButton;
  public final ImageView warningImage;
  public final ImageView warningLayout;
  public final TextView nickNameText;
  public final TextView userTimeText;
  public final TextView warningText;
  /**
   * Protected so that the concrete binding can read it in its bind pass; null until a model is
   * set.
   */
  protected AuditTaskViewModel viewModel;

  protected AuditTaskDetailBindingBase(Object bindingComponent, View root, int localFieldCount, RoundedImageView headImage,
      LinearLayout headerLayout, ConstraintLayout contentLayout, TextView titleText, NoScrollRecycler recyclerView,
      TextView submitLogButton, ImageView warningImage, ImageView warningLayout, TextView nickNameText, TextView userTimeText,
      TextView warningText) {
    // localFieldCount is how many observables the subclass may register.
    super(bindingComponent, root, localFieldCount);
    this.headImage = headImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.submitLogButton = submitLogButton;
    this.warningImage = warningImage;
    this.warningLayout = warningLayout;
    this.nickNameText = nickNameText;
    this.userTimeText = userTimeText;
    this.warningText = warningText;
  }

  /**
   * Callers hand the model in here; storing it and scheduling the rebind is up to the concrete
   * binding.
   */
  public abstract void setViewModel(AuditTaskViewModel viewModel);
}
