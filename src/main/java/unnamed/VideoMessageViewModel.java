/*
 * Chat message item for a video: it copies the message's path and data into observable fields and
 * derives a thumbnail URL from the data. Its play command goes through the chat view model's
 * message builder.
 */
package unnamed;

import androidx.databinding.ObservableField;

import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;

public class VideoMessageViewModel extends ChatMessageItemViewModel {

    public ObservableField<String> data = new ObservableField<>();
    public ObservableField<String> path = new ObservableField<>();

    public ObservableField<String> thumbnailUrl = new ObservableField<>();
    public BindingCommand playCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((ChatViewModel)viewModel).messageBuilder.onClickVideo(message);
        }
    });


    public VideoMessageViewModel(ChatViewModel viewModel, FMessage message, boolean self) {
        super(viewModel,message,self);
        path.set(message.getPath());
        data.set(message.getData());
        // The thumbnail is derived from data, not path, and reads it back from the field, so it
        // must follow data.set.
        thumbnailUrl.set(ImageTransformUtils.getVideoThumbnailUrl(data.get()));
    }

}
