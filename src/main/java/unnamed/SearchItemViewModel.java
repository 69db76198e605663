/*
 * Fills a message row from one FConversation: the nickname becomes the title, the last message the
 * content, and the unread count becomes badge text through MessageListViewModel.unreadText. The
 * values are copied once here, so later changes in the conversation do not reach the row.
 */
package unnamed;

import me.tx.newreward.entity.fim.FConversation;
import me.tx.newreward.viewmodel.ChatSearchViewModel;

/** A conversation found by the chat search. */
public class SearchItemViewModel extends RowItemViewModel<ChatSearchViewModel> {
    public final FConversation conversation;

    public SearchItemViewModel(ChatSearchViewModel viewModel, FConversation conversation) {
        super(viewModel);
        this.conversation = conversation;
        title.set(conversation.getNickName());
        content.set(conversation.getLastMsgData());
        badge.set(me.tx.newreward.viewmodel.MessageListViewModel.unreadText(conversation.getUnReadNumber()));
    }
}
