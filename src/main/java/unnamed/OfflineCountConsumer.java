/*
 * Handles the server's offline-message count for one conversation, and starts the offline-message
 * download when one is needed. A state code of 200 with a server number above the stored
 * lastColundTime triggers a fetch of messages after that time. The fetch is passed through
 * RxUtils' scheduler transformer, and its subscription is handed to callback.Subscribe. Its
 * results go to OfflineMessagesConsumer, or to OfflineMessagesErrorConsumer on error. Both reach
 * back into this object's package-visible fields.
 */
package unnamed;

import me.goldze.mvvmhabit.utils.RxUtils;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;

import me.tx.newreward.entity.base.BaseObjectBean;
import me.tx.newreward.entity.common.CommonLongEntity;
import me.tx.newreward.entity.fim.FConversation;
import me.tx.newreward.entity.fim.FMessage;

class OfflineCountConsumer implements Consumer<BaseObjectBean<CommonLongEntity>> {
    final ReportModel reportModel;
    final long lastColundTime;
    final ListCallback<FMessage> callback;
    final FConversation conversation;
    final String userId;
    final DatabaseHelper dbHelper;

    OfflineCountConsumer(ReportModel reportModel, long lastColundTime, ListCallback<FMessage> callback, FConversation conversation, String userId, DatabaseHelper dbHelper) {
        this.reportModel = reportModel;
        this.lastColundTime = lastColundTime;
        this.callback = callback;
        this.conversation = conversation;
        this.userId = userId;
        this.dbHelper = dbHelper;
    }

    @Override
    public void accept(BaseObjectBean<CommonLongEntity> countEntity) {
        if (countEntity.getStateCode() == 200) {
            final long serverNum = countEntity.getInnerData().getNum();
            // Example: stored 100 and server 150 starts a fetch; stored 150 and server 150 (or
            // server below stored) reports success with an empty list and makes no request.
            if (lastColundTime < serverNum) {
                callback.Subscribe(
                        reportModel.GetOffLineMsg(conversation.getConversationId(), userId, lastColundTime)
                                .compose(RxUtils.schedulersTransformer())
                                .subscribe(new OfflineMessagesConsumer(this, serverNum), new OfflineMessagesErrorConsumer(this))
                );
            } else {
                callback.Success(new ArrayList<>());
            }
        } else {
            // Any state code other than 200 ends here with the server's error message, and no
            // fetch is made.
            callback.Fail(countEntity.getErrorMessage());
        }

    }
}
