package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import me.tx.newreward.entity.RewardEntity;

public class PriceBindingAdapter {
  /** The price the worker gets, with the VIP addition when there is one. */
  public static void RewardPrice(TextView v, RewardEntity e) {
    if (e == null) return;
    double add = e instanceof me.tx.newreward.entity.reward.TaskDetialEntity ? ((me.tx.newreward.entity.reward.TaskDetialEntity) e).getAdditivePrice() : 0;
    v.setText(MoneyFormatter.GetMoneyString(e.getMarketPrice() + add));
  }

  /** A struck-through former price. */
  public static void cutPrice(TextView v, Boolean cut) {
    int f = v.getPaintFlags();
    v.setPaintFlags(cut != null && cut ? f | Paint.STRIKE_THRU_TEXT_FLAG : f & ~Paint.STRIKE_THRU_TEXT_FLAG);
  }
}
