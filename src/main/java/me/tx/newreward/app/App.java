package me.tx.newreward.app;

import me.goldze.mvvmhabit.base.BaseApplication;

/** The application: the framework's activity tracking, then the app's model and view-model factory. */
public class App extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AppViewModelFactory.getInstance(this);
    }
}
