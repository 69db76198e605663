package unnamed;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tx.newreward.viewmodel.frament.MainFrameViewModel;

/** A row of the home list; as the list's last row ("more"), a click reloads the list from page 1. */
public class BaseFrameViewModel extends MultiItemViewModel<MainFrameViewModel> {
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.onRefreshClick.execute();
        }
    });

    public BaseFrameViewModel(@NonNull MainFrameViewModel viewModel) {
        super(viewModel);
    }
}
