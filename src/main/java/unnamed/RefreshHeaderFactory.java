/*
 * Single-method factory that builds a RefreshHeader from a Context and a RefreshLayout.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

public interface RefreshHeaderFactory {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
