package unnamed;

/** A time limit in hours as a number and its unit: under an hour in minutes, from a day in days. */
public class TimeSpecUtils {
  public static String specTime(double hours) {
    if (hours < 1) return MoneyFormatter.GetMoneyString(Math.round(hours * 60));
    return MoneyFormatter.GetMoneyString(hours >= 24 ? hours / 24 : hours);
  }

  public static String specTimeUtil(double hours) { return hours < 1 ? "分钟" : hours >= 24 ? "天" : "小时"; }
}
