// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup): a centred confirm dialog built from the
// caller's layout, which holds the ids tv_title, tv_content, tv_cancel and tv_confirm.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import me.tx.newreward.R;
import unnamed.CancelListener;
import unnamed.ConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final int layoutId;
    private final CharSequence title, content, cancelText, confirmText;
    private final ConfirmListener confirmListener;
    private final CancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, int layoutId, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, ConfirmListener confirmListener, CancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.layoutId = layoutId;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    /**
     * A layoutId of 0 is passed through as it is, so inflating it fails; XPopup falls back to its
     * built-in confirm layout when no layout id is bound.
     */
    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = findViewById(R.id.tv_title), cancel = findViewById(R.id.tv_cancel), confirm = findViewById(R.id.tv_confirm);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        if (!TextUtils.isEmpty(confirmText)) confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
        if (cancel == null) return;
        if (!TextUtils.isEmpty(cancelText)) cancel.setText(cancelText);
        cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
    }
}
