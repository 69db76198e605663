/*
 * Lists the user's props and reacts to the view model's events. The mode from the intent is copied
 * into the view model before its title and first load. Each event then does one of three things:
 * it asks for confirmation, it shows a toast saying where the prop is used, or it launches a mini
 * program built from the event's fields.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.viewmodel.PropCountViewModel;
import unnamed.PropCountBinding;
import unnamed.ToastUtils;

/** The props: used and expired ones (the default), or with extra invalidMode=false the usable ones, each usable by its type. */
public class PropInvalidActivity extends MyBaseActivity<PropCountBinding, PropCountViewModel> {
    /**
     * Defaults to true, the used-and-expired list, when no extra is given.
     */
    private boolean invalidMode = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492964;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Reads the flag only when extras exist; a missing key also keeps true.
        if (getIntent().getExtras() != null) invalidMode = getIntent().getExtras().getBoolean("invalidMode", true);
    }

    @Override
    public void initData() {
        super.initData();
        // The mode is copied first, so initTitle and loadData, called next, already see it.
        viewModel.invalidMode = invalidMode;
        viewModel.initTitle();
        setSmartRefreshLayout(binding.refreshLayout);
        viewModel.loadData();
        viewModel.initUserRewardBonus();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Three events share one confirm dialog; each carries its own QuerySure with the title and
        // the action to run.
        viewModel.events.rewardBonusConfirmEvent.observe(this, this::confirm);
        viewModel.events.vipCardConfirmEvent.observe(this, this::confirm);
        viewModel.events.shopConfirmEvent.observe(this, this::confirm);
        // These two prop types are not used from this screen, so their events only tell the user
        // to use them when publishing a task or when pinning one.
        viewModel.events.navigateEvent.observe(this, v -> ToastUtils.infoShort("请在发布任务时使用该道具"));
        viewModel.events.redirectEvent.observe(this, v -> ToastUtils.infoShort("请在任务置顶时使用该道具"));
        viewModel.events.payRequestEvent.observe(this, pay -> {
            // The API object is created with the app id carried by the event, so the request is
            // sent under that id.
            IWXAPI api = WXAPIFactory.createWXAPI(this, pay.getAppId());
            // If the WeChat app is missing, a toast is shown and nothing is sent.
            if (!api.isWXAppInstalled()) {
                ToastUtils.infoShort("未安装微信");
                return;
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = pay.getUserName();
            req.path = pay.getPath();
            // The user name, path and type all come from the event and choose which mini program
            // and page open.
            req.miniprogramType = pay.getMiniprogramType();
            api.sendReq(req);
        });
    }

    private void confirm(QuerySure sure) {
        // Confirming runs the QuerySure's Ok callback. Cancel has no action, the cancel button
        // stays visible, and the popup uses the popup_adv_confirm layout.
        new XPopup.Builder(this).asConfirm(sure.getTitle(), "道具使用后不可撤回，确定使用吗？", "取消", "确定",
                () -> sure.getiSure().Ok(), null, false, R.layout.popup_adv_confirm).show();
    }

    @Override
    public PropCountViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(PropCountViewModel.class);
    }
}
