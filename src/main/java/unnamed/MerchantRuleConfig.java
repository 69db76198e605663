/*
 * Builds the rule, agreement, privacy and ad page addresses by appending a fixed relative path to
 * ReportModel.baseUrl(). For example, getPrivacyUrl(true) gives the base followed by
 * "page/privacy_simple.html".
 */
package unnamed;

/** Addresses of the rule and agreement pages, served beside the app's server. */
public class MerchantRuleConfig {
    public static String getRegistrationAgreement() {
        // No separator is inserted, so the base must end with a slash for the path to land
        // correctly.
        return ReportModel.baseUrl() + "page/agreement.html";
    }

    public static String getPrivacyUrl(boolean simple) {
        return ReportModel.baseUrl() + (simple ? "page/privacy_simple.html" : "page/privacy.html");
    }

  public static String getScoreRules() { return ReportModel.baseUrl() + "rules/score.html"; }
  public static String getMerchantRules() { return ReportModel.baseUrl() + "rules/merchant.html"; }
  public static String getPlayersRules() { return ReportModel.baseUrl() + "rules/players.html"; }
  public static String getJDUrl() { return ReportModel.baseUrl() + "ad/jd.html"; }
}
