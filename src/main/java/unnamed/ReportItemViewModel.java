/*
 * Holds one report entry for a single row of a list bound to ReportViewModel. The entity sits in
 * an ObservableField, so views bound to it follow any later set().
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.entity.report.ReportTipEntity;
import me.tx.newreward.viewmodel.ReportViewModel;

/** A row of the report list: one report. */
public class ReportItemViewModel extends ItemViewModel<ReportViewModel> {
  public ObservableField<ReportTipEntity> entity = new ObservableField<>();

  public ReportItemViewModel(@NonNull ReportViewModel viewModel) { super(viewModel); }

  public ReportItemViewModel(@NonNull ReportViewModel viewModel, ReportTipEntity entity) {
    super(viewModel);
    this.entity.set(entity);
  }
}
