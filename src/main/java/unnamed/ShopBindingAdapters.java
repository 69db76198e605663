package unnamed;

import android.widget.LinearLayout;

/** Shop and user level badges. */
public class ShopBindingAdapters {
  /** A forbidden user shows the ban badge, a manager the manager badge, anyone else the level badge. */
  public static void ShopLeaveLoad(LinearLayout layout, int leave, boolean isManager, int forbiddenType) {
    if (forbiddenType > 0) LevelBadgeHelper.loadForbidden(layout, forbiddenType);
    else if (isManager) LevelBadgeHelper.loadManager(layout);
    else LevelBadgeHelper.load(layout, leave);
  }
}
