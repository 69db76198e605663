/*
 * Item view model for one chat message row. The constructor copies the message's send state and
 * sender side into observable fields, and the row layout binds to those fields. Menu taps arrive
 * through operationCommand as an integer and are forwarded to a ChatOperationListener attached
 * with setAttachOperation. shopCommand opens a shop using data held by the parent ChatViewModel.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tx.newreward.activity.ShopActivity;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;

public class ChatMessageItemViewModel extends MultiItemViewModel<ChatViewModel> {
    public FMessage message;
    public ObservableField<Integer> contentType = new ObservableField<>();
    //发送状态
    public ObservableField<Integer> sendState = new ObservableField<>(-2);
    public ObservableField<Integer> progress = new ObservableField<>();

    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<Boolean> isSelf = new ObservableField<>();
    public ObservableField<Integer> menuType = new ObservableField<>(0);
    private ChatOperationListener operationListener;


    public ChatMessageItemViewModel(@NonNull ChatViewModel viewModel) {
        super(viewModel);
    }

    /**
     * message must be non-null because its send state is read straight away; contentType always
     * starts at 0 for items built this way.
     */
    public ChatMessageItemViewModel(@NonNull ChatViewModel viewModel, FMessage message,boolean isSelf) {
        super(viewModel);
        this.message = message;
        contentType.set(0);
        this.isSelf.set(isSelf);

        sendState.set(message.getSendState());
    }

    /**
     * Until a listener is attached, the copy, recall and delete actions do nothing.
     */
    public void setAttachOperation(ChatOperationListener listener) {
        this.operationListener = listener;
    }


    /**
     * 复制文字
     */

    private void copyText() {
        if (operationListener != null) {
            operationListener.copyText(this);
        }
    }

    /**
     * 删除消息
     */
    private void delete() {
        if (operationListener != null) {
            operationListener.delete(this);
        }
    }

    /**
     * 撤回消息
     */
    private void recall() {
        if (operationListener != null) {
            operationListener.recall(this);
        }
    }

    /**
     * 选择
     */
    public BindingCommand<Integer> operationCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            // Index 0 copies, 1 recalls and 2 deletes; any other value falls through the switch
            // and is ignored.
            switch (integer) {
                case 0:
                    copyText();
                    break;
                case 1:
                    recall();
                    break;
                case 2:
                    delete();
                    break;
            }
        }
    });
    public BindingCommand shopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //拉起店铺
            if (message != null&&!isSelf.get()) {
                // The shop id and VIP type are read from the parent view model's chatUserInfo
                // rather than from the message, so the result depends on chatUserInfo at tap time
                // and not on which message was tapped.
                Bundle bundle = new Bundle();
                bundle.putLong("shopId", viewModel.chatUserInfo.get().getUserId());
                bundle.putInt("vipType", viewModel.chatUserInfo.get().getVipType());
                viewModel.startActivity(ShopActivity.class,bundle);
            }
        }
    });


    /**
     * Each callback receives the item itself, so the handler can find the message to copy, delete
     * or recall.
     */
    public interface ChatOperationListener {
        void copyText(ChatMessageItemViewModel mItem);
        void delete(ChatMessageItemViewModel mItem);
        void recall(ChatMessageItemViewModel mItem);
    }
}
