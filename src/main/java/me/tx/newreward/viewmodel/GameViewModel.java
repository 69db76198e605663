/*
 * Pages trial apps into observableList, marking each one installed when the package manager has a
 * launch intent for its package. Channel picks reach the screen through openChannelEvent, and a
 * game name set beforehand is sent through the same event once a page arrives. A finished trial is
 * reported with its play time, after which the list reloads from page 1. A per-user boolean is
 * kept in shared preferences.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.TrialAppEntity;
import unnamed.BindingCommand;
import unnamed.GameItemViewModel;
import unnamed.LinearViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SharedPrefsUtils;
import unnamed.ToastUtils;

/** The game hall: the offer-wall channels and the trial apps paid by the time played. */
public class GameViewModel extends ToolbarViewModel<ReportModel> {
    public final UiEvents uiEvents = new UiEvents();
    public final ObservableList<GameItemViewModel> observableList = new ObservableArrayList<>();
    public final ItemBinding<GameItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_trial_app);
    public final BindingCommand<String> channelCommand = new BindingCommand<String>(channel -> uiEvents.openChannelEvent.setValue(channel));
    private String needOpenGame = "";

    public GameViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
        setTitleText("游戏大厅");
    }

    public void setNeedOpenGame(String gameName) {
        // Null is stored as an empty string, which reset treats as nothing to open.
        needOpenGame = gameName == null ? "" : gameName;
    }

    public void reset(int page) {
        addSubscribe(model.GetTrialApps(page).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            if (!CheckResut(d)) return;
            if (page == 1) observableList.clear();
            for (TrialAppEntity e : d.getInnerData())
                observableList.add(new LinearViewModel(this, e, getApplication().getPackageManager().getLaunchIntentForPackage(e.getPackageName()) != null));
            // The pending game opens after any successful page, not only page 1. It is then
            // cleared so a later reload does not open it again.
            if (!TextUtils.isEmpty(needOpenGame)) {
                uiEvents.openChannelEvent.setValue(needOpenGame);
                needOpenGame = "";
            }
        }, this::handleError));
    }

    public String getUserId() {
        return getUser() == null ? "" : getUser().getUserId();
    }

    public boolean hasNovaRemark() {
        // The key joins novaRemark_ with the user id, e.g. novaRemark_42, so each account keeps
        // its own flag. It reads false until setHasNovaRemark has run for that id.
        return SharedPrefsUtils.getInstance().getBoolean("novaRemark_" + getUserId(), false);
    }

    public void setHasNovaRemark() {
        SharedPrefsUtils.getInstance().put("novaRemark_" + getUserId(), true);
    }

    public void trySucessApp(long appId, long useTime) {
        addSubscribe(model.TrySucessApp(appId, useTime).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            if (CheckResut(d)) {
                ToastUtils.successShort(d.getInnerData().getMsg());
                // Reloading from page 1 clears the list before adding, so the installed marks are
                // recomputed as well.
                reset(1);
            }
        }, this::handleError));
    }

    public static class UiEvents {
        public final SingleLiveEvent<String> openChannelEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> openAppEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Integer> checkUsageEvent = new SingleLiveEvent<>();
    }
}
