/*
 * Plain holder of a file name and its URL, both strings with no checks.
 */
package me.tx.newreward.entity;

public class ApiResoureEntity {
  private String fileName;
  private String fileUrl;
  public String getFileName() { return fileName; }
  public void setFileName(String v) { fileName = v; }
  public String getFileUrl() { return fileUrl; }
  public void setFileUrl(String v) { fileUrl = v; }
}
