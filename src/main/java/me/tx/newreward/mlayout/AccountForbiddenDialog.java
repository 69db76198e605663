/*
 * Builds and shows a non-cancelable notice that the account in a LoginEntity is blocked, with the
 * reason and the release time, or a fixed phrase when no release time is set. For forbidden type 2
 * it adds a button that opens a customer service screen carrying the entity, choosing the screen
 * by isNewApp; for other types that button and its hint are hidden. Both public create methods go
 * through createBase, which assigns the dialog field that dismiss later uses. When isNewApp is
 * true, dismissing also clears the forbidden flag and the stored user and ends the process one
 * second later.
 */
package me.tx.newreward.mlayout;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.taobao.sophix.SophixManager;

import java.util.concurrent.TimeUnit;

import me.tx.newreward.activity.CustomerServiceActivity;
import me.tx.newreward.activity.CustomerServiveForbiddenActivity;
import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.entity.LoginEntity;

import unnamed.ResourceUtils;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;

public class AccountForbiddenDialog {
    /**
     * Assigned only by createBase, so it stays null until one of the create methods has run.
     */
    public AlertDialog dialog;

    DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
            // Consumes back key events whose repeat count is 0, so a single back press does not
            // close the dialog; other keys and repeated back events return false and are handled
            // normally.
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    private void createBase(MyBaseActivity activity, LoginEntity entity, boolean isNewApp) {
        View v = View.inflate(activity, 2131493071, null);
        String relieveTime = "永不解封";
        // TextUtils.isEmpty treats null and an empty string alike, so both keep the default text.
        if (!TextUtils.isEmpty(entity.getRelieveTime())) {
            relieveTime = ResourceUtils.getString(entity.getRelieveTime());
        }

        TextView text_confirm = v.findViewById(2131297731);
        TextView text_cancel = v.findViewById(2131297733);
        TextView text_title = v.findViewById(2131297757);
        TextView text_content = v.findViewById(2131297738);
        String reason_title = "账号异常";
        String reason_content = "原因:" + entity.getForbiddenRes();
        String reason_relief = "解封时间:" + relieveTime;
        TextView text_releaseTime = v.findViewById(2131297749);
        text_title.setText(reason_title);

        text_releaseTime.setText(reason_relief);
        // Only type 2 gets the contact path; any other value hides the confirm button and the
        // extra content text.
        if (entity.getForbiddenType() == 2) {
            text_content.setText("您如有疑问,请点击联系客服");
            text_confirm.setText("联系客服");

            // throttleFirst passes the first tap and drops further taps for one second, so a quick
            // double tap starts one screen rather than two.
            RxView.clicks(text_confirm)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Bundle bundle = new Bundle();
                            // The entity travels as a Parcelable under the key entity.
                            bundle.putParcelable("entity", entity);
                            if (isNewApp){
                                activity.startNewApp(CustomerServiceActivity.class, bundle);
                            }else {
                                activity.startActivity(CustomerServiveForbiddenActivity.class, bundle);
                            }
                        }
                    });
        } else {
            text_confirm.setVisibility(View.GONE);
            text_content.setVisibility(View.GONE);
        }
        text_cancel.setText("确定");

        RxView.clicks(text_cancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
        TextView text_content2 = v.findViewById(2131297734);
        text_content2.setText(reason_content);
        // With setCancelable(false) and keyListener together, the dialog is closed through
        // dismiss, such as from the 确定 button.
        dialog = new AlertDialog.Builder(activity, 2131886874).setView(v)
                .setOnKeyListener(keyListener)
                .setCancelable(false).create();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(2131886873);
        // When the activity is finishing, the dialog is built but not shown, while the dialog
        // field still refers to it.
        if (!activity.isFinishing()) {

            dialog.show();
        }
        if (isNewApp){
            // The listener is attached after show, yet it still takes effect for any later
            // dismissal, including the one from the 确定 button.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // parseLong throws if the user id is null or not a decimal number, which would
                    // skip the cleanup and the process kill below.
                    AppRepositories.provideDemoRepository().setIsForbidden(Long.parseLong(entity.getUserId()),0);
                    AppRepositories.provideDemoRepository().removeUser();
                    //关闭app
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            SophixManager.getInstance().killProcessSafely();
                        }
                    }, 1000);
                }
            });
        }
    }

    /**
     * Same as the three-argument form with isNewApp false: no cleanup on dismiss, and the contact
     * button opens CustomerServiveForbiddenActivity.
     */
    public void create(MyBaseActivity activity, LoginEntity entity) {
       createBase(activity,entity, false);
    }
    public void create(MyBaseActivity activity, LoginEntity entity,boolean isNewApp) {
       createBase(activity,entity,isNewApp);
    }

    /**
     * Requires a prior create call, since dialog stays null until then.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
