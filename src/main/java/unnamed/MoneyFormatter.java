package unnamed;

import java.text.DecimalFormat;

/** Money as shown: two decimals. */
public class MoneyFormatter {
  public static String GetMoneyString(double money) {
    return new DecimalFormat("0.00").format(money);
  }
}
