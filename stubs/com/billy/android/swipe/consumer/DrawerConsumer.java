// Stand-in for SmartSwipe's DrawerConsumer (com.billy.android.swipe.consumer): a right drawer view,
// hidden until the wrapped view is swiped left (or open(..., right) is called), hidden again on a
// swipe right.
package com.billy.android.swipe.consumer;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DrawerConsumer implements View.OnTouchListener {
    private static final int DIRECTION_RIGHT = 2;
    private View rightDrawerView;
    private float downX;
    private int slop;

    public void attachTo(View view) {
        slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop() * 4;
        view.setOnTouchListener(this);
    }

    public DrawerConsumer setRightDrawerView(View drawer) {
        rightDrawerView = drawer;
        if (drawer != null) drawer.setVisibility(View.GONE);
        return this;
    }

    /**
     * The smooth flag is ignored and the drawer is only made visible, with no drag-following or
     * animation; SmartSwipe slides the drawer open with the finger or an animation.
     */
    public void open(boolean smooth, int direction) {
        if (direction == DIRECTION_RIGHT && rightDrawerView != null) rightDrawerView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return !v.isClickable();
        }
        if (event.getAction() != MotionEvent.ACTION_UP || rightDrawerView == null) return false;
        float dx = event.getX() - downX;
        if (Math.abs(dx) < slop) return false;
        rightDrawerView.setVisibility(dx < 0 ? View.VISIBLE : View.GONE);
        return true;
    }
}
