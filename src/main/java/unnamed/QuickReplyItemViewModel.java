/*
 * Backs one quick-reply chat message. It shows the message text and decodes a JSON quick-reply
 * payload, taken from the message's local data or, failing that, its cloud data. Its button click
 * is routed by the payload's activity type through the shared ChatViewModel. Type 7 does not
 * navigate but posts an appraisal request event. setApprised then replaces the text with a
 * thank-you line, stores the message through the chat model and broadcasts the updated
 * conversation.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.tx.newreward.activity.CancellationActivity;
import me.tx.newreward.activity.VideoActivity;
import me.tx.newreward.activity.WebActivity;
import me.tx.newreward.entity.IMQuickReply;
import me.tx.newreward.entity.fim.FConversation;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.request.task.r_apprais;
import me.tx.newreward.viewmodel.ChatViewModel;

public class QuickReplyItemViewModel extends ChatMessageItemViewModel{
    /**
     * Text bound to the message body; setApprised overwrites it.
     */
    public ObservableField<String> content = new ObservableField<>();
    /**
     * Remains unset unless the payload's activity type is above zero, and is cleared again by
     * setApprised.
     */
    public ObservableField<String> buttonText = new ObservableField<>();
    IMQuickReply quickReply;

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // quickReply is still null when both local and cloud data were empty, and then a click
            // does nothing.
            if(quickReply!=null){
                int activityType = quickReply.getActivityType();

                // 1: app activity by name, 2: web page, 3/4: example videos, 5: customer service,
                // 6: account cancellation, 7: appraise the reply
                if (activityType == 1) {
                    try {
                        String[] strings = quickReply.getParams().split("\\?");
                        String activityName = strings[0];
                        // With params "ProfileActivity?id=5", activityName is "ProfileActivity"
                        // and "id=5" goes to BundleUtils; with no "?" an empty string is passed
                        // instead.
                        Bundle bundle = BundleUtils.getBundle(strings.length > 1 ? strings[1] : "");
                        // The class name is the app's package name plus ".activity." plus
                        // activityName. If no such class exists, the exception is printed by the
                        // catch below and no screen opens.
                        viewModel.startActivity(Class.forName(AppUtils.getPackName(BaseApplication.getInstance()) + ".activity." + activityName), bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (activityType == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "常见问题");
                    bundle.putString("url", quickReply.getParams());
                    viewModel.startActivity(WebActivity.class, bundle);
                } else if (activityType == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("videoType", 1);
                    viewModel.startActivity(VideoActivity.class, bundle);
                }else if (activityType == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("videoType", 0);
                    viewModel.startActivity(VideoActivity.class, bundle);
                }else if (activityType == 5) {
                    viewModel.initOfficialAppId();
                } else if (activityType == 6) {
                    viewModel.startActivity(CancellationActivity.class);
                } else if (activityType == 7) {
                    r_apprais appr = new r_apprais();
                    appr.setMsgId(message.getId());
                    // params must hold a decimal number here, otherwise Long.parseLong throws a
                    // NumberFormatException that this method does not catch.
                    appr.setRewardAcceptedId(Long.parseLong(quickReply.getParams()));
                    // The appraisal request is handed to the chat screen through this event rather
                    // than being sent from the item.
                    viewModel.uiEvents.apprisalEvent.setValue(appr);
                }
            }
        }
    });
    public QuickReplyItemViewModel(@NonNull @NotNull ChatViewModel viewModel,FMessage message,boolean isself) {
        super(viewModel,message,isself);

        String data = this.message.getData();
        content.set(data);
        // This local shadows the content field for the rest of the constructor, which is why the
        // field was set just above; local data wins and cloud data is the fallback.
        String content = message.getLocalData();
        if(TextUtils.isEmpty(content))
            content = message.getCloudData();
        if(!TextUtils.isEmpty(content)){
            quickReply = GsonUtils.GsonToBean(content, IMQuickReply.class);
            if(quickReply.getActivityType()>0){
                buttonText.set(quickReply.getBtnDes());
            }
        }
    }
    public QuickReplyItemViewModel(@NonNull @NotNull ChatViewModel viewModel) {
        super(viewModel);
    }
    public void setApprised(){
        buttonText.set(null);
        // The message data is replaced before content is refreshed and before the model update, so
        // both the view and the stored message carry the new text.
        message.setData("感谢您的评价,您的评价是我们前进的动力！");
        content.set(message.getData());
        FConversation send = viewModel.getModel().UpdateFMessageApprised(message);
        // Notifies Messenger subscribers registered under this token that the conversation
        // returned by the model changed.
        Messenger.getDefault().send(send, "FIM_ONVERSATIONCHANGED");
    }
}
