/*
 * Implements ChannelDao by hand on Room. Lookups by id go through ChatDaoImpl's reader; the type
 * query first collects matching ids, then loads each one through that same reader. The LiveData
 * variants rerun whenever Room's invalidation tracker reports a change to chats. Deletes and
 * updates share one helper that binds the arguments and runs the statement inside a transaction.
 */
package dark;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ChannelDao over the chats table. Rows are read and written through the
 * chats table's own reader and insert in ChatDaoImpl, so both DAOs see a channel the same way.
 */
public final class ChannelDaoImpl implements ChannelDao {
  private final RoomDatabase __db;

  private final ChatDaoImpl __chats;

  public ChannelDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__chats = new ChatDaoImpl(__db);
  }

  @Override
  public ConversationsChatDialog getChannelFor(String channelId) {
    return __chats.getChatForGivenId(channelId);
  }

  @Override
  public LiveData<ConversationsChatDialog> getLiveChannel(final String channelId) {
    // Each time chats changes, the callable reads the row by id again, outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"chats"}, false, new Callable<ConversationsChatDialog>() {
      @Override
      public ConversationsChatDialog call() {
        return __chats.getChatForGivenId(channelId);
      }
    });
  }

  @Override
  public LiveData<List<ConversationsChatDialog>> getChannelWithTypes(final List<String> types) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"chats"}, false, new Callable<List<ConversationsChatDialog>>() {
      @Override
      public List<ConversationsChatDialog> call() {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT id FROM chats WHERE type IN (");
        StringUtil.appendPlaceholders(_stringBuilder, types.size());
        _stringBuilder.append(")");
        // The pooled query is sized to the number of types, and binding is 1-based. For example,
        // types ["a","b"] produce "IN (?,?)", bound at indexes 1 and 2.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), types.size());
        int _argIndex = 1;
        for (String _item : types) {
          _statement.bindString(_argIndex++, _item);
        }
        List<String> _ids = new ArrayList<>();
        Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          while (_cursor.moveToNext()) {
            _ids.add(_cursor.getString(0));
          }
        } finally {
          // The cursor is closed and the statement returned to the pool even if reading fails.
          _cursor.close();
          _statement.release();
        }
        List<ConversationsChatDialog> _result = new ArrayList<>(_ids.size());
        for (String _id : _ids) {
          // An id can disappear between the two reads. Such channels are skipped, so the result
          // can be shorter than the id list, but it keeps the same order.
          ConversationsChatDialog _channel = __chats.getChatForGivenId(_id);
          if (_channel != null) {
            _result.add(_channel);
          }
        }
        return _result;
      }
    });
  }

  @Override
  public void saveChannel(ConversationsChatDialog channel) {
    __chats.insertConversations(Collections.singletonList(channel));
  }

  @Override
  public void deleteAll() {
    execute("DELETE FROM chats");
  }

  @Override
  public void deleteById(String channelId) {
    execute("DELETE FROM chats WHERE id = ?", channelId);
  }

  @Override
  public void updateReadStateFor(String channelId, boolean readOnly) {
    // SQLite has no boolean type, so the flag is stored as 1 or 0 and passed as a Long for execute
    // to bind.
    execute("UPDATE chats SET read_only = ? WHERE id = ?", readOnly ? 1L : 0L, channelId);
  }

  @Override
  public void updateUnreadCount(String channelId, int count) {
    // This cast is needed because execute binds only Long and String. An Integer would fall into
    // the String cast and throw ClassCastException.
    execute("UPDATE chats SET unread_count = ? WHERE dialogChatUrl = ?", (long) count, channelId);
  }

  private void execute(String sql, Object... args) {
    // Fails fast if called inside a suspending Room transaction, where a blocking statement is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _stmt.bindNull(i + 1);
      } else if (args[i] instanceof Long) {
        _stmt.bindLong(i + 1, (Long) args[i]);
      } else {
        _stmt.bindString(i + 1, (String) args[i]);
      }
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
