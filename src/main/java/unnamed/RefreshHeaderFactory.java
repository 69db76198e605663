package unnamed;

import android.content.Context;

public interface RefreshHeaderFactory {
    /**
     * Creates the header view for the given refresh container, using the supplied context.
     */
    RefreshHeaderView createRefreshHeader(Context context, RefreshContainer layout);
}
