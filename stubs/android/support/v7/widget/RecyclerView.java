// Stand-in for the support library's RecyclerView (Google's repository only), which material-dialogs 0.9.6.0 names
// in its MaterialDialog members; the app never shows a list dialog, so only the types are needed.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
  public RecyclerView(Context context) { super(context); }

  public abstract static class Adapter<VH> { }

  public abstract static class LayoutManager { }
}
