/*
 * Holds the real-name screen's views: the app bar, the included white bar binding, the name and ID
 * number inputs, the titles, the content area and the tip. It also holds the view model that
 * subclasses set.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import me.tx.newreward.viewmodel.IdCardViewModel;

/** Binding of the real-name screen (activity_idcard). */
public abstract class IdCardBaseBinding extends ViewDataBinding {
  public final AppBarLayout appBar;
  public final BarCommonWhiteBinding barTool;
  public final ConstraintLayout rootLayout;
  public final EditText etIdCard;
  public final EditText etRealName;
  public final TextView tvTitle;
  public final TextView tvSubtitle;
  public final ConstraintLayout contentLayout;
  public final TextView tipText;
  protected IdCardViewModel mViewModel;

  protected IdCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, BarCommonWhiteBinding barTool,
      ConstraintLayout rootLayout, EditText etIdCard, EditText etRealName, TextView tvTitle, TextView tvSubtitle, ConstraintLayout contentLayout,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barTool = barTool;
    // Registers the included bar as contained in this binding, so a rebind the bar requests is
    // passed up to this one.
    setContainedBinding(this.barTool);
    this.rootLayout = rootLayout;
    this.etIdCard = etIdCard;
    this.etRealName = etRealName;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.contentLayout = contentLayout;
    this.tipText = tipText;
  }

  public abstract void setViewModel(@Nullable IdCardViewModel viewModel);

  @Nullable
  public IdCardViewModel getViewModel() {
    // Returns mViewModel, which stays null until a subclass stores one.
    return mViewModel;
  }
}
