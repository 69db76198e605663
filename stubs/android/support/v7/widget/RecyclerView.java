// Compile-time stand-in for the old support library's RecyclerView (com.android.support, not on Maven Central):
// material-dialogs 0.9.6.0's MaterialDialog implements a callback nested in its list adapter, which extends
// RecyclerView.Adapter, so javac needs these names to type the app's MaterialDialog callbacks. Nothing here
// runs: the app never builds a MaterialDialog (unnamed.DialogUtils shows framework dialogs).
package android.support.v7.widget;

public class RecyclerView {
    public abstract static class Adapter<VH extends ViewHolder> {
    }

    public abstract static class ViewHolder {
    }
}
