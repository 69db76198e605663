package unnamed;

import androidx.annotation.NonNull;

import me.tx.newreward.viewmodel.frament.MainFrameViewModel;

/** A header row of the home list (the function menu). */
public class HeaderViewModel extends BaseFrameViewModel {
    public HeaderViewModel(@NonNull MainFrameViewModel viewModel) {
        super(viewModel);
    }
}
