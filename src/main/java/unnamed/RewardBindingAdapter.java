/*
 * Static setters that turn reward fields into label text, hints and visibility on TextViews. Codes
 * outside a table's range fall back to a default label instead of throwing. The VIP bonus text and
 * its button appear only when the additive price is positive, and the group variants always blank
 * the text and hide the button.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import me.tx.newreward.entity.reward.TaskDetialEntity;

public class RewardBindingAdapter {
  /**
   * Indexed by device code 0, 1 or 2.
   */
  private static final String[] DEVICES = {"不限设备", "仅安卓", "仅苹果"};

  /**
   * Codes outside 0..2 show index 0; for example, device 5 or -1 shows the first label.
   */
  public static void RewardDevice(TextView v, int device) { v.setText(DEVICES[device >= 0 && device < DEVICES.length ? device : 0]); }

  public static void AdditiveVipPrice(TextView v, TaskDetialEntity e) {
    // A null entity or a non-positive price gives empty text; AdditiveVipBtn hides the button
    // under the same condition, so the two stay in step.
    v.setText(e == null || e.getAdditivePrice() <= 0 ? "" : "VIP加赏 " + MoneyFormatter.GetMoneyString(e.getAdditivePrice()));
  }

  public static void AdditiveVipBtn(TextView v, TaskDetialEntity e) { v.setVisibility(e != null && e.getAdditivePrice() > 0 ? View.VISIBLE : View.GONE); }

  // the publish form's choices
  private static final String[] CATEGORIES = {"下载", "注册", "关注", "砍价", "投票"}, LIMITS = {"不限", "仅限新用户", "仅限VIP"};

  /**
   * Category ids are 1-based: id 3 shows CATEGORIES[2], and 0 or 6 shows the prompt text instead.
   */
  public static void RewardCategory(TextView v, int categoryId) { v.setText(categoryId >= 1 && categoryId <= CATEGORIES.length ? CATEGORIES[categoryId - 1] : "选择分类"); }

  public static void RewardTime(TextView v, int hours) { v.setText(hours + "小时"); }

  /**
   * Uses the same fallback as RewardDevice: an unknown limit code shows LIMITS[0].
   */
  public static void RewardLimits(TextView v, int limits) { v.setText(LIMITS[limits >= 0 && limits < LIMITS.length ? limits : 0]); }

  public static void RewardUserLimit(TextView v, int userLimit) { v.setText("每人" + userLimit + "次"); }

  /**
   * The hint is the same for every category, because categoryId is never read.
   */
  public static void MinRewardPrice(android.widget.EditText v, int categoryId) { v.setHint("单价不低于0.1元"); }

  /** A group carries no VIP bonus of its own: the bonus text and its button stay hidden. */
  public static void GourpAdditiveVipPrice(TextView v, me.tx.newreward.entity.reward.RewardGroupDetail e) { v.setText(""); }

  public static void GourpAdditiveVipBtn(TextView v, me.tx.newreward.entity.reward.RewardGroupDetail e) { v.setVisibility(View.GONE); }
}
