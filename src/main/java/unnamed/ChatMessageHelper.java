/*
 * Tracks one conversation between the logged-in user and one peer, building outgoing messages and
 * polling the server on the main thread. A self-rescheduling Runnable calls pull every PULL_MILLIS
 * until onDestroy sets destroyed and removes it. The seen set of message ids is shared by the
 * constructor, every create path and pull, so a message already known locally is never handed to
 * the callback twice. pull also fetches server states and turns them into recall and read updates
 * through states. A single MediaPlayer plays one voice message at a time, reporting start and end
 * through the Callback.
 */
package unnamed;

import me.goldze.mvvmhabit.utils.RxUtils;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.entity.IMQuickReply;
import me.tx.newreward.entity.IMQuickReplyGroup;
import me.tx.newreward.entity.LoginEntity;
import me.tx.newreward.entity.MsgCustomData;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.entity.fim.instruct.FReBack;

/**
 * One open chat: makes the messages the user sends (type 0 text, 1 image, 2 voice, 3 video, 5 custom JSON),
 * and every PULL_MILLIS pulls the server's new messages of the conversation into the store, handing the
 * peer's to the callback oldest first.
 */
public class ChatMessageHelper {
    /**
     * Milliseconds between pulls; the first pull also waits one full period after construction.
     */
    public static final long PULL_MILLIS = 2000;
    private static final Gson GSON = new Gson();
    private final LoginEntity user;
    private final String chatUserId, convId;
    private final Callback callback;
    /**
     * Repository used for both the local store and the server calls.
     */
    private final ReportModel model = AppRepositories.provideDemoRepository();
    /**
     * Bound to the main looper, so pulls and their rescheduling run on the UI thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Ids already known; pull relies on HashSet.add returning false for an id already present to
     * drop duplicates.
     */
    private final Set<String> seen = new HashSet<>();
    /**
     * Checked by the Runnable and by asynchronous replies, which can arrive after onDestroy.
     */
    private boolean destroyed;

    /**
     * Implemented by the chat screen; every call here comes from the main thread.
     */
    public interface Callback {
        void endVoice(String msgId);
        void insertMsg(FMessage message, boolean immediate);
        void processMsg(String msgId, int curValue);
        void read();
        void revoke(String msgId);
        void setDraft(String draft);
        void startVideo(String msgId);
        void startVoice(String msgId);
        void suspendVoice(String msgId);
        void updatePath(String msgId, String path);
    }

    /**
     * Checks destroyed before pulling, then posts itself again, so polling keeps a fixed period
     * until onDestroy removes the pending post.
     */
    private final Runnable pull = new Runnable() {
        @Override
        public void run() {
            if (destroyed) return;
            pull();
            main.postDelayed(this, PULL_MILLIS);
        }
    };

    public ChatMessageHelper(LoginEntity user, long chatUserId, String startMessage, Callback callback) {
        this.user = user;
        this.chatUserId = String.valueOf(chatUserId);
        // Built from both numeric ids, smaller first; a user id that is not numeric makes
        // Long.parseLong throw here.
        this.convId = ChatRoomManager.convId(user.getUserId(), this.chatUserId);
        this.callback = callback;
        // Seeds seen with the locally stored messages returned for this conversation (20 asked
        // for), so a pull that returns them does not insert them again.
        for (FMessage m : model.LocalLaterMessage(user.getUserId(), convId, null, 20, true)) seen.add(m.getId());
        main.postDelayed(pull, PULL_MILLIS);
    }

    public String getConvId() {
        return convId;
    }

    /** Stores the server's new messages and hands the peer's unseen ones on, oldest first. */
    public void pull() {
        // Asks for the 20 latest messages; failures are ignored and the next period simply tries
        // again.
        model.HistoryMessage(user.getUserId(), convId, null, 20, new ListCallback<FMessage>() {
            @Override public void Subscribe(io.reactivex.disposables.Disposable d) { }
            @Override public void Fail(String info) { }
            @Override public void AcceptThrowable(Throwable ex) { }
            @Override public void Success(List<FMessage> newestFirst) {
                List<FMessage> fresh = new ArrayList<>();
                // seen.add is the left operand, so every returned id is marked seen, including the
                // user's own, though only the peer's are kept.
                for (FMessage m : newestFirst) if (seen.add(m.getId()) && chatUserId.equals(m.getFromUser())) fresh.add(m);
                // The server list is newest first; reversing gives oldest first, and the stable
                // sort by send time keeps that order for equal times. Example: [c(t=5), b(t=5),
                // a(t=3)] becomes [a, b, c].
                Collections.reverse(fresh);
                Collections.sort(fresh, Comparator.comparingLong(FMessage::getSendTime));
                // A reply landing after onDestroy is still recorded in seen but no longer shown.
                if (!destroyed) for (FMessage m : fresh) callback.insertMsg(m, false);
            }
        });
        // Only a state code of 200 is processed; errors are dropped without a retry beyond the
        // next period.
        model.GetOffLineMsg(convId, user.getUserId(), 0).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
            if (r.getStateCode() == 200 && !destroyed) states(r.getInnerData());
        }, e -> { });
    }

    /** The server's word on stored messages: the peer recalled one (revoke), or read the user's sent ones (read). */
    void states(List<FMessage> server) {
        // Collects read changes so the callback fires once per batch, not once per message.
        boolean read = false;
        for (FMessage s : server) {
            FMessage local = model.GetFMessage(s.getId());
            // Server states for messages with no local copy are skipped.
            if (local == null) continue;
            // A recall is applied when the server marks reBack 1 and the local send state is
            // anything but 2; the recall is stored locally and the row updated.
            if (s.getReBack() == 1 && local.getSendState() != 2) {
                FReBack r = new FReBack();
                r.setMsgId(s.getId());
                r.setConversationId(convId);
                model.ReBackMessage(user.getUserId(), r);
                callback.revoke(s.getId());
            } else if (s.getSendState() == 3 && local.getSendState() == 1 && user.getUserId().equals(local.getFromUser())) {
                local.setSendState(3);
                model.UpdateFMessageState(local);
                read = true;
            }
        }
        if (read) callback.read();
    }

    /**
     * Only builds the message from the user to the peer; nothing here stores or sends it. Its id
     * goes into seen so a later pull echoing it is not inserted again.
     */
    private FMessage create(int type, String data, String path) {
        FMessage m = ChatRoomManager.Instance().createMessage(user.getUserId(), chatUserId, convId, true);
        m.setType(type);
        m.setData(data);
        m.setPath(path);
        seen.add(m.getId());
        return m;
    }

    public FMessage getSendTextMsg(String text) {
        return create(0, text, null);
    }

    /**
     * One image message per path, in list order; an empty list yields an empty result.
     */
    public List<FMessage> getSendImageMsg(List<String> paths) {
        List<FMessage> l = new ArrayList<>();
        for (String p : paths) l.add(create(1, null, p));
        return l;
    }

    /**
     * Same as images but with type 3, one message per path.
     */
    public List<FMessage> getSendVodioMsg(List<String> paths) {
        List<FMessage> l = new ArrayList<>();
        for (String p : paths) l.add(create(3, null, p));
        return l;
    }

    /**
     * The voice length is kept as a string in the size field.
     */
    public FMessage getSendVoiceMsg(String path, int length) {
        FMessage m = create(2, null, path);
        m.setSize(String.valueOf(length));
        return m;
    }

    /** The task card of the reward (custom data type 1). */
    public List<FMessage> getSendRewardMsg(RewardEntity reward) {
        Map<String, Object> task = new HashMap<>();
        task.put("taskId", reward.getId());
        task.put("title", reward.getRewardTitle());
        task.put("content", reward.getProjectName());
        MsgCustomData data = new MsgCustomData();
        data.setDataType(1);
        data.setData(task);
        // Wrapped in an ArrayList so the caller gets a mutable list of one message.
        return new ArrayList<>(Collections.singletonList(create(5, GSON.toJson(data), null)));
    }

    public void copyText(FMessage message) {
        // Copies the message's data as a plain-text clip labelled "msg", then confirms with a
        // short toast.
        Context c = AppContext.getContext();
        ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("msg", message.getData()));
        ToastUtils.infoShort("已复制");
    }

    /** The chosen quick reply, shown as the customer service's text with the reply as its localData (kept locally). */
    public void choseQuickReplyMessage(IMQuickReply reply) {
        // Sender and receiver are swapped: the peer is the sender, so the reply shows on the
        // peer's side. It is stored with state 1 and inserted immediately, not through pull.
        FMessage m = ChatRoomManager.Instance().createMessage(chatUserId, user.getUserId(), convId, true);
        m.setType(0);
        m.setData(reply.getContent());
        m.setLocalData(GSON.toJson(reply));
        m.setSendState(1);
        seen.add(m.getId());
        model.InsertFmessage(m);
        callback.insertMsg(m, true);
    }

    /** The customer service's quick-reply groups, shown as its message (custom data type 4, kept locally). */
    public void setQuickReplyMessage(List<IMQuickReplyGroup> groups, String draft, String headUrl, String nickName, String vipType, String isManager, String appEnum) {
        MsgCustomData data = new MsgCustomData();
        data.setDataType(4);
        data.setData(groups);
        // Also sent as if from the peer; besides storing it, the conversation's last message is
        // updated with the draft and the profile fields passed in.
        FMessage m = ChatRoomManager.Instance().createMessage(chatUserId, user.getUserId(), convId, true);
        m.setType(5);
        m.setData(GSON.toJson(data));
        m.setSendState(1);
        seen.add(m.getId());
        model.InsertFmessage(m);
        model.UpdateConversationLastMsg(user.getUserId(), convId, m, true, draft, headUrl, nickName, vipType, isManager, appEnum);
        callback.insertMsg(m, true);
    }

    /** Stops pulling and keeps the unsent text as the conversation's draft. */
    public void onDestroy(String draft) {
        // destroyed is set first so in-flight replies are dropped; stopVoice then sends endVoice
        // for any playing message before the draft is handed over.
        destroyed = true;
        main.removeCallbacks(pull);
        stopVoice();
        callback.setDraft(draft);
    }

    private android.media.MediaPlayer player;
    private String playing;

    /** Plays a voice message from its local file, else from its address; a tap on the one playing stops it. */
    public void onClickVoice(FMessage m) {
        // The playing id is read before stopVoice clears it; tapping the message already playing
        // therefore only stops it.
        String was = playing;
        stopVoice();
        if (m.getId().equals(was)) return;
        // Uses the local file when its path exists, else the data field as the source address.
        String src = m.getPath() != null && new java.io.File(m.getPath()).exists() ? m.getPath() : m.getData();
        try {
            player = new android.media.MediaPlayer();
            player.setDataSource(src);
            // On completion the player is released and endVoice is sent, the same as a manual
            // stop.
            player.setOnCompletionListener(p -> stopVoice());
            // prepare is synchronous, so this call waits until the source is ready.
            player.prepare();
            player.start();
            playing = m.getId();
            callback.startVoice(playing);
        } catch (Exception e) {
            stopVoice();
            ToastUtils.errorShort("语音播放失败");
        }
    }

    private void stopVoice() {
        // Safe to call repeatedly: each part runs only when something is still held.
        if (player != null) { player.release(); player = null; }
        if (playing != null) { callback.endVoice(playing); playing = null; }
    }

    /**
     * Playback itself is left to the screen; only the id is passed on.
     */
    public void onClickVideo(FMessage m) {
        callback.startVideo(m.getId());
    }
}
