/*
 * Stores a downloaded batch of offline messages and moves the conversation's sync marker forward.
 * For each message, it first copies the deleted flag, path and local data from any existing local
 * copy with the same id, so storing the server version keeps these fields. It then inserts each
 * message through the write database, updates and persists the conversation, and returns the list
 * through the parent's callback.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import me.tx.newreward.entity.base.BaseArrayBean;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.entity.fim.SqlitSqlInfo;

class OfflineMessagesConsumer implements Consumer<BaseArrayBean<FMessage>> {
    final OfflineCountConsumer parent;
    final long lastColundTime;

    OfflineMessagesConsumer(OfflineCountConsumer parent, long lastColundTime) {
        this.parent = parent;
        this.lastColundTime = lastColundTime;
    }

    @Override
    public void accept(BaseArrayBean<FMessage> mMessageBaseArrayBean) throws Exception {
        if (mMessageBaseArrayBean.getStateCode() == 200) {
            List<FMessage> mMessageList = mMessageBaseArrayBean.getInnerData();
            for (FMessage mFMessage : mMessageList) {
                try {
                    // A failed lookup is printed and skipped; that message keeps its server
                    // values.
                    FMessage localMsg = parent.reportModel.GetFMessage(mFMessage.getId());
                    if (localMsg != null) {
                        mFMessage.setDel(localMsg.isDel());
                        mFMessage.setPath(localMsg.getPath());
                        mFMessage.setLocalData(localMsg.getLocalData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            SQLiteDatabase mSQLiteDatabase = parent.dbHelper.getWriteDatabase();

            for (FMessage mFMessage : mMessageList) {
                try {
                    SqlitSqlInfo mInfo = MessageSqlBuilder.getInsertSql(mFMessage);
                    // Each insert is tried on its own, so one failing message does not stop the
                    // rest.
                    mSQLiteDatabase.insert(mInfo.getTableName(), null, mInfo.getContentValues());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            parent.dbHelper.closeDatabase();
            // The time comes from the server count, not from the messages, and it is stored even
            // when the list is empty.
            parent.conversation.setLastColundTime(lastColundTime);

            if (mMessageList.size() > 0) {
                // With an empty list, the last message id keeps its previous value.
                parent.conversation.setLastColundMsgId(mMessageList.get(0).getId());
            }
            parent.reportModel.UpdateConversationColundInfo(parent.conversation);
            // The merged list is reported even if some inserts failed.
            parent.callback.Success(mMessageList);
        } else {
            parent.callback.Fail(mMessageBaseArrayBean.getErrorMessage());
        }

    }
}
