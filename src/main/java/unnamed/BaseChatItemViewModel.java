package unnamed;

import androidx.databinding.ObservableField;

import me.tx.newreward.entity.TaskMsgNotifyEntity;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;

/** A task card in the chat (custom data type 1): its title and content; a tap shows the task's report. */
public class BaseChatItemViewModel extends ChatMessageItemViewModel {
    public TaskMsgNotifyEntity task;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand(() -> {
        if (task != null) viewModel.viewReport(task.getTaskId());
    });

    public BaseChatItemViewModel(ChatViewModel vm) {
        super(vm);
    }

    public BaseChatItemViewModel(ChatViewModel vm, FMessage model, TaskMsgNotifyEntity taskModel, boolean isLeft) {
        super(vm, model, isLeft);
        task = taskModel;
        title.set(taskModel.getTitle());
        content.set(taskModel.getContent());
    }
}
