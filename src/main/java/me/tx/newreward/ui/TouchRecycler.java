/*
 * A RecyclerView subclass that adds no behaviour; its two constructors only pass the context and
 * XML attributes on to RecyclerView.
 */
package me.tx.newreward.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The hall's task list. */
public class TouchRecycler extends RecyclerView {
    public TouchRecycler(Context context) {
        super(context);
    }

    public TouchRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
