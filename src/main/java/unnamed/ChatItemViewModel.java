/*
 * Thin subclass of BaseChatItemViewModel that adds no behavior; both constructors pass their
 * arguments straight to the matching base constructors.
 */
package unnamed;

import me.tx.newreward.entity.TaskMsgNotifyEntity;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;

public class ChatItemViewModel extends BaseChatItemViewModel {
    public ChatItemViewModel(ChatViewModel vm) {
        super(vm);
    }

    public ChatItemViewModel(ChatViewModel vm, FMessage model, TaskMsgNotifyEntity taskModel, boolean isLeft) {
        super(vm, model, taskModel, isLeft);
    }
}
