/*
 * A centered XPopup dialog whose confirm button hands control to the caller's IClick.goMoney;
 * setiClick may be skipped, and the tap is then ignored.
 */
package me.tx.newreward.ui.centerpopupview;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

import me.tx.newreward.R;

/** Shown after signing up; its button calls IClick.goMoney. */
public class PopupSingUpCenter extends CenterPopupView {
    private final boolean showTaskVideo;
    private IClick iClick;

    public PopupSingUpCenter(Context context, boolean showTaskVideo) {
        super(context);
        this.showTaskVideo = showTaskVideo;
    }

    public interface IClick { void goMoney(); }

    public void setiClick(IClick iClick) { this.iClick = iClick; }

    @Override
    protected int getImplLayoutId() { return R.layout.popup_sing_up_center; }

    @Override
    protected void onCreate() {
        super.onCreate();
        // With showTaskVideo set, a second line about the video is appended to the title text
        // rather than replacing it.
        if (showTaskVideo) ((android.widget.TextView) findViewById(R.id.title)).append("\n可观看视频了解做法");
        findViewById(R.id.confim).setOnClickListener(v -> { if (iClick != null) iClick.goMoney(); });
    }
}
