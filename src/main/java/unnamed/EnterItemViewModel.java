/*
 * A home menu entry whose title and description come from the constructor; its icon and type are
 * not set here. A click passes the current type to MainFrameViewModel.enterClick.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tx.newreward.viewmodel.frament.MainFrameViewModel;

/** An entry of the home function menu; a click opens the entry of its type. */
public class EnterItemViewModel extends MultiItemViewModel<MainFrameViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> des = new ObservableField<>();
    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableField<Integer> type = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads type at click time, so a type set after construction is the one passed on.
            viewModel.enterClick(type.get());
        }
    });

    public EnterItemViewModel(@NonNull MainFrameViewModel viewModel, String title, String des) {
        super(viewModel);
        this.title.set(title);
        this.des.set(des);
    }
}
