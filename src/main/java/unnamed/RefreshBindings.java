/*
 * Static helpers that attach command-firing listeners to a refresh layout or any view. Listeners
 * are always installed, and a null command simply makes its gesture do nothing.
 */
package unnamed;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Click, pull-to-refresh and load-more commands set from bindings. */
public class RefreshBindings {
    public static void onRefresh(SmartRefreshLayout layout, BindingCommand refresh, BindingCommand loadMore) {
        // The null check runs when the gesture fires, so passing null leaves a listener that
        // ignores pull or load-more.
        layout.setOnRefreshListener(l -> { if (refresh != null) refresh.execute(); });
        layout.setOnLoadMoreListener(l -> { if (loadMore != null) loadMore.execute(); });
    }

    public static void onClick(View view, BindingCommand click) {
        // A null command still installs a listener, one that ignores taps.
        view.setOnClickListener(v -> { if (click != null) click.execute(); });
    }
}
