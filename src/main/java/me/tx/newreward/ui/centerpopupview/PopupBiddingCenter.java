/*
 * Center popup for bidding that reacts to a ToBiddingViewModel's events rather than holding its
 * own logic. setViewModel subscribes to the model's events with the host activity as lifecycle
 * owner. The task-choice and finish events go to the IClick, the price-mode flag relabels the fee
 * view, and the show and dismiss dialog events toggle the activity's loading indicator.
 */
package me.tx.newreward.ui.centerpopupview;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import me.tx.newreward.R;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.dialog.ToBiddingViewModel;

public class PopupBiddingCenter extends CenterPopupView {
    private IClick iClick;
    private ToBiddingViewModel viewModel;
    public MyBaseActivity myBaseActivity;
    public PopupBiddingCenter(MyBaseActivity myBaseActivity, IClick iClick) {
        super(myBaseActivity);
        this.myBaseActivity = myBaseActivity;
        this.iClick = iClick;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bidding_center;
    }

    @Override
    protected int getMaxWidth() {
        int maxWidth = popupInfo.maxWidth;
        return maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.9f) : maxWidth;
    }


    /**
     * The observers are tied to myBaseActivity's lifecycle, so they stop when the activity is
     * destroyed, not when the popup closes; each call adds another full set.
     */
    public void setViewModel(ToBiddingViewModel viewModel) {
        viewModel.events.choseTaskEvent.observe(myBaseActivity, new Observer<Long>() {
            @Override
            public void onChanged(Long taskid) {
                if (iClick != null) {
                    iClick.choseTask();
                }
            }
        });
        viewModel.events.addPriceEvent.observe(myBaseActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The view is looked up on every event, so the popup's content must already be
                // created when the flag arrives; true labels it as an added bid, false as the bid
                // amount.
                TextView tv_fee=findViewById(R.id.fee_content);
                if (aBoolean) {
                    tv_fee.setText("追加竞价");
                } else {
                    tv_fee.setText("竞价金额");
                }
            }
        });

        viewModel.getUC().getShowDialogEvent().observe(myBaseActivity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                myBaseActivity.showLoading();
            }
        });
        viewModel.getUC().getDismissDialogEvent().observe(myBaseActivity, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                myBaseActivity.closeLoading();
            }
        });
        viewModel.getUC().getFinishEvent().observe(myBaseActivity, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if(iClick!=null)
                    iClick.finish();
            }
        });
    }



    public interface IClick {
        void choseTask();
        void finish();
    }
}
