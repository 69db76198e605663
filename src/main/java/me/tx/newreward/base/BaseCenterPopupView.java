package me.tx.newreward.base;

import com.lxj.xpopup.core.CenterPopupView;

/** A centre popup over one of the app's screens. */
public class BaseCenterPopupView extends CenterPopupView {
    protected final MyBaseActivity activity;

    public BaseCenterPopupView(MyBaseActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
