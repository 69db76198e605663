package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Shop and user level badges. */
public class ShopBindingAdapters {
  /** A forbidden user shows the ban badge, a manager the manager badge, anyone else the level badge. */
  public static void ShopLeaveLoad(LinearLayout layout, int leave, boolean isManager, int forbiddenType) {
    if (forbiddenType > 0) LevelBadgeHelper.loadForbidden(layout, forbiddenType);
    else if (isManager) LevelBadgeHelper.loadManager(layout);
    else LevelBadgeHelper.load(layout, leave);
  }

  /** Why a banned shop is banned: 1 taking tasks, 2 publishing, anything else the whole account. */
  public static void ShopForbiddenText(TextView view, int forbiddenType) {
    view.setText(forbiddenType == 1 ? "该店铺已被禁止接单" : forbiddenType == 2 ? "该店铺已被禁止发布任务" : "该店铺已被封禁");
  }
}
