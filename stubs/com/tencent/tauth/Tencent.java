// Stand-in for the QQ SDK's Tencent (com.tencent.tauth): QQ is not on this device, so no QQ login
// or share is ever under way and no activity result is QQ's to handle.
package com.tencent.tauth;

import android.content.Intent;

public class Tencent {
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
