package unnamed;

import androidx.databinding.ObservableField;

import me.tx.newreward.entity.MsgRedBagEntity;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;

/** A red bag the user sent: its tips as title; a tap lists who opened the task's red bags. */
public class MessageViewModel extends ChatMessageItemViewModel {
    public MsgRedBagEntity redBag;
    public ObservableField<String> title = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.scanOpenRedBagLog(redBag.getTaskId()));

    public MessageViewModel(ChatViewModel vm, FMessage message, MsgRedBagEntity redBag, boolean isSelf) {
        super(vm, message, isSelf);
        this.redBag = redBag;
        title.set(redBag.getTips());
    }
}
