package unnamed;

import androidx.databinding.ObservableField;

import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;

/** The notice that a red bag was opened (custom data type 3). */
public class RedBagReceivedItemViewModel extends ChatMessageItemViewModel {
    public ObservableField<String> tips = new ObservableField<>();

    public RedBagReceivedItemViewModel(ChatViewModel vm, FMessage message, String tips, boolean isSelf) {
        super(vm, message, isSelf);
        this.tips.set(tips);
    }
}
