/*
 * Center popup for paying compensation out of a task's deposit: it shows the user and the deposit,
 * reads an amount, and passes it to an IClick. The caller supplies the ids, the deposit and the
 * IClick through setdata and setiClick. onCreate runs initdata, which finds the views, fills the
 * title through settitle and attaches the click handlers.
 */
package me.tx.newreward.ui.centerpopupview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import me.tx.newreward.R;

import unnamed.ToastUtils;

/**
 * @describe 保证金赔付
 */
public class PopupBailPayoutCenter extends CenterPopupView {
    private View confirm, cancel;
    private TextView title, bailfee,fee;
    private long taskId, userId,acceptedId;
    private double bail;
    private IClick iClick;

    public PopupBailPayoutCenter(Context context) {
        super(context);
    }

    /**
     * The title joins a fixed prefix, the user string resource, the user id and the bailfee
     * resource; the deposit is shown through string concatenation, so 50.0 becomes "50.0".
     */
    private void settitle() {
        title.setText("赔付用户" + getContext().getString(R.string.user) + userId + getContext().getString(R.string.bailfee));
        bailfee.setText(bail + "");
    }

    @Override
    protected int getMaxWidth() {
        int maxWidth = popupInfo.maxWidth;
        return maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.9f) : maxWidth;
    }

    public void initdata() {
        confirm = findViewById(R.id.confirm);
        cancel = findViewById(R.id.cancel);
        title = findViewById(R.id.title);
        bailfee = findViewById(R.id.bailfee);
        fee = findViewById(R.id.fee);
        settitle();
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(fee.getText())){
                    ToastUtils.infoShort("请输入赔付金额");
                    return;
                }
                // Amounts above the deposit are rejected but an equal amount passes; with bail
                // 100, an input of 100 is submitted and 120 is not.
                if(Double.parseDouble(fee.getText().toString())>bail){
                    ToastUtils.infoShort("赔付金额不能大于保证金额");
                    return;
                }
                iClick.submit(taskId,acceptedId, Double.parseDouble(fee.getText().toString()));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iClick.cancel();
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initdata();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bail_payout_center;
    }

    /**
     * userId only feeds the title. needreset redraws the title, so it should be true only after
     * initdata has found the title views.
     */
    public void setdata(long taskId, long userId, double bail,long acceptedId, boolean needreset) {
        this.taskId = taskId;
        this.userId = userId;
        this.bail = bail;
        this.acceptedId=acceptedId;
        if (needreset)
            settitle();
    }

    public void setiClick(IClick iClick) {
        this.iClick = iClick;
    }

    public interface IClick {
        void submit(long taskId, long acceptedId, double money);

        void cancel();
    }
}
