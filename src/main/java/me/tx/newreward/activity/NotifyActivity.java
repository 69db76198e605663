/*
 * Shows a pull-to-refresh notification list whose kind and conversation come from intent extras.
 * initParam reads notifyType, title and convId, and initData passes them to the view model through
 * reset and the title field, so initParam has to run first.
 */
package me.tx.newreward.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.header.StoreHouseHeader;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.NotifyViewModel;

import unnamed.NotifyBinding;

public class NotifyActivity extends MyBaseActivity<NotifyBinding, NotifyViewModel> {
    /**
     * Stays 0 when there are no extras or no "notifyType" key.
     */
    private int notifyType = 0;
    /**
     * Both stay null when the intent has no extras. The "通知" and "0" defaults apply only when
     * extras exist but lack the key.
     */
    private String title,convId;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notify;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * 初始化数据，供自定义实现
     */
    @Override
    public void initData() {
        //使用ImmersionBar
        super.initData();
        ImmersionBar.with(this).navigationBarColor(R.color.colorWhite)
                .titleBar(R.id.title_rel)
                .statusBarDarkFont(true)
                .init();
        StoreHouseHeader header = new StoreHouseHeader(this);
        // The StoreHouse header draws this text as its refresh animation.
        header.initWithString("LOADING...");
        binding.refreshLayout.setRefreshHeader(header)
                .setPrimaryColors(Color.parseColor("#FAFAFA"),getResources().getColor(R.color.white_bg));
        setSmartRefreshLayout(binding.refreshLayout);
        // Loads the list for the given type and conversation.
        viewModel.reset(notifyType,convId);
        viewModel.title.set(title);
    }


    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle!= null) {
            notifyType = bundle.getInt("notifyType",0);
            title = bundle.getString("title","通知");
            convId = bundle.getString("convId","0");
        }
    }

    @Override
    public NotifyViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(NotifyViewModel.class);
    }
}
