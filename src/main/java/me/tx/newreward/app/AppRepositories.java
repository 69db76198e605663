/*
 * Lazily builds a single ReportModel on the application instance, using double-checked locking.
 */
package me.tx.newreward.app;

import me.goldze.mvvmhabit.base.BaseApplication;
import unnamed.ReportModel;

/** Hands out the one ReportModel of the running application. */
public class AppRepositories {
    private static volatile ReportModel reportModel;

    public static ReportModel provideDemoRepository() {
        if (reportModel == null) {
            synchronized (AppRepositories.class) {
                // Second check under the lock: a thread that waited here finds the model already
                // built and reuses it.
                if (reportModel == null) reportModel = new ReportModel(BaseApplication.getInstance());
            }
        }
        return reportModel;
    }
}
