/*
 * Adds no behaviour of its own: both constructors pass their arguments straight to
 * ReportItemViewModel, one with only the ReportViewModel and one also with a ReportTipEntity.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import me.tx.newreward.entity.report.ReportTipEntity;
import me.tx.newreward.viewmodel.ReportViewModel;

public class ReportTipItemViewModel2 extends ReportItemViewModel{
    public ReportTipItemViewModel2(@NonNull @NotNull ReportViewModel viewModel) {
        super(viewModel);
    }
    public ReportTipItemViewModel2(@NonNull @NotNull ReportViewModel viewModel, ReportTipEntity reward) {
        super(viewModel,reward);
    }
}
