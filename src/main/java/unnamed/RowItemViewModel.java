package unnamed;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/** A list row of the message screens: title, content, a badge (hidden when empty) and a click. */
public class RowItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> content = new ObservableField<>("");
    public final ObservableField<String> badge = new ObservableField<>("");
    public BindingCommand itemClick;

    public RowItemViewModel(VM viewModel) {
        super(viewModel);
    }
}
