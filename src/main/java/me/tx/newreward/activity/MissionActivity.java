/*
 * Shows the user's accepted missions as one list filtered by four status tabs and turns the view
 * model's events into dialogs, popups, scrolling and keyboard actions. The tab listener is
 * attached before the tabs are added, so adding tab 0 as selected already calls
 * viewModel.reset(0). After that, each tab's Integer tag (0 to 3) picks the list to reload. A
 * data-binding callback on missionGroup rewrites the four tab labels with their counts. Scroll
 * events write the first fully visible row back into the view model, and onDestroy removes the
 * missionGroup callback.
 */
package me.tx.newreward.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.chat.KeyboardUtils;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.extend.RedOpen;
import me.tx.newreward.entity.mine.MineMissionGroupEntity;
import me.tx.newreward.entity.report.ReportTipEntity;
import me.tx.newreward.mlayout.RedEnvelopeDialog;
import me.tx.newreward.request.task.r_apprais;
import me.tx.newreward.ui.MineAppraiseBottom;
import me.tx.newreward.ui.centerpopupview.ViewReportCenter;
import me.tx.newreward.viewmodel.MissionViewModel;
import me.tx.newreward.viewmodel.dialog.ViewReportViewModel;

import unnamed.AvdUtils;
import unnamed.CancelListener;
import unnamed.ConfirmListener;
import unnamed.DialogUtils;
import unnamed.MissionFragmentBinding;
import unnamed.PopupCallbackAdapter;
import unnamed.ToastUtils;
import unnamed.ViewReportBinding;

public class MissionActivity extends MyBaseActivity<MissionFragmentBinding, MissionViewModel> {
    /**
     * Each popup field holds the popup most recently built, so the dismiss observers and the inner
     * callbacks act on that popup.
     */
    BasePopupView appraisePopupView,advPopupView,reportPopupView;
    /**
     * The current red envelope dialog, or null. It is replaced on every redOpen event and set back
     * to null only after a visible dialog is dismissed.
     */
    RedEnvelopeDialog redenvelopesDiaglog;

    /**
     * Kept so onDestroy can unregister it. A data-binding Observable does not drop callbacks with
     * the lifecycle the way LiveData observers do.
     */
    private Observable.OnPropertyChangedCallback missionGroupCallback;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mission_fragment;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    private void initRecyclerView(){
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast assumes the list uses a LinearLayoutManager. The null check covers a
                // list that has no layout manager yet.
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                if (null != layoutManager) {//动态获取当前滑动条目位置
                    // This returns -1 (RecyclerView.NO_POSITION) when no row is fully visible, and
                    // that value is still written to the view model.
                    int visibleItemIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
                    viewModel.firstVisibleItem = visibleItemIndex;
                }
            }
        });
    }

    /**
     * Sets both the tab's own text and the TextView in its custom view. The selection listener
     * copies tab.getText() into that TextView, so updating only one of them would let the next
     * select or unselect bring back the old label. This needs a custom view, which every tab built
     * in initTabControl has.
     */
    private void setTabText(TabLayout.Tab tab,String text){
        tab.setText(text);
        TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
        tv.setText(text);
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
        // The tabs are set up before anything else here, and adding the first tab as selected
        // triggers the first reset(0) load.
        initTabControl();
        initRecyclerView();
        viewModel.initMessager();
        viewModel.initConvert();
        viewModel.initMissonCount();
        viewModel.title.set("我的接单");
        viewModel.nameHint.set("请输入完整的项目名称");
        // Together with the title and the search hint, this sets the hint type to the literal 1
        // for this screen.
        viewModel.nameHintType.set(1);
        setSmartRefreshLayout(binding.refreshLayout);
    }

    public void initTabControl(){
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Inflates view_custom_tab when the tab has none, so the findViewById calls below
                // always have a view.
                View view = tab.getCustomView();
                if (view == null) {
                    tab.setCustomView(R.layout.view_custom_tab);
                    view = tab.getCustomView();
                }
                ImageView tab_mark = view.findViewById(R.id.item_mark);
                TextView tv = view.findViewById(R.id.tab_text);
                // The selected tab is shown in fake bold with its mark visible, and
                // onTabUnselected undoes both. The text size stays 14 in either state so the label
                // does not change width.
                tv.getPaint().setFakeBoldText(true);
                tv.setText(tab.getText());
                tv.setTextSize(14);
                tab_mark.setVisibility(View.VISIBLE);
                // The tag is the Integer index set when the tab was built. For example, the third
                // tab carries 2, and "2" parses to 2 for reset.
                viewModel.reset(Integer.parseInt(tab.getTag().toString()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    tab.setCustomView(R.layout.view_custom_tab);
                    view = tab.getCustomView();
                }
                ImageView tab_mark = view.findViewById(R.id.item_mark);
                TextView tv = view.findViewById(R.id.tab_text);
                tv.getPaint().setFakeBoldText(false);
                tv.setText(tab.getText());
                tv.setTextSize(14);
                tab_mark.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // These labels start with a count of 0 until the missionGroup callback fills in the real
        // counts.
        List<String> list = new ArrayList<>();
                        list.add("进行中(0)");
                        list.add("审核中(0)");
                        list.add("已通过(0)");
                        list.add("未通过(0)");
        for (String str : list) {
            // indexOf gives the label's position. That serves as the tab tag only because the four
            // labels are distinct. For example, the second label gives index 1 and tag 1.
            int index = list.indexOf(str);
            TabLayout.Tab tab = binding.tabLayout.newTab().setTag(index);
            tab.setCustomView(R.layout.view_custom_tab);
            tab.setText(str);
            TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
            tv.setText(str);
            // Passing true only for index 0 selects the first tab as it is added. The listener is
            // already registered, so this fires the first load.
            binding.tabLayout.addTab(tab, index == 0); //当构造Tab时，默认加载到第一个item上。
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The callback is stored in the field while it is registered, so onDestroy can remove the
        // same instance.
        viewModel.missionGroup.addOnPropertyChangedCallback(missionGroupCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MineMissionGroupEntity e = viewModel.missionGroup.get();
                // This assumes the four tabs at indices 0 to 3 exist. A value passes through %s as
                // its text. For example, getDoing() returning 3 gives the label "进行中(3)".
                setTabText(binding.tabLayout.getTabAt(0),String.format("进行中(%s)",e.getDoing()));
                setTabText(binding.tabLayout.getTabAt(1),String.format("审核中(%s)",e.getUnAudit()));
                setTabText(binding.tabLayout.getTabAt(2),String.format("已通过(%s)",e.getPassed()));
                setTabText(binding.tabLayout.getTabAt(3),String.format("未通过(%s)",e.getUnpass()));
            }
        });
        viewModel.events.appraise.observe(this, new Observer<r_apprais>() {
            @Override
            public void onChanged(r_apprais apprais) {
                // The values 0, 1 and 2 are the options handed to the appraisal bottom sheet.
                List<Integer> list = new ArrayList<>();
                list.add(0);
                list.add(1);
                list.add(2);
                MineAppraiseBottom bottom =  new MineAppraiseBottom(MissionActivity.this,list);
                // A new bottom sheet is built on every event and replaces the field, so close and
                // dismissAppraise act on the latest one.
                appraisePopupView = (new XPopup.Builder(MissionActivity.this))
                        .autoOpenSoftInput(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(bottom);
                bottom.apprais = apprais;
                bottom.setiSubmit(new MineAppraiseBottom.ISubmit() {
                    @Override
                    public void close() {
                        appraisePopupView.dismiss();
                    }

                    @Override
                    public void submit(r_apprais apprais) {
                        // A negative level means none was chosen. Both checks return before
                        // setAppraise, so the view model only gets an appraisal that has a level
                        // and non-empty content.
                        if (apprais.getLeave() < 0) {
                            ToastUtils.infoShort("你选择您的评价等级");
                            return;
                        }
                        if (TextUtils.isEmpty(apprais.getContent())) {
                            ToastUtils.infoShort("请问你的这次评价说说什么吧!");
                            return;
                        }
                        viewModel.setAppraise(apprais);
                    }
                });
                appraisePopupView.show();
            }
        });


        viewModel.events.dismissAppraise.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (null != appraisePopupView) {
                    if(appraisePopupView.isShow()){
                        appraisePopupView.dismiss();
                    }
                }

            }
        });

        viewModel.events.confirm.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(QuerySure querySure) {
                // The dialog is skipped while the activity is finishing. In that case the Ok
                // callback never runs.
                if (!isFinishing()) { //活动
                    DialogUtils.Confirm(MissionActivity.this, querySure.getTitle()).onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            querySure.getiSure().Ok();
                        }
                    }).show();
                }
            }
        });
        viewModel.events.redOpen.observe(this, new Observer<RedOpen>() {
            private void showRedOpen(RedOpen redOpen) {
                // A new dialog is created on each event, and its open and scan buttons are
                // forwarded unchanged to the event's own callback.
                redenvelopesDiaglog = new RedEnvelopeDialog();
                redenvelopesDiaglog.create(MissionActivity.this,redOpen.getRewardRedTipEntity(),
                        new RedEnvelopeDialog.OpenCallback() {
                    @Override
                    public void open() {
                        redOpen.getRedopenCallBack().open();
                    }

                    @Override
                    public void scan() {
                        redOpen.getRedopenCallBack().scan();
                    }
                });
            }

            @Override
            public void onChanged(RedOpen redOpen) {
                // The dialog is built on the UI thread through runOnUiThread.
                MissionActivity.this.runOnUiThread(() -> {
                    showRedOpen(redOpen);
                });
            }
        });

        viewModel.events.dismissRedOpen.observe(MissionActivity.this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The dialog is dismissed, and the field cleared, only if it exists and is
                // showing. A hidden dialog stays referenced.
                if (null != redenvelopesDiaglog) {
                    if ( redenvelopesDiaglog.dialog.isShowing()) {
                        redenvelopesDiaglog.dismiss(MissionActivity.this);
                        redenvelopesDiaglog = null;
                    }
                }
            }
        });
        viewModel.events.scrollTo.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Jumps straight to the position without smooth scrolling.
                binding.recyclerView.scrollToPosition(position);
            }
        });

        viewModel.events.report.observe(this, new Observer<ReportTipEntity>() {
            @Override
            public void onChanged(ReportTipEntity reportTipEntity) {
                // The report popup is built once and reused. The first event creates the view, its
                // binding and its view model, and later events only reload data into the existing
                // binding's view model.
                if (null == reportPopupView) {
                    ViewReportCenter view = new ViewReportCenter(MissionActivity.this);
                    view.setiClick(new ViewReportCenter.IClick() {
                        @Override
                        public void cancel() {
                            reportPopupView.dismiss();
                        }
                    });
                    // The cancel callback above reads the reportPopupView field when it is
                    // clicked, and the field is set by the time the popup is shown here.
                    reportPopupView = (new XPopup.Builder(MissionActivity.this))
                            .autoOpenSoftInput(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(view);
                    reportPopupView.show();
                    // The posted runnable runs after show(), once the popup view is available.
                    // Inside it, viewModel and binding are local names for the report popup's own
                    // view model and binding, and they shadow the activity fields.
                    reportPopupView.post(new Runnable() {
                        @Override
                        public void run() {
                            ViewReportViewModel viewModel = AppViewModelFactory.getInstance(MissionActivity.this.getApplication()).create(ViewReportViewModel.class);
                            ViewReportBinding binding = DataBindingUtil.bind(reportPopupView.getPopupImplView());
                            // The second argument, 3, is passed the same way here and in the reuse
                            // branch below.
                            viewModel.loadData(reportTipEntity,3);
                            view.setViewModel(viewModel);
                            binding.setViewModel(viewModel);
                        }
                    });
                } else {
                    reportPopupView.show();
                    // This reuses the binding created by the posted runnable of the first event
                    // and reloads its view model with the new entity.
                    ViewReportBinding binding = DataBindingUtil.getBinding(reportPopupView.getPopupImplView());
                    final ViewReportViewModel viewModel = binding.getViewModel();
                    viewModel.loadData(reportTipEntity,3);
                }
            }

        });
        viewModel.events.dismissReport.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (null != reportPopupView) {
                    if(reportPopupView.isShow()){
                        reportPopupView.dismiss();
                    }
                }
            }
        });

        viewModel.events.advConfirm.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(QuerySure querySure) {
                // When getRedBagAvd() returns 1, the Ok action is gated behind a watched video ad.
                // Any other value runs Ok at once.
                if (viewModel.getRedBagAvd() == 1) {
                    advPopupView = new XPopup.Builder(MissionActivity.this)
                            .setPopupCallback(new PopupCallbackAdapter(){
                                @Override
                                public void beforeShow(BasePopupView popupView) {
                                    super.beforeShow(popupView);
                                    if (null != redenvelopesDiaglog) {
                                        if (redenvelopesDiaglog.dialog.isShowing()){
                                            redenvelopesDiaglog.dialog.hide();
                                        }
                                    }
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    // When the confirm popup closes by any path, the red envelope
                                    // dialog is fully dismissed, but the field still holds it.
                                    if (null != redenvelopesDiaglog)  redenvelopesDiaglog.dismiss(MissionActivity.this);
                                    super.onDismiss(popupView);
                                }
                            })
                            .asConfirm(
                                    "提示",
                                    querySure.getTitle(),
                                    "暂不领取", "马上观看",
                                    new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Confirming shows the hidden envelope dialog again
                                            // and starts the full-screen video ad. Ok runs only in
                                            // the ad's success callback. With no envelope dialog,
                                            // confirming does nothing.
                                            if (null != redenvelopesDiaglog) {
                                                redenvelopesDiaglog.dialog.show();
                                                AvdUtils.showFullVideoAvd(MissionActivity.this, new AvdUtils.AvdClickListener() {
                                                    @Override
                                                    public void click(String pid) {
                                                        // An ad click reports its pid to the view model
                                                        // without affecting the reward.
                                                        viewModel.clickAvd(pid);
                                                    }

                                                    @Override
                                                    public void success() {
                                                        querySure.getiSure().Ok();
                                                    }
                                                });
                                            }
                                        }
                                    }, new CancelListener() {
                                        @Override
                                        public void onCancel() {
                                            advPopupView.dismiss();
                                        }
                                    }, false, R.layout.popup_adv_confirm);
                    // bringToFront is called before show, so the confirm popup is drawn above the
                    // other views.
                    advPopupView.bringToFront();
                    advPopupView.show();
                } else {
                    querySure.getiSure().Ok();
                }
            }
        });
        viewModel.events.closeKeyboard.observe(MissionActivity.this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Closes the keyboard opened by the search input in the included title bar.
                KeyboardUtils.closeSoftKeyboard(binding.includedTitleBar.searchInput);
            }
        });
    }

    @Override
    public MissionViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The view model is scoped to this activity and built by the shared application factory.
        return ViewModelProviders.of(this, factory).get(MissionViewModel.class);
    }

    @Override
    protected void onDestroy() {
        // This check guards against initViewObservable never having run, in which case no callback
        // was registered.
        if (missionGroupCallback != null) {
            viewModel.missionGroup.removeOnPropertyChangedCallback(missionGroupCallback);
        }
        super.onDestroy();
    }
}
