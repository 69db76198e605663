// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup): the content is placed next to
// popupInfo.atView, below it, or above it when positionByWindowCenter is set and the view sits in
// the lower half of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class AttachPopupView extends BasePopupView {
    protected boolean isShowUp;

    public AttachPopupView(Context context) {
        super(context);
    }

    protected int getGap() {
        return 0;
    }

    @Override
    protected LayoutParams implLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View impl = getPopupImplView(), at = popupInfo.atView;
        if (impl == null || at == null) return;
        int[] me = new int[2], anchor = new int[2];
        getLocationInWindow(me);
        at.getLocationInWindow(anchor);
        int ax = anchor[0] - me[0], ay = anchor[1] - me[1];
        float x = (popupInfo.isCenterHorizontal ? ax + (at.getWidth() - impl.getWidth()) / 2f : ax) + popupInfo.offsetX;
        impl.setX(Math.max(0, Math.min(x, getWidth() - impl.getWidth())));
        isShowUp = popupInfo.positionByWindowCenter && ay + at.getHeight() / 2 > getHeight() / 2;
        impl.setY(isShowUp ? ay - impl.getHeight() - getGap() : ay + at.getHeight() + getGap());
    }
}
