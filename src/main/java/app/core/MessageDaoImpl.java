/*
 * Stores Message2 records in the SQLite table messages through Room's runtime, with one column per
 * field in the order id, type, content, time, status, read flag. Writes use statement adapters
 * built once in the constructor, and each write runs in its own transaction. Reads acquire a
 * RoomSQLiteQuery, walk a Cursor, rebuild Message2 objects and release both in finally. Enum
 * fields are stored as their constant names and parsed back by private converters that throw on
 * names they do not list.
 */
package app.core;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageDaoImpl implements MessageDao {
   private final RoomDatabase db;
   private final EntityInsertionAdapter<Message2> insertAdapter;
   private final EntityDeletionOrUpdateAdapter<Message2> deleteAdapter;
   private final EntityDeletionOrUpdateAdapter<Message2> updateAdapter;
   /**
    * The compiled statement is shared and reused; deleteOldest brackets each use with acquire and
    * release.
    */
   private final SharedSQLiteStatement deleteOldestStatement;

   public MessageDaoImpl(RoomDatabase database) {
      this.db = database;
      // INSERT OR IGNORE means a row that breaks a table constraint, such as a repeated key, is
      // dropped without error and the stored row is kept.
      this.insertAdapter = new EntityInsertionAdapter<Message2>(database) {
         @Override
         protected void bind(SupportSQLiteStatement statement, Message2 message) {
            // Parameters are 1-based and follow the column list in createQuery. A null id binds
            // SQL NULL rather than throwing.
            if (message.getMessageId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, message.getMessageId());
            }

            statement.bindString(2, MessageDaoImpl.this.typeToString(message.getMessageType()));
            if (message.getMessage() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, message.getMessage());
            }

            statement.bindLong(4, message.getTime());
            statement.bindString(5, MessageDaoImpl.this.statusToString(message.getMessageStatus()));
            // SQLite has no boolean type, so the read flag is stored as 1 or 0, and the readers
            // below treat any nonzero value as read.
            statement.bindLong(6, (long)(message.isRead() ? 1 : 0));
         }

         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `messages` (`message_id`,`message_type`,`message_content`,`message_time`,`message_status`,`message_read`) VALUES (?,?,?,?,?,?)";
         }
      };
      // Matches rows by id alone, so only parameter 1 is bound and the other fields of the passed
      // message play no part.
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Message2>(database) {
         @Override
         protected void bind(SupportSQLiteStatement statement, Message2 message) {
            if (message.getMessageId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, message.getMessageId());
            }

         }

         @Override
         public String createQuery() {
            return "DELETE FROM `messages` WHERE `message_id` = ?";
         }
      };
      // Rewrites all six columns of the row whose id matches. With OR ABORT, a constraint
      // violation fails the statement, and since setTransactionSuccessful is then skipped,
      // update's transaction rolls back.
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<Message2>(database) {
         @Override
         protected void bind(SupportSQLiteStatement statement, Message2 message) {
            if (message.getMessageId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, message.getMessageId());
            }

            statement.bindString(2, MessageDaoImpl.this.typeToString(message.getMessageType()));
            if (message.getMessage() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, message.getMessage());
            }

            statement.bindLong(4, message.getTime());
            statement.bindString(5, MessageDaoImpl.this.statusToString(message.getMessageStatus()));
            statement.bindLong(6, (long)(message.isRead() ? 1 : 0));
            // Parameter 7 feeds the WHERE clause. Because the same id is also bound at 1, the key
            // is written back unchanged. An id with no row updates nothing and raises no error.
            if (message.getMessageId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, message.getMessageId());
            }

         }

         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `messages` SET `message_id` = ?,`message_type` = ?,`message_content` = ?,`message_time` = ?,`message_status` = ?,`message_read` = ? WHERE `message_id` = ?";
         }
      };
      this.deleteOldestStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Removes every row that shares the smallest time, so two messages with the same
            // oldest timestamp are both deleted. On an empty table MIN yields NULL, which equals
            // nothing, so no row goes.
            return "DELETE FROM messages WHERE message_time = (SELECT MIN(message_time) FROM messages)";
         }
      };
   }

   /**
    * Empty because the enum columns are converted by this class's own private methods, not by
    * registered converter classes.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void delete(Message2 message) {
      // Room's check that this blocking call is not made from inside a suspending transaction,
      // which it cannot join.
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in finally
      // rolls the work back before the exception propagates.
      try {
         this.deleteAdapter.handle(message);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   @Override
   public void insert(Message2 message) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         // An ignored conflicting row leaves no trace: the call returns normally either way.
         this.insertAdapter.insert(message);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   @Override
   public void update(Message2 message) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         // handle returns the number of rows changed, but the count is discarded, so callers
         // cannot tell a matched id from a missing one.
         this.updateAdapter.handle(message);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   @Override
   public void deleteOldest() {
      this.db.assertNotSuspendingTransaction();
      // The outer finally hands the statement back to its holder even when the transaction throws,
      // so later calls can reuse it.
      SupportSQLiteStatement statement = this.deleteOldestStatement.acquire();

      try {
         this.db.beginTransaction();

         try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
         } finally {
            this.db.endTransaction();
         }
      } finally {
         this.deleteOldestStatement.release(statement);
      }

   }

   @Override
   public int count() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM messages", 0);
      this.db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.db, query, false, null);

      try {
         // COUNT(*) always yields one row, so the 0 fallback only covers a cursor that has no row.
         return cursor.moveToFirst() ? cursor.getInt(0) : 0;
      } finally {
         cursor.close();
         query.release();
      }
   }

   @Override
   public List<Message2> getLatest(int n) {
      // Rows come in descending message_id order, compared as stored values rather than by
      // message_time. n caps how many rows are returned: 0 gives an empty list, and a negative
      // value sets no limit in SQLite.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages ORDER BY message_id DESC LIMIT ?", 1);
      query.bindLong(1, (long)n);
      this.db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.db, query, false, null);

      List<Message2> messages;
      try {
         // Column positions are looked up by name once, before the loop. A missing column throws
         // IllegalArgumentException instead of reading the wrong field.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
         int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_content");
         int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_time");
         int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_status");
         int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_read");
         messages = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            String messageId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            // Type and status are read without a null check. A NULL makes the string switch throw
            // NullPointerException and an unknown name throws IllegalArgumentException, so one bad
            // row fails the whole call.
            EventType type = this.stringToEventType(cursor.getString(typeIndex));
            String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
            long time = cursor.getLong(timeIndex);
            MessageStatus status = this.stringToStatus(cursor.getString(statusIndex));
            boolean isRead = cursor.getInt(readIndex) != 0;
            messages.add(new Message2(messageId, type, content, time, status, isRead));
         }
      } finally {
         cursor.close();
         query.release();
      }

      return messages;
   }

   @Override
   public LiveData<Integer> getUnreadCount() {
      // Acquired once and reused by every evaluation of the LiveData. It is released only when the
      // Callable is finalized.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(message_read) FROM messages WHERE message_read = 0", 0);
      // Room reruns the Callable while the LiveData has active observers and a write invalidates
      // the messages table. The false flag means the query does not run inside a transaction.
      return this.db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<Integer>() {
         @Override
         public Integer call() {
            Cursor cursor = DBUtil.query(MessageDaoImpl.this.db, query, false, null);

            Integer count = null;
            try {
               // COUNT returns a row even when nothing matches, so the value is 0 rather than null
               // once every message is read.
               if (cursor.moveToFirst() && !cursor.isNull(0)) {
                  count = cursor.getInt(0);
               }
            } finally {
               // Only the cursor is closed here; the query stays acquired because the next
               // invalidation runs it again.
               cursor.close();
            }

            return count;
         }

         @Override
         protected void finalize() {
            query.release();
         }
      });
   }

   @Override
   public Message2 getMessageById(String id) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages  WHERE message_id =?", 1);
      // A null id binds NULL, and message_id = NULL is never true in SQL, so the result is null,
      // just as for an unknown id.
      if (id == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, id);
      }

      this.db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.db, query, false, null);

      Message2 result = null;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
         int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_content");
         int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_time");
         int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_status");
         int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_read");
         // Only the first row is read; any further matches are ignored.
         if (cursor.moveToFirst()) {
            String messageId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            EventType type = this.stringToEventType(cursor.getString(typeIndex));
            String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
            long time = cursor.getLong(timeIndex);
            MessageStatus status = this.stringToStatus(cursor.getString(statusIndex));
            boolean isRead = cursor.getInt(readIndex) != 0;
            result = new Message2(messageId, type, content, time, status, isRead);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   /**
    * Writes each enum as its constant's name. Each writer and its reader below must list the same
    * names, or a row written here can no longer be read back.
    */
   private String typeToString(EventType type) {
      switch(type) {
      case DEVICE_STATUS:
         return "DEVICE_STATUS";
      case DIAGNOSTIC_FILE:
         return "DIAGNOSTIC_FILE";
      case MALWARE_SCAN:
         return "MALWARE_SCAN";
      case IMPORTANT_MESSAGE:
         return "IMPORTANT_MESSAGE";
      default:
         throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
      }
   }

   private String statusToString(MessageStatus status) {
      switch(status) {
      case SUCCEEDED:
         return "SUCCEEDED";
      case FAILED:
         return "FAILED";
      case ONGOING:
         return "ONGOING";
      default:
         throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
      }
   }

   /**
    * Inverse of typeToString: the match is exact and case-sensitive, and a NULL column makes the
    * switch throw NullPointerException.
    */
   private EventType stringToEventType(String value) {
      switch(value) {
      case "MALWARE_SCAN":
         return EventType.MALWARE_SCAN;
      case "DEVICE_STATUS":
         return EventType.DEVICE_STATUS;
      case "IMPORTANT_MESSAGE":
         return EventType.IMPORTANT_MESSAGE;
      case "DIAGNOSTIC_FILE":
         return EventType.DIAGNOSTIC_FILE;
      default:
         throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
   }

   private MessageStatus stringToStatus(String value) {
      switch(value) {
      case "ONGOING":
         return MessageStatus.ONGOING;
      case "SUCCEEDED":
         return MessageStatus.SUCCEEDED;
      case "FAILED":
         return MessageStatus.FAILED;
      default:
         throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
   }
}
