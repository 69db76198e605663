/*
 * Backs a voice message row in a chat list. The message's size string, parsed as an integer,
 * becomes the observable audio duration, and playVoiceCommand passes the message to the parent
 * ChatViewModel's message builder.
 */
package unnamed;

import androidx.databinding.ObservableField;

import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;

public class ChatVoiceItemViewModel extends ChatMessageItemViewModel {

    public ObservableField<Integer> audioDuration = new ObservableField<>();

    public ChatVoiceItemViewModel(ChatViewModel viewModel) {
        super(viewModel);

    }
    public ChatVoiceItemViewModel(ChatViewModel viewModel, FMessage message, boolean showTime) {
        super(viewModel, message, showTime);
        // Integer.parseInt throws on a null or non-numeric size, so the constructor fails for such
        // messages.
        audioDuration.set(Integer.parseInt(message.getSize()));
    }

    //播放语音
    public BindingCommand playVoiceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((ChatViewModel) ChatVoiceItemViewModel.this.viewModel).messageBuilder.onClickVoice(ChatVoiceItemViewModel.this.message);
        }
    });


}
