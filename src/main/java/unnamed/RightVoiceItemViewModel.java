/*
 * Adds nothing to ChatVoiceItemViewModel and only passes its arguments up, giving sent voice
 * messages a type of their own.
 */
package unnamed;

import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;

/** A voice message the user sent. */
public class RightVoiceItemViewModel extends ChatVoiceItemViewModel {
    public RightVoiceItemViewModel(ChatViewModel vm, FMessage message, boolean isSelf) {
        super(vm, message, isSelf);
    }
}
