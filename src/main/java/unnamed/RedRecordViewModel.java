package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.entity.redEnvelopes.RedRecord;
import me.tx.newreward.viewmodel.RedenvelopesViewModel;

/** One opener of a task's envelopes; isBest marks the largest share once all are opened. */
public class RedRecordViewModel extends ItemViewModel<RedenvelopesViewModel> {
  public final ObservableField<RedRecord> record = new ObservableField<>();
  public final ObservableField<Boolean> isBest = new ObservableField<>(false);

  public RedRecordViewModel(@NonNull RedenvelopesViewModel viewModel, RedRecord record) {
    super(viewModel);
    this.record.set(record);
  }
}
