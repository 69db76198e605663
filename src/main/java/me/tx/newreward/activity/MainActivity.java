package me.tx.newreward.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.BR;
import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.BaseFragment;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.ui.centerpopupview.PopupGameChoseCenter;
import me.tx.newreward.fragment.HallFragment;
import me.tx.newreward.fragment.MainFrameFragment;
import me.tx.newreward.fragment.ShopsFragment;
import me.tx.newreward.fragment.SpreadFrameFragment;
import me.tx.newreward.viewmodel.MainViewModel;
import unnamed.MineFrameFragment;
import unnamed.MainBinding;
import unnamed.Messenger;

/**
 * The main screen: the splash ad hook, then the bottom tabs (tabGroup) switching the tab fragments
 * in fragmentContainer. Guests may browse; the entries that need an account send them to login.
 */
public class MainActivity extends MyBaseActivity<MainBinding, MainViewModel> {
    private List<Fragment> fragments;
    private int currentTab = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        loadSplashAd();
    }

    /** The home menu's game download (MESSAGE_OPEN_DOWNLOAD_GAME) opens the game channel chooser. */
    @Override
    public void initViewObservable() {
        Messenger.getDefault().register(viewModel, "MESSAGE_OPEN_DOWNLOAD_GAME", Integer.class,
                i -> new com.lxj.xpopup.XPopup.Builder(this).asCustom(new PopupGameChoseCenter(this, viewModel.getUser())).show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.syncUnread();
    }

    /** The tab fragments, in the order of tabGroup's buttons. A null entry leaves its tab inert. */
    protected List<Fragment> initTabFragments() {
        List<Fragment> tabs = new ArrayList<>();
        tabs.add(new MainFrameFragment());//首页
        tabs.add(new HallFragment());//大厅
        tabs.add(new ShopsFragment());//店铺
        tabs.add(new SpreadFrameFragment());//推广
        tabs.add(new MineFrameFragment());//我的
        return tabs;
    }

    /** No ad SDK is in the build: the splash ad is never shown, so the main work starts at once. */
    protected void loadSplashAd() {
        loadMainWork();
    }

    public void loadMainWork() {
        goMainWork(false);
    }

    /** Builds the tabs once and opens the first tab; skipAd: the splash ad was skipped rather than closed. */
    public void goMainWork(boolean skipAd) {
        if (fragments != null) {
            return;
        }
        fragments = initTabFragments();
        binding.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
        binding.tabGroup.check(binding.tabGroup.getChildAt(0).getId());
    }

    private void showTab(int index) {
        if (index == currentTab || index < 0) {
            return;
        }
        Fragment target = index < fragments.size() ? fragments.get(index) : null;
        if (target == null) {
            if (currentTab >= 0) {
                binding.tabGroup.check(binding.tabGroup.getChildAt(currentTab).getId());
            }
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment != target && fragment.isAdded()) {
                transaction.hide(fragment);
                if (fragment instanceof BaseFragment) ((BaseFragment) fragment).setIsFocus(false);
            }
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(binding.fragmentContainer.getId(), target);
        }
        if (target instanceof BaseFragment) ((BaseFragment) target).setIsFocus(true);
        transaction.commitNowAllowingStateLoss();
        currentTab = index;
    }
}
