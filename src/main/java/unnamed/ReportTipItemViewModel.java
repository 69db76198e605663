/*
 * Report tip item view model that adds nothing to ReportItemViewModel; both constructors pass
 * their arguments straight to it.
 */
package unnamed;

import me.tx.newreward.entity.report.ReportTipEntity;
import me.tx.newreward.viewmodel.ReportViewModel;

public class ReportTipItemViewModel extends ReportItemViewModel {

    public ReportTipItemViewModel(ReportViewModel viewModel) {
        super(viewModel);
    }

    public ReportTipItemViewModel(ReportViewModel viewModel, ReportTipEntity model) {
        super(viewModel, model);
    }
}
