/*
 * Wraps a task card message from the peer. It only passes the chat view model, the message, the
 * task and the isSelf flag on to BaseChatItemViewModel.
 */
package unnamed;

import me.tx.newreward.entity.TaskMsgNotifyEntity;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;

/** A task card the peer sent. */
public class LeftTaskItemViewModel extends BaseChatItemViewModel {
    public LeftTaskItemViewModel(ChatViewModel vm, FMessage model, TaskMsgNotifyEntity taskModel, boolean isSelf) {
        super(vm, model, taskModel, isSelf);
    }
}
