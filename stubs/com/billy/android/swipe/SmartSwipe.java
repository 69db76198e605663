// Stand-in for SmartSwipe (com.billy.android.swipe): wrap(view) binds swipe consumers to a view.
package com.billy.android.swipe;

import android.view.View;

import com.billy.android.swipe.consumer.DrawerConsumer;

public class SmartSwipe {
    private final View view;

    private SmartSwipe(View view) {
        this.view = view;
    }

    public static SmartSwipe wrap(View view) {
        return new SmartSwipe(view);
    }

    public <T extends DrawerConsumer> T addConsumer(T consumer) {
        consumer.attachTo(view);
        return consumer;
    }
}
