/*
 * Pairs a table name with a ContentValues row, both supplied through the two-argument constructor.
 */
package me.tx.newreward.entity.fim;

public class SqlitSqlInfo {
  private String tableName;
  private android.content.ContentValues contentValues;
  public String getTableName() { return tableName; }
  public void setTableName(String v) { tableName = v; }
  public android.content.ContentValues getContentValues() { return contentValues; }
  public void setContentValues(android.content.ContentValues v) { contentValues = v; }
  /**
   * Keeps the given ContentValues reference as is, so later changes to that object show through
   * getContentValues; there is no no-arg constructor.
   */
  public SqlitSqlInfo(String tableName, android.content.ContentValues contentValues) { this.tableName = tableName; this.contentValues = contentValues; }
}
