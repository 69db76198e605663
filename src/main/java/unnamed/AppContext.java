package unnamed;

import android.content.Context;

/** The application context, set once by {@link ReportModel}. */
public final class AppContext {
  private static Context context;

  public static void init(Context c) { context = c.getApplicationContext(); }

  public static Context getContext() { return context; }
}
