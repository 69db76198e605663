/*
 * A centered XPopup dialog that puts the payee name and account from a UserAliInfoEntity into two
 * editable fields and reports the user's choice through IClick. setaliInfo and setiClick must both
 * be called before the popup is shown, because onCreate reads aliInfo at once and both buttons
 * call iClick without a null check. The message line shows the entity's msg when it is non-empty
 * and a fixed prompt when it is null or empty. Submit trims both fields, so surrounding spaces
 * never reach the caller.
 */
package me.tx.newreward.ui.centerpopupview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import me.tx.newreward.R;
import me.tx.newreward.entity.UserAliInfoEntity;

/** Fills in or corrects the Alipay payee: the account holder's name and the Alipay account. */
public class PopupPerfectAliInfoCenter extends CenterPopupView {
    private UserAliInfoEntity aliInfo;
    private IClick iClick;
    private boolean isError;

    public PopupPerfectAliInfoCenter(Context context) {
        super(context);
    }

    /** isError: the saved payee was refused, so the message is shown as an error. */
    public PopupPerfectAliInfoCenter(Context context, boolean isError) {
        super(context);
        this.isError = isError;
    }

    public void setaliInfo(UserAliInfoEntity aliInfo) {
        this.aliInfo = aliInfo;
    }

    public void setiClick(IClick iClick) {
        this.iClick = iClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_perfect_ali_info_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText name = findViewById(R.id.ali_name_input), account = findViewById(R.id.ali_account_input);
        name.setText(aliInfo.getAliName());
        account.setText(aliInfo.getAliAccount());
        ((TextView) findViewById(R.id.content)).setText(TextUtils.isEmpty(aliInfo.getMsg()) ? "请填写支付宝收款信息" : aliInfo.getMsg());
        // Only with isError is the message recoloured with the given error colour; otherwise the
        // layout's own colour stays.
        if (isError) ((TextView) findViewById(R.id.content)).setTextColor(0xFFE53935);
        findViewById(R.id.close).setOnClickListener(v -> iClick.cancel());
        // The name is passed first and the account second; CashOutViewModel.updateUserAliInfo
        // takes them the other way round, so a caller wiring the two together must swap them.
        findViewById(R.id.confim).setOnClickListener(v -> iClick.submit(name.getText().toString().trim(), account.getText().toString().trim()));
    }

    public interface IClick {
        void cancel();

        void submit(String aliName, String aliAccount);
    }
}
