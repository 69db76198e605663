/*
 * Closes the user's account. A confirm dialog starts the request, and on success the saved user is
 * removed and login opens as a new task.
 */
package me.tx.newreward.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import me.tx.newreward.R;
import me.tx.newreward.app.AppRepositories;

import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** Cancels the account after a confirm: the server closes it, the saved user is removed and login opens. */
public class CancellationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation);
        findViewById(R.id.web_back).setOnClickListener(v -> finish());
        // "取消" has no listener, so it only closes the dialog. The request is sent only from
        // "确定注销".
        findViewById(R.id.cancel_account).setOnClickListener(v -> new AlertDialog.Builder(this).setTitle("注销账号")
                .setMessage("注销后账号将无法登录,确定注销吗?").setNegativeButton("取消", null)
                .setPositiveButton("确定注销", (d, w) -> cancelAccount()).show());
    }

    void cancelAccount() {
        AppRepositories.provideDemoRepository().CancelAccount().compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            // Any state code other than 200 shows the server's message and stops there, so the
            // saved user stays.
            if (bean.getStateCode() != 200) {
                ToastUtils.errorShort(bean.getErrorMessage());
                return;
            }
            // The saved user is removed before login opens.
            AppRepositories.provideDemoRepository().removeUser();
            ToastUtils.successShort(bean.getInnerData().getMsg());
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back from login cannot reach the
            // cancelled account's screens.
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }, e -> ToastUtils.errorShort("网络异常，请稍后重试"));
    }
}
