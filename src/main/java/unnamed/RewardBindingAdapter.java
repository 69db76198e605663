package unnamed;

import android.view.View;
import android.widget.TextView;

import me.tx.newreward.entity.reward.TaskDetialEntity;

public class RewardBindingAdapter {
  private static final String[] DEVICES = {"不限设备", "仅安卓", "仅苹果"};

  public static void RewardDevice(TextView v, int device) { v.setText(DEVICES[device >= 0 && device < DEVICES.length ? device : 0]); }

  public static void AdditiveVipPrice(TextView v, TaskDetialEntity e) {
    v.setText(e == null || e.getAdditivePrice() <= 0 ? "" : "VIP加赏 " + MoneyFormatter.GetMoneyString(e.getAdditivePrice()));
  }

  public static void AdditiveVipBtn(TextView v, TaskDetialEntity e) { v.setVisibility(e != null && e.getAdditivePrice() > 0 ? View.VISIBLE : View.GONE); }

  /** A group carries no VIP bonus of its own: the bonus text and its button stay hidden. */
  public static void GourpAdditiveVipPrice(TextView v, me.tx.newreward.entity.reward.RewardGroupDetail e) { v.setText(""); }

  public static void GourpAdditiveVipBtn(TextView v, me.tx.newreward.entity.reward.RewardGroupDetail e) { v.setVisibility(View.GONE); }
}
