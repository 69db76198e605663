package me.tx.newreward.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;
import unnamed.Messenger;

/**
 * Every screen of the app: binds its layout to its view model, then runs the hooks in the order
 * initParam, (binding), initData, initViewObservable, and carries out what the view model asks
 * (loading dialog, start a screen, finish).
 */
public abstract class MyBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public V binding;
    public VM viewModel;
    private ProgressDialog loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        beforeOncreate();
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        registerUIChange();
        initData();
        initViewObservable();
    }

    private void registerUIChange() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.getShowDialogEvent().observe(this, this::showLoading);
        uc.getDismissDialogEvent().observe(this, v -> closeLoading());
        uc.getStartActivityEvent().observe(this, this::startActivity);
        uc.getFinishEvent().observe(this, v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(viewModel);
        closeLoading();
    }

    protected void beforeOncreate() {
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Closes the layout's refresh and load-more as the view model reports each page. */
    public void setSmartRefreshLayout(SmartRefreshLayout layout) {
        if (!(viewModel instanceof MyBaseViewModel)) return;
        MyBaseViewModel.UIChangeEvents events = ((MyBaseViewModel<?>) viewModel).uiChangeEvents;
        events.getfinishRefreshing().observe(this, done -> layout.finishRefresh());
        events.getfinishLoadmore().observe(this, done -> layout.finishLoadMore());
    }

    /** Whether the screen shows an ad bar at its bottom; screens that do say so. */
    public boolean isCanBottomAvd() {
        return false;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /** Starts the screen as a new task, closing every screen open now. */
    public void startNewApp(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public boolean isGuest() {
        return !(viewModel instanceof MyBaseViewModel) || ((MyBaseViewModel<?>) viewModel).isGuest();
    }

    public void startLogin() {
        startActivity(new Intent(this, me.tx.newreward.activity.LoginActivity.class));
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String title) {
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
        }
        loading.setMessage(TextUtils.isEmpty(title) ? "请稍后..." : title);
        if (!loading.isShowing()) loading.show();
    }

    /** Offers the new version; confirm opens its download page. */
    public void showAppUpdate(me.tx.newreward.entity.appinfo.AppVersionEntity version) {
        new com.lxj.xpopup.XPopup.Builder(this).asConfirm("发现新版本 " + version.getVersionName(), version.getContent(), "以后再说", "立即更新",
                () -> startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(version.getUrl()))), null, version.isForce(),
                me.tx.newreward.R.layout.popup_tab_confirm).show();
    }

    public void closeLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }

    /** Whether the screen may be left by a swipe; a screen that must be left through onBackPressed turns it off. */
    protected boolean isCanSmartSwipe = true;

    public void setIsCanSmartSwipe(boolean canSwipe) {
        isCanSmartSwipe = canSwipe;
    }
}
