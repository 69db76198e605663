/*
 * Builds the two rank tabs in code and reloads the rank each time a tab is selected. The tab
 * position goes into the view model's tabIndex, and GetRankList is called with that index. Each
 * reply must pass the view model's result check, then fills the item list and rankData. Only one
 * request is live at a time: selecting another tab or destroying the screen disposes the previous
 * one.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.Disposable;

import me.tx.newreward.R;
import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.RankBottomViewModel;
import unnamed.RankBottomBindingBase;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** The earnings rank by money or by count (tabs): loads the rank from the server into RankBottomViewModel, which lays out the top three and the rest. */
public class RankActivity extends MyBaseActivity<RankBottomBindingBase, RankBottomViewModel> {
    /**
     * The request in flight, or null before the first tab is selected.
     */
    private Disposable load;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.rank_bottom;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        ReportModel model = AppRepositories.provideDemoRepository();
        // Sets the signed-in user so the view model can show it alongside the rank.
        viewModel.currentUser.set(model.getUser());
        // One tab per rank type GetRankList serves (0 by money, 1 by count); a tab sets tabIndex and reloads.
        TabLayout tabs = findViewById(R.id.tab_layout);
        // Tabs are added unselected, so no load fires while they are built; the first load comes
        // from the select call at the end.
        tabs.addTab(tabs.newTab().setText("收益榜"), false);
        tabs.addTab(tabs.newTab().setText("完成榜"), false);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewModel.tabIndex.set(tab.getPosition());
                load(model);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Selecting the tab named by rankType fires onTabSelected, which sets tabIndex and runs
        // the first load. For example, rankType 1 opens on the count tab.
        tabs.getTabAt(getIntent().getIntExtra("rankType", 0)).select();
    }

    private void load(ReportModel model) {
        // Disposing the old subscription keeps a slow reply for the other tab from overwriting the
        // current list.
        if (load != null) load.dispose();
        load = model.GetRankList(viewModel.tabIndex.get()).compose(RxUtils.schedulersTransformer()).subscribe(rank -> {
            // If CheckResut rejects the reply nothing is updated, and the previous list stays on
            // screen.
            if (!viewModel.CheckResut(rank)) return;
            viewModel.loadItem(rank.getInnerData());
            viewModel.rankData.set(rank.getInnerData());
        }, viewModel::handleError);
    }

    @Override
    protected void onDestroy() {
        // Ends the request in flight, so its reply never reaches the view model after the screen
        // is gone.
        if (load != null) load.dispose();
        super.onDestroy();
    }

    @Override
    public RankBottomViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RankBottomViewModel.class);
    }
}
