// Stand-in for XPopup's PopupInfo (com.lxj.xpopup): the settings an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import unnamed.PopupCallbackAdapter;

/**
 * Dismiss, shadow, bar and focus flags start true; the rest are unset.
 */
public class PopupInfo {
    public int maxWidth;
    public View atView;
    public int offsetX;
    public boolean isDismissOnTouchOutside = true, isDismissOnBackPressed = true, hasShadowBg = true;
    public boolean hasStatusBar = true, hasNavigationBar = true, autoOpenSoftInput, autoFocusEditText = true;
    public boolean isRequestFocus = true, isClickThrough, positionByWindowCenter, isCenterHorizontal, isDestroyOnDismiss;
    public PopupCallbackAdapter xPopupCallback;
}
