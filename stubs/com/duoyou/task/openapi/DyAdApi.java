// Stand-in for the Duoyou offer-wall SDK's DyAdApi (com.duoyou.task.openapi): the offer wall is not
// here, so its list is never shown.
package com.duoyou.task.openapi;

import android.content.Context;

public class DyAdApi {
    private static final DyAdApi INSTANCE = new DyAdApi();

    public static DyAdApi getDyAdApi() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appSecret, String channel, boolean debug) {
    }

    public void setTitleBarColor(int color) {
    }

    public void setTitle(String title) {
    }

    public void putOAID(Context context, String oaid) {
    }

    public void jumpAdList(Context context, String userId, int type) {
    }
}
