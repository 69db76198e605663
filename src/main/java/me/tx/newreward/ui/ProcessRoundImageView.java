/*
 * Image view that draws a translucent black rectangle over its top part after the image; the
 * rectangle shrinks as progress rises.
 */
package me.tx.newreward.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image with a shade over the part not yet done (progress 0..100). */
public class ProcessRoundImageView extends AppCompatImageView {
  private final Paint shade = new Paint();
  private int progress;

  public ProcessRoundImageView(Context c, AttributeSet a) { super(c, a); shade.setColor(Color.argb(120, 0, 0, 0)); }

  public void setProgress(int p) { progress = Math.min(100, p); invalidate(); }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Covers the top (100 - progress)% of the height: progress 30 shades 70%, and progress 100,
    // the cap that setProgress applies, shades nothing.
    canvas.drawRect(0, 0, getWidth(), getHeight() * (100 - progress) / 100f, shade);
  }
}
