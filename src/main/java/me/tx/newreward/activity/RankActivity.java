package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import io.reactivex.disposables.Disposable;

import me.tx.newreward.R;
import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.RankBottomViewModel;
import unnamed.RankBottomBindingBase;
import unnamed.ReportModel;
import unnamed.RxSchedulers;

/** The earnings rank: loads the rank from the server into RankBottomViewModel, which lays out the top three and the rest. */
public class RankActivity extends MyBaseActivity<RankBottomBindingBase, RankBottomViewModel> {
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
        viewModel.currentUser.set(model.getUser());
        viewModel.tabIndex.set(getIntent().getIntExtra("rankType", 0));
        load = model.GetRankList(viewModel.tabIndex.get()).compose(RxSchedulers.schedulersTransformer()).subscribe(rank -> {
            if (!viewModel.CheckResut(rank)) return;
            viewModel.loadItem(rank.getInnerData());
            viewModel.rankData.set(rank.getInnerData());
        }, viewModel::handleError);
    }

    @Override
    protected void onDestroy() {
        if (load != null) load.dispose();
        super.onDestroy();
    }

    @Override
    public RankBottomViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RankBottomViewModel.class);
    }
}
