/*
 * Login screen with two tabs, SMS-code login and password login, each a fragment in a pager, plus
 * a WeChat login path. The WeChat API state is reset before creation. The startActivity flag read
 * from the launch extras goes both to the view model and to each fragment's xyAgreed field. Tab
 * headers use a custom layout that is bold, larger and marked with a dot when selected. When the
 * view model fires wechatLoginEvent, the activity registers with WeChat and sends an authorization
 * request, or shows a toast if registration fails.
 */
package me.tx.newreward.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.data.wechat.WechatApi;
import me.tx.newreward.fragment.login.PasswordFragment;
import me.tx.newreward.fragment.login.ShortMsgFragment;
import me.tx.newreward.viewmodel.LoginViewModel;

import unnamed.LoginBinding;
import unnamed.LoginPagerAdapter;
import unnamed.ToastUtils;

public class LoginActivity extends MyBaseActivity<LoginBinding, LoginViewModel> {
    /**
     * Stays true when there are no extras. initParam clears it only when the startActivity extra
     * is present and not 1.
     */
    private boolean startActivity = true;
    @Override
    protected void beforeOncreate() {
        super.beforeOncreate();
        WechatApi.reset();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setStartActivity(startActivity);
        //使用ImmersionBar库修改状态栏
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.toolbar) //解决状态栏和布局重叠问题
                .statusBarDarkFont(false)
                .keyboardEnable(false)
                .init();
        viewModel.initWechatApi();
        initTabControl();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // A missing key counts as 1, so only an explicit other value such as 0 makes the flag
            // false.
            startActivity = bundle.getInt("startActivity",1) == 1;
            Log.e("startActivity",startActivity+"");
        }
    }

    /**
     * The listener is added before the pager is attached, so it is already in place when
     * setupWithViewPager creates the tabs.
     */
    public void initTabControl(){
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                // A tab gets the tab_menu custom view lazily, on its first selection change, if it
                // does not have one yet.
                if (tabView == null) {
                    tab.setCustomView(R.layout.tab_menu);
                    tabView = tab.getCustomView();
                }

                //选中时字体加粗放大
                ImageView image = tabView.findViewById(R.id.iv_dot);
                TextView title = tabView.findViewById(R.id.tv_tab);
                // Selected style is bold text at size 17 with the dot shown. onTabUnselected
                // restores plain text at 14 and hides the dot with INVISIBLE, which keeps its
                // space in the layout.
                title.getPaint().setFakeBoldText(true);
                title.setText(tab.getText());
                title.setTextSize(17);
                image.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView == null) {
                    tab.setCustomView(R.layout.tab_menu);
                    tabView = tab.getCustomView();
                }
                ImageView image = tabView.findViewById(R.id.iv_dot);
                TextView title = tabView.findViewById(R.id.tv_tab);
                title.getPaint().setFakeBoldText(false);
                title.setText(tab.getText());
                title.setTextSize(14);
                image.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        initViewPager();
        // Tabs exist only after initViewPager links the pager, so the count is read here. With the
        // two fragments, the tags are 0 and 1.
        int tabsCount = binding.tabLayout.getTabCount();
        for (int i = 0; i < tabsCount; i++) {
            binding.tabLayout.getTabAt(i).setTag(i);
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.wechatLoginEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // regToWx must succeed before getApi is used. The request asks for the user-info
                // scope and carries a fixed state string.
                if (WechatApi.regToWx(LoginActivity.this)) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    WechatApi.getApi().sendReq(req);
                } else {
                    ToastUtils.infoShort("抱歉,调用微信失败,请重试");
                }
            }
        });
    }

    public void initViewPager(){
        List<Fragment> fragments = new ArrayList<>();
        List<String> titleString = new ArrayList<>();

        ShortMsgFragment shortMsgFragment =  new ShortMsgFragment();
        // Fragments and titles are paired by list order: index 0 is SMS login and index 1 is
        // password login.
        shortMsgFragment.xyAgreed = startActivity;
        fragments.add(shortMsgFragment );

        PasswordFragment passwordFragment =  new PasswordFragment();
        passwordFragment.xyAgreed = startActivity;
        fragments.add(passwordFragment);


        titleString.add("短信登录");
        titleString.add("密码登录");



        LoginPagerAdapter adapter = new LoginPagerAdapter(getSupportFragmentManager(),this,fragments,titleString);
        binding.pager.setAdapter(adapter);

        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
