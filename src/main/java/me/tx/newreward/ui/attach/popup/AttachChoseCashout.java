/*
 * Bubble popup anchored to a view that offers two withdrawal choices and reports the pick to an
 * OnSelectListener. onCreate wires each of the two text views in the attach_chose_cashout layout
 * to send an index and a label, then closes the popup.
 */
package me.tx.newreward.ui.attach.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;

import me.tx.newreward.R;

import unnamed.OnSelectListener;

public class AttachChoseCashout extends BubbleAttachPopupView {
    private OnSelectListener onSelectListener;
    public AttachChoseCashout(Context context,OnSelectListener onSelectListener) {
        super(context);
        this.onSelectListener=onSelectListener;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_cashout_taobao=findViewById(R.id.tv_cashout_taobao);
        TextView tv_cashout_alipay=findViewById(R.id.tv_cashout_alipay);
        tv_cashout_taobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports index 0 with its label before dismissing, so the listener runs while the
                // bubble is still open.
                onSelectListener.onSelect(0,"佣金账户提现");
                dialog.dismiss();
            }
        });
        tv_cashout_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectListener.onSelect(1,"发布余额提现");
                dialog.dismiss();
            }
        });

    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.attach_chose_cashout;
    }
}
