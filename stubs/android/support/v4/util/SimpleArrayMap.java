// Stand-in for the Android support library (android.support.*), which material-dialogs 0.9.6.0 is built on
// and which this AndroidX build does not have: it hands each call to the AndroidX class of the same role.
package android.support.v4.util;

public class SimpleArrayMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
