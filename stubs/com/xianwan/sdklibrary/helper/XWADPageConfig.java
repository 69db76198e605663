// Stand-in for the Xianwan offer-wall SDK's XWADPageConfig (com.xianwan.sdklibrary.helper): the
// settings of an offer-wall page, which is never shown here.
package com.xianwan.sdklibrary.helper;

public class XWADPageConfig {
    public static class Builder {
        public Builder(String userId) {
        }

        public Builder pageType(int pageType) { return this; }
        public Builder msaOAID(String oaid) { return this; }

        public XWADPageConfig build() {
            return new XWADPageConfig();
        }
    }
}
