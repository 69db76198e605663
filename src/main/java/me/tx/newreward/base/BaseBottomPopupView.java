package me.tx.newreward.base;

import com.lxj.xpopup.core.BottomPopupView;

/** A bottom popup over one of the app's screens. */
public class BaseBottomPopupView extends BottomPopupView {
    protected final MyBaseActivity activity;

    public BaseBottomPopupView(MyBaseActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
