/*
 * A centered XPopup warning dialog whose close button calls IClick.cancel; with no IClick set, the
 * tap does nothing and closing is left to the caller.
 */
package me.tx.newreward.ui.centerpopupview;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

import me.tx.newreward.R;

/** Warns about false submissions; its button calls IClick.cancel. */
public class PopupWarningCenter extends CenterPopupView {
    private IClick iClick;

    public PopupWarningCenter(Context context) { super(context); }

    public interface IClick { void cancel(); }

    public void setiClick(IClick iClick) { this.iClick = iClick; }

    @Override
    protected int getImplLayoutId() { return R.layout.popup_warning_center; }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close).setOnClickListener(v -> { if (iClick != null) iClick.cancel(); });
    }
}
