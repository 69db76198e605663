/*
 * Chat item view model that adds two observable strings: data, copied from the message, and
 * thumbnailUrl, derived from that data. The one-argument constructor leaves both of them empty.
 */
package unnamed;

import androidx.databinding.ObservableField;

import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;

public class ChatMessageItemViewModel2 extends ChatMessageItemViewModel {

    // 缩略图
    public ObservableField<String> thumbnailUrl = new ObservableField<>();
    public ObservableField<String> data;

    public ChatMessageItemViewModel2(ChatViewModel viewModel) {
        super(viewModel);
        data = new ObservableField<>();
    }

    public ChatMessageItemViewModel2(ChatViewModel viewModel,FMessage model, boolean belongsToAuth) {
        super(viewModel, model, belongsToAuth);
        data = new ObservableField<>();
        // The thumbnail is computed once here, so a later change to data does not update
        // thumbnailUrl.
        data.set(model.getData());
        //生成缩略图
        thumbnailUrl.set(ImageTransformUtils.getThumbnailUrl(data.get()));
    }
}
