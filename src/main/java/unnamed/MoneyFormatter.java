package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Money amounts as shown: two decimals, rounded half up. */
public class MoneyFormatter {
  public static String GetMoneyString(double money) {
    return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
  }
}
