/*
 * List item view model for a recharge record that keeps its record in an observable field for the
 * item layout to read.
 */
package unnamed;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tx.newreward.entity.ApiRechargeRecord;
import me.tx.newreward.viewmodel.RechargeRecordViewModel;

public class RechargeRecordItemViewModel extends MultiItemViewModel<RechargeRecordViewModel> {
    /**
     * Stays null when the one-argument constructor is used; the two-argument constructor sets it
     * once.
     */
    public ObservableField<ApiRechargeRecord> record=new ObservableField<>();
    public RechargeRecordItemViewModel(RechargeRecordViewModel viewModel) {
        super(viewModel);
    }

    public RechargeRecordItemViewModel(RechargeRecordViewModel viewModel, ApiRechargeRecord bean) {
        super(viewModel);
        record.set(bean);
    }
}
