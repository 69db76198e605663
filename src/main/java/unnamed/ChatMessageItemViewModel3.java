/*
 * Chat message item whose observable content field holds the message data text, for layouts that
 * show messages as text.
 */
package unnamed;

import androidx.databinding.ObservableField;

import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;

public class ChatMessageItemViewModel3 extends ChatMessageItemViewModel {
    public ObservableField<String> content=new ObservableField<>();

    public ChatMessageItemViewModel3(ChatViewModel viewModel) {
        super(viewModel);
    }

    public ChatMessageItemViewModel3(ChatViewModel viewModel, FMessage msg, boolean isSend) {
        super(viewModel,msg,isSend);
        // Copies the data once, after the superclass constructor has run; with the one-argument
        // constructor, content stays null.
        content.set(message.getData());
    }
}
