/*
 * List item view model for the game screen that holds only its GameViewModel parent.
 */
package unnamed;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tx.newreward.viewmodel.GameViewModel;

public class GameItemViewModel extends MultiItemViewModel<GameViewModel> {
    public GameItemViewModel(GameViewModel viewModel) {
        super(viewModel);
    }
}
