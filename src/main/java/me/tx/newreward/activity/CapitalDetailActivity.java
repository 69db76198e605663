/*
 * Shows the user's capital details under three tabs and tells the view model which capital type to
 * show when a tab is selected. initParam reads the tab to preselect from the Intent. initData
 * loads the view model's data, sets up the refresh layout and status bar, and then builds the
 * tabs. The tab listener is attached before any tab is added, so selecting a tab while adding it
 * is styled and reported in the same way as a tap by the user.
 */
package me.tx.newreward.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.BR;
import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.CapitalDetailViewModel;

import unnamed.CapitalDetailBinding;

public class CapitalDetailActivity extends MyBaseActivity<CapitalDetailBinding,CapitalDetailViewModel> {
    ///Intent中传递的数据
    private int findType;


    @Override
    public void initData() {
        super.initData();

        viewModel.loadData();

        setSmartRefreshLayout(binding.refreshLayout);

        // Pads the fl_left_click title view below the status bar, and uses dark status-bar icons
        // against the light background.
        ImmersionBar.with(this).navigationBarColor(R.color.background).titleBar(R.id.fl_left_click)
                .statusBarDarkFont(true)
                .init();

        loadTabItem();



    }

    /**
     * 解析Intent中传递的内容
     */
    @Override
    public void initParam() {
        super.initParam();

        Bundle bundle=getIntent().getExtras();

        if(null!=bundle)
        {
            findType=bundle.getInt("findType",0);
        }
    }

    public void loadTabItem()
    {
        // Tab titles in display order. A title's index becomes its tab tag and is the capital type
        // passed to the view model.
        List<String> tableItemTxt=new ArrayList<>();
        tableItemTxt.add("佣金余额");
        tableItemTxt.add("充值余额");
        tableItemTxt.add("发布预付");


        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                View tabView = tab.getCustomView();
                if (tabView == null) {
                    // The custom tab layout is created on first use, so tabs that were never
                    // selected keep the default TabLayout rendering.
                    tab.setCustomView(R.layout.custom_tab_item);
                    tabView = tab.getCustomView();
                }

                ImageView imageView = tabView.findViewById(R.id.icon);
                TextView textView = tabView.findViewById(R.id.title);

                textView.getPaint().setFakeBoldText(true);

                textView.setText(tab.getText());
                textView.setTextSize(17);
                // The selected tab gets bold 17sp text and a visible icon. onTabUnselected sets
                // 14sp text and INVISIBLE, so the icon still keeps its space.
                imageView.setVisibility(View.VISIBLE);


                // The tag is the tab's Integer index. For example, tapping "充值余额" passes
                // setCapitalType(1).
                viewModel.setCapitalType(Integer.parseInt(tab.getTag().toString()));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                View tabView = tab.getCustomView();
                if (tabView == null) {
                    tab.setCustomView(R.layout.custom_tab_item);
                    tabView = tab.getCustomView();
                }


                ImageView imageView = tabView.findViewById(R.id.icon);
                TextView textView = tabView.findViewById(R.id.title);
                textView.getPaint().setFakeBoldText(false);
                textView.setText(tab.getText());
                textView.setTextSize(14);
                imageView.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        for (int i=0;i<tableItemTxt.size();i++)
        {
            // Only the tab whose index equals findType is added as selected. A findType outside
            // 0–2 passes no tab as selected here.
            boolean isSelected= i==findType?true:false;
            binding.tabLayout.addTab(binding.tabLayout.newTab()
                    .setText(tableItemTxt.get(i))
                    .setTag(i)
            ,isSelected);
        }



    }

    @Override
    public CapitalDetailViewModel initViewModel() {

        AppViewModelFactory factory= AppViewModelFactory.getInstance(getApplication());

        // Returns the activity-scoped CapitalDetailViewModel, built through the app-wide factory.
        return ViewModelProviders.of(this,factory).get(CapitalDetailViewModel.class);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_capital_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
