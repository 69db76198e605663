/*
 * Sets up the punishment list. initParam reads the type and title from the extras. initData styles
 * the bars and the refresh header, registers the refresh layout, passes the title to the view
 * model, and ends by calling reset with the type.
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
import me.tx.newreward.viewmodel.PunishmentViewModel;

import unnamed.PunishmentBinding;

/**
 * Punishment records of one punishType (extras "punishType", "title"), paged, with pull-to-refresh.
 */
public class PunishmentActivity extends MyBaseActivity<PunishmentBinding, PunishmentViewModel> {
    /**
     * Stays 0 when no extras are given, and the title then stays null.
     */
    private int punishType = 0;
    private String title;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.punishment;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // The title bar view gets top padding for the status bar, and the status icons are dark to
        // suit the light bars.
        ImmersionBar.with(this).navigationBarColor(R.color.colorWhite)
                .titleBar(R.id.title_rel)
                .statusBarDarkFont(true)
                .init();
        // While refreshing, the header draws the outline of this text as its animation.
        StoreHouseHeader header = new StoreHouseHeader(this);
        header.initWithString("LOADING...");
        binding.refreshLayout.setRefreshHeader(header)
                .setPrimaryColors(Color.parseColor("#FAFAFA"), getResources().getColor(R.color.white_bg));
        setSmartRefreshLayout(binding.refreshLayout);
        viewModel.setTitleText(title);
        // Called last, after the title and the refresh layout are in place.
        viewModel.reset(punishType);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            punishType = bundle.getInt("punishType", 0);
            title = bundle.getString("title");
        }
    }

    @Override
    public PunishmentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PunishmentViewModel.class);
    }
}
