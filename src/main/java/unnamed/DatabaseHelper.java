/*
 * Opens the chat database file fim.db at version 1. The first time the file is created, it makes
 * one table each for messages, conversations and red bag records from their classes through
 * MessageSqlBuilder.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import me.tx.newreward.entity.fim.FConversation;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.entity.fim.RedBagRecord;

/** The chat store: one table per class (messages, conversations, opened red bags). */
public class DatabaseHelper extends SQLiteOpenHelper {
  public DatabaseHelper(Context context) { super(context, "fim.db", null, 1); }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(MessageSqlBuilder.createSql(FMessage.class, "id"));
    db.execSQL(MessageSqlBuilder.createSql(FConversation.class, "conversationId,userId"));
    db.execSQL(MessageSqlBuilder.createSql(RedBagRecord.class, "acceptId"));
  }

  /**
   * This method is empty, so raising the version passed to the constructor leaves existing tables
   * unchanged.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

  public SQLiteDatabase getWriteDatabase() { return getWritableDatabase(); }

  public void closeDatabase() { close(); }
}
