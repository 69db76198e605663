// Stand-in for Alipay face verification's ZIMFacade (com.alipay.face.api): this device has no face
// verification, so it gives no device meta-information.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacade {
    public static String getMetaInfos(Context context) {
        return "";
    }
}
