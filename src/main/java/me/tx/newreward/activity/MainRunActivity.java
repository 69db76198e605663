/*
 * Both overridden hooks, loadMainWork and loadSplashAd, only log and then call goMainWork(true).
 */
package me.tx.newreward.activity;

import android.util.Log;

public class MainRunActivity extends MainActivity {
    /**
     * 正常直接执行任务
     */
    @Override
    public void loadMainWork(){
        Log.e("YYYY","MainRunActivity->loadMainWork--->goMainWork");
        goMainWork(true);
    }
    @Override
    protected void loadSplashAd() {
        Log.e("YYYY","MainRunActivity->loadSplashAd--->goMainWork");
        goMainWork(true);
    }
}
