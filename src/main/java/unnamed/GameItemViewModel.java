package unnamed;

import me.goldze.mvvmhabit.base.f;
import me.tx.newreward.viewmodel.GameViewModel;

/**
 * Item view model that holds only its parent GameViewModel.
 */
public class GameItemViewModel extends f<GameViewModel> {
    public GameItemViewModel(GameViewModel viewModel) {
        super(viewModel);
    }
}
