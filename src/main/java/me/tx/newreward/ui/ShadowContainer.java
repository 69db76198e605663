package me.tx.newreward.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The raised container of a main button (a frame with the button's background). */
public class ShadowContainer extends FrameLayout {
    public ShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
