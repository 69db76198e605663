package unnamed;

import java.math.BigDecimal;

/** Money as text: at most two decimals, no trailing zeros. */
public class MoneyFormatter {
  public static String GetMoneyString(double money) {
    return new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
  }
}
