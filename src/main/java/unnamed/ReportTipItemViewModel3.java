/*
 * A report tip list item with no behaviour of its own; both constructors pass their arguments
 * straight to ReportItemViewModel.
 */
package unnamed;

import me.tx.newreward.entity.report.ReportTipEntity;
import me.tx.newreward.viewmodel.ReportViewModel;

public class ReportTipItemViewModel3 extends ReportItemViewModel {
    public ReportTipItemViewModel3(ReportViewModel baseViewModel) {
        super(baseViewModel);
    }

    public ReportTipItemViewModel3(ReportViewModel baseViewModel, ReportTipEntity entity) {
        super(baseViewModel, entity);
    }
}
