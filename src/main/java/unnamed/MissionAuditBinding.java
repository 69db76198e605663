/*
 * Abstract binding of the mission audit screen: the title, a pager of submissions and four
 * buttons. It also holds the view model, which a subclass stores through setViewModel and
 * getViewModel returns. Subclasses pass in the views they located and the number of observable
 * fields they track.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.tx.newreward.viewmodel.MissionAuditViewModel;

/** Binding of R.layout.activity_mission_audit: a page per submission, previous/next, pass and reject. */
public abstract class MissionAuditBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView prevButton;

  @NonNull
  public final TextView passButton;

  @NonNull
  public final TextView rejectButton;

  @NonNull
  public final TextView nextButton;

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it as it is.
   */
  protected MissionAuditViewModel viewModel;

  protected MissionAuditBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
      ViewPager viewPager, TextView prevButton, TextView passButton, TextView rejectButton, TextView nextButton) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.prevButton = prevButton;
    this.passButton = passButton;
    this.rejectButton = rejectButton;
    this.nextButton = nextButton;
  }

  public abstract void setViewModel(@Nullable MissionAuditViewModel viewModel);

  @Nullable
  public MissionAuditViewModel getViewModel() {
    return viewModel;
  }
}
