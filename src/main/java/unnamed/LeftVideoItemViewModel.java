/*
 * Wraps a video message from the peer and passes its arguments unchanged to VideoMessageViewModel.
 */
package unnamed;

import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;

/** A video the peer sent. */
public class LeftVideoItemViewModel extends VideoMessageViewModel {
    public LeftVideoItemViewModel(ChatViewModel vm, FMessage message, boolean isSelf) {
        super(vm, message, isSelf);
    }
}
