/*
 * Holds a red bag message from the peer with an opened flag that decides what a tap does. Tapping
 * an unopened bag asks the chat view model to open it; tapping an opened one asks for its open
 * records by task id.
 */
package unnamed;

import androidx.databinding.ObservableField;

import me.tx.newreward.entity.MsgRedBagEntity;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;

/** A red bag the peer sent: a tap opens it (or, once opened, lists its records). */
public class LeftRedBagItemViewModel extends MessageViewModel {
    public ObservableField<Boolean> opened = new ObservableField<>(false);
    /**
     * The lambda reads opened at tap time, so flipping the flag changes the action without
     * rebuilding the command.
     */
    public BindingCommand openCommand = new BindingCommand(() -> {
        if (Boolean.TRUE.equals(opened.get())) viewModel.scanOpenRedBagLog(redBag.getTaskId());
        else viewModel.openRedBag(this);
    });

    public LeftRedBagItemViewModel(ChatViewModel vm, FMessage message, MsgRedBagEntity redBag, boolean isSelf, boolean opened) {
        super(vm, message, redBag, isSelf);
        this.opened.set(opened);
        // Makes the generic message click run the same command as openCommand.
        clickCommand = openCommand;
    }
}
