/*
 * Fills one punishment row's title, date and fine badge from a record.
 */
package unnamed;

import me.tx.newreward.entity.PunishmentEntity;
import me.tx.newreward.viewmodel.PunishmentViewModel;

/** One punishment record: reason, date and fine. */
public class PunishmentItemViewModel extends RowItemViewModel<PunishmentViewModel> {
    public PunishmentItemViewModel(PunishmentViewModel viewModel, PunishmentEntity entity) {
        super(viewModel);
        title.set(entity.getReason());
        content.set(entity.getCreateTime());
        // A fine of 50 gives 罚款50元; zero or a negative amount leaves the badge empty.
        badge.set(entity.getMoney() > 0 ? "罚款" + entity.getMoney() + "元" : "");
    }
}
