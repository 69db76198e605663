/*
 * Holds the four fields of an app-info request (appType, sign, pkgName and type), each written and
 * read through a plain setter and getter with no checks.
 */
package me.tx.newreward.request.appinfo;

public class r_app {
  private int appType;
  private String sign;
  private String pkgName;
  private int type;
  public int getAppType() { return appType; }
  public void setAppType(int v) { appType = v; }
  public String getSign() { return sign; }
  public void setSign(String v) { sign = v; }
  public String getPkgName() { return pkgName; }
  public void setPkgName(String v) { pkgName = v; }
  public int getType() { return type; }
  public void setType(int v) { type = v; }
}
