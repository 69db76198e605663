/*
 * Holds the views of a follower's row, passed in by the subclass's constructor, and the row's view
 * model. Subclasses implement setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/** Base of FollowerItemBinding: a follower's row. */
public abstract class FollowerItemBindingBase extends ViewDataBinding {
  public final LinearLayout contentLayout;
  public final TextView followTimeText;
  public final RoundedImageView portraitImage;
  public final ConstraintLayout rootLayout;
  public final TextView userIdText;
  /**
   * Protected so that the subclass's setViewModel can store the view model here.
   */
  protected FollowerViewModel viewModel;

  /**
   * localFieldCount goes straight to ViewDataBinding and sets how many observable registration
   * slots the subclass can use.
   */
  protected FollowerItemBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout,
      TextView followTimeText, RoundedImageView portraitImage, ConstraintLayout rootLayout, TextView userIdText) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.followTimeText = followTimeText;
    this.portraitImage = portraitImage;
    this.rootLayout = rootLayout;
    this.userIdText = userIdText;
  }

  public abstract void setViewModel(@Nullable FollowerViewModel viewModel);
}
