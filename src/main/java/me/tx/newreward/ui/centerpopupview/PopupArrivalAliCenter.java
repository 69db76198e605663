/*
 * Center popup that shows a user's Alipay name and account and hands the confirmed values to an
 * IClick. The caller sets the UserAliInfoEntity and the IClick before the popup is created.
 * onCreate then runs initdata, which fills the two text fields from the entity and subscribes
 * throttled click streams to the confirm and cancel views. Confirm reaches IClick.confirm only
 * when both fields hold text.
 */
package me.tx.newreward.ui.centerpopupview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.concurrent.TimeUnit;

import me.tx.newreward.R;
import me.tx.newreward.entity.UserAliInfoEntity;

import io.reactivex.functions.Consumer;
import unnamed.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;

public class PopupArrivalAliCenter extends CenterPopupView {
    private TextView confirm, cancel, aliname, aliaccount;
    private IClick iClick;
    private UserAliInfoEntity userAliInfoEntity;

    public PopupArrivalAliCenter(Context context) {
        super(context);
    }

    /**
     * A maxWidth of 0 means none was configured, so the popup takes 90% of the app width; for
     * example, 1080 px gives 972 px.
     */
    @Override
    protected int getMaxWidth() {
        int maxWidth = popupInfo.maxWidth;
        return maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.9f) : maxWidth;
    }

    /**
     * Needs userAliInfoEntity set beforehand, because it is read here without a null check.
     */
    public void initdata() {
        confirm = findViewById(R.id.confirm);
        cancel = findViewById(R.id.cancel);
        aliname = findViewById(R.id.aliname);
        aliaccount = findViewById(R.id.aliaccount);

        // Empty entity values leave the layout's own text in place, so the confirm check below
        // sees whatever the field already holds.
        if (!TextUtils.isEmpty(userAliInfoEntity.getAliName())) {
            aliname.setText(userAliInfoEntity.getAliName());
        }
        if (!TextUtils.isEmpty(userAliInfoEntity.getAliAccount())) {
            aliaccount.setText(userAliInfoEntity.getAliAccount());
        }

        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap calls confirm once.
        RxView.clicks(confirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (TextUtils.isEmpty(aliname.getText().toString())) {
                            ToastUtils.errorShort("请输入支付宝姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(aliaccount.getText().toString())) {
                            ToastUtils.errorShort("请输入支付宝帐号");
                            return;
                        }
                        iClick.confirm(aliname.getText().toString(), aliaccount.getText().toString());
                    }
                });
        RxView.clicks(cancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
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
        return R.layout.popup_arrival_ali_center;
    }

    public void setUserAliInfoEntity(UserAliInfoEntity userAliInfoEntity) {
        this.userAliInfoEntity = userAliInfoEntity;
    }

    public void setiClick(IClick iClick) {
        this.iClick = iClick;
    }

    public interface IClick {
        void confirm(String name, String account);

        void cancel();
    }

}
