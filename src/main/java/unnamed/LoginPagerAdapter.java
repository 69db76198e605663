/*
 * Pager adapter that passes the given fragments and their tab titles straight to the base pager
 * adapter, and keeps the Context it is handed in a field.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import me.tx.newreward.base.BaseFragmentPagerAdapter;

/** The login screen's pages (SMS, password) under their tab titles. */
public class LoginPagerAdapter extends BaseFragmentPagerAdapter {
    final Context context;

    public LoginPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
        this.context = context;
    }
}
