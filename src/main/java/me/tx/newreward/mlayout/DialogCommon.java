/*
 * Hosts a caller-supplied view inside a centered popup with a cancel control. setView must be
 * called before the popup is created, because onCreate adds contentView to the content container.
 * setiClick must be called before the cancel control is tapped.
 */
package me.tx.newreward.mlayout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.yalantis.ucrop.R;

public class DialogCommon extends CenterPopupView {
    public View contentView;
    private LinearLayout contentLayout;
    private CancelCallback cancelCallback;
    private View cancelView;

    public DialogCommon(@NonNull Context context) {

        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493068;
    }

    private void onCancelClick(View v){
        // Throws if no callback was registered through setiClick.
        cancelCallback.cancel();
    }
    public void initdata() {
        contentLayout = findViewById(R.id.content);
        contentLayout.addView(contentView);
        cancelView = findViewById(2131296586);
        cancelView.setOnClickListener(view -> onCancelClick(view));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initdata();
    }

    public void setView(View view) {
        contentView = view;
    }

    public interface CancelCallback {
        void cancel();
    }

    public void setiClick(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }


    /**
     * Does nothing until onCreate has located the container; it also leaves contentView pointing
     * at the old view.
     */
    public void updateView(View view) {
        if (contentLayout != null) {
            contentLayout.removeAllViews();
            contentLayout.addView(view);
        }
    }
}
