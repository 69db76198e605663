package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/** The rank panel's texts: my place, and what the rank counts (this period or the last one). */
public class RankBindingAdapter {
  public static void MineRank(LinearLayout layout, boolean isLast) {
    layout.setVisibility(isLast ? View.GONE : View.VISIBLE);
  }

  public static void RankPos(TextView view, int pos) {
    view.setText(pos > 0 ? "第" + pos + "名" : "未上榜");
  }

  public static void RankDes(TextView view, double count, int rankType, int decimals, boolean isLast) {
    view.setText(String.format(Locale.US, "%s%s %." + decimals + "f", isLast ? "上期" : "本期", rankType == 0 ? "赚取" : "完成", count));
  }
}
