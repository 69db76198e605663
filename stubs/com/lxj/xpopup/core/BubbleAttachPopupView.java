// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup): an attach popup drawn as a rounded
// bubble of one colour with an arrow pointing at the anchor view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Rounds the content's background in bubbleColor, read once at init, and after its children draws
 * an 8dp triangle arrowOffset from the content's left, below it when isShowUp, else above.
 */
public class BubbleAttachPopupView extends AttachPopupView {
    private int bubbleColor = Color.WHITE, arrowOffset;
    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setArrowOffset(int offset) {
        arrowOffset = offset;
        return this;
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleColor = color;
        return this;
    }

    @Override
    protected int getGap() {
        return (int) (8 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void init() {
        super.init();
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bubbleColor);
        bg.setCornerRadius(getGap());
        getPopupImplView().setBackground(bg);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View impl = getPopupImplView();
        if (impl == null || popupInfo.atView == null) return;
        float gap = getGap(), x = impl.getX() + arrowOffset;
        float base = isShowUp ? impl.getY() + impl.getHeight() : impl.getY();
        float tip = isShowUp ? base + gap : base - gap;
        Path arrow = new Path();
        arrow.moveTo(x - gap, base);
        arrow.lineTo(x, tip);
        arrow.lineTo(x + gap, base);
        arrow.close();
        arrowPaint.setColor(bubbleColor);
        canvas.drawPath(arrow, arrowPaint);
    }
}
