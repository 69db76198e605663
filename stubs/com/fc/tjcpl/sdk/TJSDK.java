// Stand-in for the Taojin offer-wall SDK's TJSDK (com.fc.tjcpl.sdk): the offer wall is not here, so
// it is never shown.
package com.fc.tjcpl.sdk;

import android.content.Context;

public class TJSDK {
    public static void init(String appId, String appKey, String userId) {
    }

    public static void show(Context context, String oaid) {
    }
}
