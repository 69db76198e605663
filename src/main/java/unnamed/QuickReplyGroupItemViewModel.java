/*
 * Chat item that carries a list of quick-reply groups and hands a chosen reply back to the chat
 * view model.
 */
package unnamed;

import java.util.List;

import me.tx.newreward.entity.IMQuickReply;
import me.tx.newreward.entity.IMQuickReplyGroup;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;

/** The customer service's quick-reply groups (custom data type 4); choosing a reply asks it. */
public class QuickReplyGroupItemViewModel extends ChatMessageItemViewModel {
    /**
     * Kept as passed in; the item does not copy the list.
     */
    public List<IMQuickReplyGroup> groups;
    /**
     * The chosen reply is passed unchanged to the parent ChatViewModel's choseQuickReply.
     */
    public BindingCommand<IMQuickReply> choseCommand = new BindingCommand<>(reply -> viewModel.choseQuickReply(reply));

    public QuickReplyGroupItemViewModel(ChatViewModel vm, FMessage message, List<IMQuickReplyGroup> groups, boolean isSelf) {
        super(vm, message, isSelf);
        this.groups = groups;
    }
}
