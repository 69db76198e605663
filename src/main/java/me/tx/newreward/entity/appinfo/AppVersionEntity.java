/*
 * Plain description of an app version: version code and name, a URL, content text and a force
 * flag. Comparing versionCode with the installed one, and acting on force, is left to callers.
 */
package me.tx.newreward.entity.appinfo;

public class AppVersionEntity {
  private int versionCode;
  private String versionName;
  private String url;
  private String content;
  private boolean force;
  public int getVersionCode() { return versionCode; }
  public void setVersionCode(int v) { versionCode = v; }
  public String getVersionName() { return versionName; }
  public void setVersionName(String v) { versionName = v; }
  public String getUrl() { return url; }
  public void setUrl(String v) { url = v; }
  public String getContent() { return content; }
  public void setContent(String v) { content = v; }
  public boolean isForce() { return force; }
  public void setForce(boolean v) { force = v; }
}
