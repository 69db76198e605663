/*
 * Shows one reward task's submissions to be audited in a ViewPager, with previous and next
 * buttons. initParam copies the intent extras into fields, and initData then passes all of them to
 * the view model before its first loadData, so initParam has to run first. The page listener keeps
 * the button visibility in step with the current page and loads more data when the user reaches
 * the second-to-last page. View model events move the pager and show confirm dialogs.
 */
package me.tx.newreward.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.viewmodel.MissionAuditViewModel;

import unnamed.DialogUtils;
import unnamed.MissionAuditBinding;

public class MissionAuditActivity extends MyBaseActivity<MissionAuditBinding, MissionAuditViewModel> {

    private long rewardId;//总任务ID
    private int rewardTipPosition;//总任务列表索引位置
    /**
     * Starts at 1, but this default only holds when the intent has no extras. With extras and no
     * "entranceype" key, getInt gives 0.
     */
    private int entranceype = 1;
    private long acceptId;//申领任务ID
    /**
     * The value -1 stands for no record position, and initParam uses the same default when the key
     * is missing.
     */
    private int rewardRecordPostion = -1;
    private long acceptSubmitLogId;
    private String rewardRecordSearchContent;
    private int rewardRecordFindType;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mission_audit;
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
        initviewPagerListener();
        // Every setter runs before loadData, so the first request sees all the values read in
        // initParam.
        viewModel.setRewardId(rewardId);
        viewModel.setRewardTipPosition(rewardTipPosition);
        viewModel.setAcceptId(acceptId);
        viewModel.setRewardRecordPostion(rewardRecordPostion);
        viewModel.setEntranceype(entranceype);
        viewModel.setAcceptSubmitLogId(acceptSubmitLogId);
        viewModel.setRewardRecordSearchContent(rewardRecordSearchContent);
        viewModel.setRewardRecordFindType(rewardRecordFindType);
        viewModel.loadData();
        viewModel.initMessager();
        viewModel.title.set("联系他");
        // The selected tab starts at 0.
        viewModel.selectedTab.set(0);
    }


    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // Without extras, every field keeps its initializer: the ids are 0, rewardRecordPostion is
        // -1, entranceype is 1 and the search content is null. With extras, each missing key falls
        // back to the default shown here.
        if (bundle!= null) {
            rewardId = bundle.getLong("rewardTaskId");
            rewardTipPosition = bundle.getInt("rewardTipPosition",-1);
            acceptId = bundle.getLong("acceptId");
            entranceype = bundle.getInt("entranceype");
            rewardRecordPostion = bundle.getInt("rewardRecordPostion",-1);
            acceptSubmitLogId = bundle.getLong("acceptSubmitLogId",-1);
            rewardRecordSearchContent = bundle.getString("rewardRecordSearchContent");
            rewardRecordFindType = bundle.getInt("rewardRecordFindType",-1);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.setPage.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Moving the pager also triggers onPageSelected, which updates the buttons and the
                // view model's current item.
                binding.viewPager.setCurrentItem(position);
            }
        });
        viewModel.events.showConfirm.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(QuerySure querySure) {
                // Skips the dialog while finishing, so Ok never runs in that case.
                if (!isFinishing()) { //活动
                    DialogUtils.Confirm(MissionAuditActivity.this, "温馨提示", querySure.getTitle()).onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            querySure.getiSure().Ok();
                        }
                    }).show();
                }
            }
        });

    }

    public void initviewPagerListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions at or beyond the number of loaded pages are ignored.
                int count = viewModel.pages.size();
                if (position < count) {
                    viewModel.setCurrentItem(position);
                    if (position == 0) {
                        binding.prevButton.setVisibility(View.GONE);
                    } else {
                        binding.prevButton.setVisibility(View.VISIBLE);
                    }
                    // With 5 pages, selecting position 3 (count - 2) loads more and keeps next
                    // visible, while selecting 4 hides next. The previous button is hidden only on
                    // position 0.
                    if (position == count - 1) {
                        binding.nextButton.setVisibility(View.GONE);
                    } else {
                        if (position == count - 2)
                            viewModel.loadData();
                        binding.nextButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public MissionAuditViewModel initViewModel() {
        // The view model is scoped to this activity and built by the shared application factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MissionAuditViewModel.class);
    }
}
