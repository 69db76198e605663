/*
 * Progress bar in the platform's horizontal style. After its normal drawing it writes the integer
 * percentage, centred, in black 12sp text, unless setIsShowText(false) turns the text off.
 */
package me.tx.newreward.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal progress bar that can write its percentage over itself. */
public class HorizontalProgressView extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showText = true;

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIsShowText(boolean showText) {
        this.showText = showText;
        // Redraws so the change shows at once.
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division truncates: progress 37 of max 200 gives 3700/200 = 18, shown as 18%,
        // and a max of 0 skips the text. The baseline moves down by half of -(ascent+descent); for
        // example ascent -11 and descent 3 give 4 px, which centres the glyphs on the middle line.
        if (showText && getMax() > 0) canvas.drawText(getProgress() * 100 / getMax() + "%", getWidth() / 2f, getHeight() / 2f - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
