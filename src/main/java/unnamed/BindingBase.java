/*
 * Abstract binding for admin_center. It exposes the app bar, the included bar binding, the header,
 * figures and stats layouts, three grid rows, the scroll view and the suspend layout, and holds
 * the AdminCenterViewModel set by the subclass. The constructor stores each view in the order
 * given. The subclass must therefore pass its resolved views in exactly that order, because many
 * neighbouring parameters share a type and a swap would compile.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.viewmodel.AdminCenterViewModel;

/** Base of the admin center binding (admin_center): bar, header, figures, grid rows. */
public abstract class BindingBase extends ViewDataBinding {
  public final AppBarLayout headerLayout;
  public final BarCommonBinding bar;
  public final View bgView;
  public final ConstraintLayout headerView;
  public final LinearLayout gridRow1, gridRow2, gridRow3;
  public final TextView emphasisText;
  public final LinearLayout figuresLayout;
  public final ConstraintLayout contentLayout;
  public final TextView idText, priceText, rewardTitleText;
  public final LinearLayout statsLayout;
  public final MyScrollView scrollView;
  public final LinearLayout suspendLayout;
  /**
   * Null until the subclass's setViewModel stores it.
   */
  protected AdminCenterViewModel viewModel;

  protected BindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout headerLayout, BarCommonBinding bar,
      View bgView, ConstraintLayout headerView, LinearLayout gridRow1, LinearLayout gridRow2, LinearLayout gridRow3,
      TextView emphasisText, LinearLayout figuresLayout, ConstraintLayout contentLayout, TextView idText, TextView priceText,
      TextView rewardTitleText, LinearLayout statsLayout, MyScrollView scrollView, LinearLayout suspendLayout) {
    super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
    this.bar = bar;
    // Marks the included bar as contained so its rebind requests are routed through this binding.
    // It comes after the assignment because it is handed that field.
    setContainedBinding(this.bar);
    this.bgView = bgView;
    this.headerView = headerView;
    this.gridRow1 = gridRow1;
    this.gridRow2 = gridRow2;
    this.gridRow3 = gridRow3;
    this.emphasisText = emphasisText;
    this.figuresLayout = figuresLayout;
    this.contentLayout = contentLayout;
    this.idText = idText;
    this.priceText = priceText;
    this.rewardTitleText = rewardTitleText;
    this.statsLayout = statsLayout;
    this.scrollView = scrollView;
    this.suspendLayout = suspendLayout;
  }

  public abstract void setViewModel(AdminCenterViewModel viewModel);
}
