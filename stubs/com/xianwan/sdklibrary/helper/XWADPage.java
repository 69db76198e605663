// Stand-in for the Xianwan offer-wall SDK's XWADPage (com.xianwan.sdklibrary.helper): the offer
// wall is not here, so its page is never shown.
package com.xianwan.sdklibrary.helper;

public class XWADPage {
    public static void jumpToAD(XWADPageConfig config) {
    }
}
