/*
 * Plain LinearLayout with the code and XML constructors and no behaviour beyond its parent's.
 */
package me.tx.newreward.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The strip under the shops page radios. */
public class TabStrip extends LinearLayout {
    public TabStrip(Context context) {
        super(context);
    }

    public TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
