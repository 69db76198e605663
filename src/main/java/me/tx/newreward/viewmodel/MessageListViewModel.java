/*
 * Keeps the conversation list in step with a local store. loadData fetches the blacklist and then
 * the server's conversations and writes them into the store; showLocal rebuilds items from the
 * store, skipping blacklisted peers. Messenger tokens registered in initMessager trigger a reload,
 * a redraw, mark-all-read or clearing of idle conversations, and onCleared drops those
 * registrations. Each entry point returns quietly when no user is logged in.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.activity.ChatActivity;
import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.ApiChatUserInfo;
import me.tx.newreward.entity.LoginEntity;
import me.tx.newreward.entity.fim.FConversation;
import me.tx.newreward.entity.fim.instruct.FAfterRead;
import unnamed.BindingCommand;
import unnamed.Messenger;
import unnamed.ReportModel;
import unnamed.RowItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** The conversation list: the server's conversations kept in the local store, blacklisted peers hidden. */
public class MessageListViewModel extends MyBaseViewModel<ReportModel> {
    /**
     * Seven days in seconds (604800), compared in clearOlder against timestamps also in seconds.
     */
    public static final long IDLE_SECONDS = 7 * 24 * 3600;
    public final ObservableList<RowItemViewModel<MessageListViewModel>> items = new ObservableArrayList<>();
    public final ItemBinding<RowItemViewModel<MessageListViewModel>> itemBinding = ItemBinding.of(1, R.layout.item_conversation);
    /**
     * Blacklisted peer ids as strings, kept between loads. The set is replaced only when a
     * blacklist answer passes CheckResut, so a failed fetch keeps the previous set.
     */
    private final Set<String> blacks = new HashSet<>();

    public MessageListViewModel(Application application, ReportModel model) {
        super(application, model);
    }

    public void initMessager() {
        Messenger.getDefault().register(this, "MSG_ALL_READ", Integer.class, i -> readAll());
        Messenger.getDefault().register(this, "MSG_CLEAR_OLDER", Integer.class, i -> clearOlder());
        Messenger.getDefault().register(this, "FIM_SYNC", Integer.class, i -> loadData());
        Messenger.getDefault().register(this, "FIM_ONVERSATIONCHANGED", FConversation.class, c -> showLocal());
        Messenger.getDefault().register(this, "FIM_SELFREAD", FConversation.class, c -> showLocal());
    }

    /** Loads the blacklist, then the server's conversations into the store, and shows the store. */
    public void loadData() {
        LoginEntity user = getUser();
        if (user == null) return;
        addSubscribe(model.GetBlackList().compose(RxUtils.schedulersTransformer())
                .flatMap(black -> {
                    if (CheckResut(black)) {
                        blacks.clear();
                        for (ApiChatUserInfo u : black.getInnerData()) blacks.add(String.valueOf(u.getUserId()));
                    }
                    return model.GetConversations().compose(RxUtils.schedulersTransformer());
                })
                .subscribe(res -> {
                    // The store is shown even on a refused answer, so the user still sees what it
                    // already holds.
                    if (CheckResut(res)) model.SyncConversations(user.getUserId(), res.getInnerData());
                    showLocal();
                }, this::handleError));
    }

    public static boolean visible(FConversation c, Set<String> blacks) {
        return !blacks.contains(c.getChatUserId());
    }

    public void showLocal() {
        LoginEntity user = getUser();
        if (user == null) return;
        // Rows are built into a plain list first, then swapped in with one clear and one addAll
        // rather than per row.
        List<RowItemViewModel<MessageListViewModel>> rows = new ArrayList<>();
        for (FConversation c : model.LocalConversations(user.getUserId())) {
            if (!visible(c, blacks)) continue;
            RowItemViewModel<MessageListViewModel> row = new RowItemViewModel<>(this);
            row.title.set(TextUtils.isEmpty(c.getNickName()) ? c.getChatUserId() : c.getNickName());
            // A draft wins over the last message. Otherwise type 0 shows the text, 2 the voice
            // label, 3 the video label, and any other type the picture label.
            row.content.set(!TextUtils.isEmpty(c.getDraft()) ? "[草稿]" + c.getDraft() : c.getLastMsgType() == 0 ? c.getLastMsgData()
                    : c.getLastMsgType() == 2 ? "[语音]" : c.getLastMsgType() == 3 ? "[视频]" : "[图片]");
            row.badge.set(unreadText(c.getUnReadNumber()));
            Bundle chat = new Bundle();
            chat.putLong("chatId", Long.parseLong(c.getChatUserId()));
            chat.putString("chatName", row.title.get());
            row.itemClick = new BindingCommand(() -> startActivity(ChatActivity.class, chat));
            rows.add(row);
        }
        items.clear();
        items.addAll(rows);
    }

    public static String unreadText(int unread) {
        // For example, 0 or -1 gives an empty badge, 5 gives "5", and 150 gives "99+".
        return unread <= 0 ? "" : unread > 99 ? "99+" : String.valueOf(unread);
    }

    /** Reports every unread conversation read to the server, and stores it read. */
    public void readAll() {
        LoginEntity user = getUser();
        if (user == null) return;
        for (FConversation c : model.LocalConversations(user.getUserId())) {
            if (c.getUnReadNumber() <= 0) continue;
            FAfterRead read = new FAfterRead();
            read.setReportAccount(user.getUserId());
            read.setPeerAccount(c.getChatUserId());
            read.setConversationId(c.getConversationId());
            int num = c.getUnReadNumber();
            // The count is read before the store marks the conversation read, so the home tab is
            // told to subtract the old number, e.g. -3.
            model.SelfReadConvertion(c);
            Messenger.getDefault().send((long) -num, "MESSAGE_FRAME_CHANGE_UNREAD");
            // Each report is a separate request whose answer is ignored; the local store is
            // already marked read either way.
            addSubscribe(model.OnRead(read).compose(RxUtils.schedulersTransformer()).subscribe(r -> { }, this::handleError));
        }
        showLocal();
    }

    /** Drops the conversations with nothing for 7 days, with their messages. */
    public void clearOlder() {
        LoginEntity user = getUser();
        if (user == null) return;
        // The cutoff is now in seconds minus seven days; for example, now 1000000 gives 395200.
        model.ClearIdleConversations(user.getUserId(), System.currentTimeMillis() / 1000 - IDLE_SECONDS);
        showLocal();
    }

    @Override
    protected void onCleared() {
        Messenger.getDefault().unregister(this);
        super.onCleared();
    }
}
