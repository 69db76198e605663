/*
 * Runs the shop screen. It passes the prop type from the intent to the view model, can load a
 * bottom ad whose clicks are reported back, and shows a product sheet when the view model emits a
 * sale id. The sheet is built and bound on the first request. Later requests either hide it, if it
 * is showing, or show it again and reload it with the new sale id through the same child view
 * model.
 */
package me.tx.newreward.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.ui.SaleMealBottom;
import me.tx.newreward.viewmodel.SaleViewModel;
import me.tx.newreward.viewmodel.dialog.SaleMealViewModel;

import unnamed.AvdUtils;
import unnamed.PopupSaleMealBinding;
import unnamed.SaleActivityBinding;

public class SaleActivity extends MyBaseActivity<SaleActivityBinding, SaleViewModel>  {

    /**
     * Set to -1 when extras exist but lack the key. It stays 0 when there are no extras at all.
     */
    private int propType;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.title_bar)
                .statusBarDarkFont(true)
                .init();
        viewModel.setTitleText("商城");
        viewModel.setRightText("道具介绍");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.initData(propType);
        // The ad loads only when isCanBottomAvd allows it. Each ad click forwards its id so the
        // view model can record it.
        if (isCanBottomAvd()) {
            AvdUtils.loadBottomAvd(this, binding.bottomAdContainer, new AvdUtils.AvdClickListener() {
                @Override
                public void success() {

                }

                @Override
                public void click(String adUid) {
                    viewModel.clickAvd(adUid);
                }
            });
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            propType = bundle.getInt("propType", -1);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //弹出商品窗口
        viewModel.showSaleMealEvent.observe(this, new Observer<Long>() {
            // Every sale id emitted by the view model goes to showSaleMeal, which decides whether
            // to build, hide or reload the sheet.
            @Override
            public void onChanged(Long saleId) {
                showSaleMeal(saleId);
            }
        });
    }

    /**
     * Built on the first product request and then reused for the life of the activity.
     */
    private BasePopupView basePopupView;

    /**
     * Acts as a toggle. A request that arrives while the sheet is showing only dismisses it, even
     * if the sale id differs.
     */
    public void showSaleMeal(final long saleId) {
        if (basePopupView == null) {
            final SaleMealBottom saleMealBottom = new SaleMealBottom(this);
            basePopupView =
                    new XPopup.Builder(this)
                            .autoOpenSoftInput(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(saleMealBottom);
            basePopupView.show();
            saleMealBottom.setiSubmit(new SaleMealBottom.ISubmit() {
                @Override
                public void close() {
                    basePopupView.dismiss();
                }
            });
            // Binding and the first load are posted to run after show() rather than inline.
            basePopupView.post(new Runnable() {
                @Override
                public void run() {
                    PopupSaleMealBinding saleMealBottomViewModel = DataBindingUtil.bind(basePopupView.getPopupImplView());
                    SaleMealViewModel saleMealViewModel = viewModel.createSaleMealViewModel();
                    saleMealViewModel.setSaleId(saleId);
                    // The child view model gets the parent's data source and the sale id before
                    // initData, so its load uses both.
                    saleMealViewModel.setBaseDataSourse(viewModel.getBaseDataSourse());
                    saleMealBottomViewModel.setViewModel(saleMealViewModel);
                    saleMealBottom.setViewModel(saleMealViewModel);
                    saleMealViewModel.initData();
                }
            });

        } else {
            if (basePopupView != null) {
                if (basePopupView.isShow()) {
                    basePopupView.dismiss();
                } else {
                    basePopupView.show();
                    // getBinding returns the binding made on first use. Only the sale id changes
                    // before reloading, and the shared data source is kept.
                    PopupSaleMealBinding saleMealBottomViewModel = DataBindingUtil.getBinding(basePopupView.getPopupImplView());
                    SaleMealViewModel saleMealViewModel = saleMealBottomViewModel.getViewModel();
                    saleMealViewModel.setSaleId(saleId);
                    saleMealViewModel.initData();
                }
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.sale_activity;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SaleViewModel initViewModel() {
        //使用适用于这个Activity的ViewModelFactory
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        //请注意，这里获取viewModel用的是 ViewModelProviders,而不是ViewModelProvider
        return ViewModelProviders.of(this, factory).get(SaleViewModel.class);
    }

}
