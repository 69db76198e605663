/*
 * Item view model that keeps its parent RedenvelopesViewModel in an observable field and offers a
 * command that opens CashoutActivity.
 */
package unnamed;

import androidx.databinding.ObservableField;

import me.tx.newreward.activity.CashoutActivity;
import me.tx.newreward.viewmodel.RedenvelopesViewModel;

public class RedenvelopesItemViewModel extends BaseItemViewModel<RedenvelopesViewModel> {
    public ObservableField<RedenvelopesViewModel> model = new ObservableField<>();
    // 提现点击事件
    public BindingCommand cashOutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The inherited field is read when the command fires, not when the initializer runs.
            viewModel.startActivity(CashoutActivity.class);
        }
    });

    public RedenvelopesItemViewModel(RedenvelopesViewModel viewModel) {
        super(viewModel);
        model.set(viewModel);
    }
}
