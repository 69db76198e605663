package unnamed;

import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;

/** A picture the user sent: shown from the local file until the upload's address is known. */
public class RightImageItemViewModel extends ChatMessageItemViewModel2 {
    public RightImageItemViewModel(ChatViewModel vm, FMessage message, boolean isSelf) {
        super(vm, message, isSelf);
        if (message.getData() == null) thumbnailUrl.set(message.getPath());
    }
}
