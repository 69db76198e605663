package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The rank panel's texts: my place, and what the rank counts (this period or the last one). */
public class RankBindingAdapter {
  public static void MineRank(LinearLayout layout, boolean isLast) {
    layout.setVisibility(isLast ? View.GONE : View.VISIBLE);
  }

  public static void RankPos(TextView view, int pos) {
    view.setText(pos > 0 ? "第" + pos + "名" : "未上榜");
  }

  /** My figure of the tab: the money earned (rankType 0, two decimals) or the count done, a whole number; the binding's constant third argument is not needed for either. */
  public static void RankDes(TextView view, double count, int rankType, int decimals, boolean isLast) {
    String figure = rankType == 0 ? MoneyFormatter.GetMoneyString(count) : String.valueOf(Math.round(count));
    view.setText((isLast ? "上期" : "本期") + (rankType == 0 ? "赚取 " : "完成 ") + figure);
  }
}
