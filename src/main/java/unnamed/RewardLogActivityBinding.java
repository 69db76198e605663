/*
 * Abstract binding for the reward log screen. It exposes the title, refresh container and log list
 * views as non-null fields and keeps the RewardLogViewModel that the implementing class stores in
 * setViewModel and rebinds from.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.viewmodel.RewardLogViewModel;

/** Binding of R.layout.reward_log_activity: title, refreshable log list. */
public abstract class RewardLogActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout logList;

  /**
   * Null until setViewModel runs; getViewModel returns it as it is.
   */
  protected RewardLogViewModel viewModel;

  protected RewardLogActivityBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
      SmartRefreshLayout refreshLayout, LinearLayout logList) {
    // localFieldCount sets how many observables this binding can watch at once.
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.logList = logList;
  }

  public abstract void setViewModel(@Nullable RewardLogViewModel viewModel);

  @Nullable
  public RewardLogViewModel getViewModel() {
    return viewModel;
  }
}
