// Stand-in for Aliyun Sophix's SophixManager (com.taobao.sophix): the hot-fix service is not here;
// no patch is ever loaded, so there is no process to restart for one.
package com.taobao.sophix;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void killProcessSafely() {
    }
}
