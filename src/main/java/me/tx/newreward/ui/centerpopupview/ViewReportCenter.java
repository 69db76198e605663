/*
 * A centered XPopup dialog for a task report that holds an IClick and a view model set by the
 * caller; its cancel button is the only listener it wires.
 */
package me.tx.newreward.ui.centerpopupview;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.dialog.ViewReportViewModel;

/** Shows a task's report (layout view_report, bound to ViewReportViewModel); its button calls IClick.cancel. */
public class ViewReportCenter extends CenterPopupView {
  private IClick iClick;
  private ViewReportViewModel viewModel;

  public ViewReportCenter(Context context) { super(context); }

  public interface IClick { void cancel(); }

  public void setiClick(IClick iClick) { this.iClick = iClick; }

  public void setViewModel(ViewReportViewModel viewModel) { this.viewModel = viewModel; }

  @Override
  protected int getImplLayoutId() { return R.layout.view_report; }

  @Override
  protected void onCreate() {
    super.onCreate();
    // A missing IClick makes the cancel tap do nothing instead of throwing.
    findViewById(R.id.tv_cancel).setOnClickListener(v -> { if (iClick != null) iClick.cancel(); });
  }
}
