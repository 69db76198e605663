package unnamed;

/** Addresses of the rule pages, served by the app server. */
public class MerchantRuleConfig {
  public static String getScoreRules() { return ReportModel.baseUrl() + "rules/score.html"; }
  public static String getMerchantRules() { return ReportModel.baseUrl() + "rules/merchant.html"; }
  public static String getPlayersRules() { return ReportModel.baseUrl() + "rules/players.html"; }
}
