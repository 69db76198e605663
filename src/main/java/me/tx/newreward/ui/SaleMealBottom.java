package me.tx.newreward.ui;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.dialog.SaleMealViewModel;

/** The bottom popup to buy a sale (popup_sale_meal); it closes itself through ISubmit once bought or on its close button. */
public class SaleMealBottom extends BottomPopupView {
    private ISubmit iSubmit;

    public interface ISubmit {
        void close();
    }

    public SaleMealBottom(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sale_meal;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.sale_close).setOnClickListener(v -> close());
    }

    private void close() {
        if (iSubmit != null) iSubmit.close();
    }

    public void setiSubmit(ISubmit iSubmit) {
        this.iSubmit = iSubmit;
    }

    public void setViewModel(SaleMealViewModel viewModel) {
        viewModel.setOnBought(this::close);
    }
}
