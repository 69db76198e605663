package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.fim.FConversation;
import unnamed.Messenger;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** The main screen's view model: the screen holds only the tab bar, each tab has its own view model. */
public class MainViewModel extends MyBaseViewModel<ReportModel> {
    public MainViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }

    /** Syncs the conversations and hands the home tab their unread total. */
    public void syncUnread() {
        if (isGuest()) return;
        String userId = getUser().getUserId();
        addSubscribe(model.GetConversations().compose(RxUtils.schedulersTransformer()).subscribe(res -> {
            if (!CheckResut(res)) return;
            long unread = 0;
            for (FConversation c : model.SyncConversations(userId, res.getInnerData())) unread += c.getUnReadNumber();
            Messenger.getDefault().send(unread, "MESSAGE_FRAME_INIT_UNREAD");
        }, this::handleError));
    }
}
