/*
 * Implements the conversation-user store on a Room database, mapping each operation to SQL on the
 * chat_user table. Writes use an insertion adapter or a reusable compiled statement built once in
 * the constructor, bind arguments in placeholder order, and run inside a transaction that commits
 * only after setTransactionSuccessful. Reads bind a pooled query, walk a cursor and rebuild
 * ConversationUser objects from the eight columns. The live variant hands its query to Room's
 * invalidation tracker so observers get a fresh list after the table changes. Each statement and
 * cursor is released or closed in a finally block.
 */
package dark;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

public final class ChatUserDaoImpl implements ChatUserDao {
    /**
     * Database that every statement, transaction and query in this class runs against.
     */
    private final RoomDatabase __db;
    /**
     * Inserts ConversationUser rows; built once and shared by both save overloads.
     */
    private final EntityInsertionAdapter<ConversationUser> __insertionAdapterOfConversationsUser;
    /**
     * Compiled once and handed out by acquire, so each caller must release it after running; the
     * same holds for the three delete statements below.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateLastSeen;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllByChannel;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByChannel;

    public ChatUserDaoImpl(RoomDatabase database) {
        this.__db = database;
        // Binds the eight entity fields to the placeholders in the column order listed in
        // createQuery.
        this.__insertionAdapterOfConversationsUser = new EntityInsertionAdapter<ConversationUser>(database) {
            @Override
            public String createQuery() {
                // A new row that collides with an existing key replaces it, so saving the same
                // user twice updates the row instead of failing.
                return "INSERT OR REPLACE INTO `chat_user`(`user_id`,`chat_id`,`channel`,`sendbirdId`,`avatarImage`,`userName`,`phoneNumber`,`lastSeenAt`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConversationUser value) {
                // Nullable text fields bind SQL NULL instead of a string; the next six fields
                // follow the same pattern.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getChatId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getChatId());
                }
                if (value.getChannel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getChannel());
                }
                if (value.getSendbirdId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSendbirdId());
                }
                if (value.getAvatarImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAvatarImage());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUserName());
                }
                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPhoneNumber());
                }
                // lastSeenAt is bound as a long with no null branch.
                stmt.bindLong(8, value.getLastSeenAt());
            }
        };
        this.__preparedStmtOfUpdateLastSeen = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // MAX keeps the larger of the passed and stored timestamps, so the value never
                // moves backwards: stored 500 with 300 passed stays 500, with 700 passed becomes
                // 700.
                return "\n            UPDATE chat_user SET lastSeenAt = MAX(?, lastSeenAt)\n            WHERE user_id = ? AND channel = ?\n        ";
            }
        };
        this.__preparedStmtOfDeleteAllByChannel = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM chat_user WHERE channel = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM chat_user";
            }
        };
        this.__preparedStmtOfDeleteByChannel = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM chat_user WHERE channel = ? AND user_id = ?";
            }
        };
    }

    @Override
    public void save(List<ConversationUser> user) {
        // Room guard against running this blocking call while a suspending transaction is active.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All rows go in one transaction: if any insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back the whole list.
            this.__insertionAdapterOfConversationsUser.insert(user);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void save(ConversationUser user) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Same commit-or-roll-back pattern as the list overload, for a single row.
            this.__insertionAdapterOfConversationsUser.insert(user);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateLastSeen(String userId, String channel, long lastSeenAt) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateLastSeen.acquire();
        // Placeholder 1 is the new timestamp, then user id and channel, matching the order in the
        // UPDATE text.
        _stmt.bindLong(1, lastSeenAt);
        // A null id binds NULL, and since user_id = NULL is never true in SQL, no row is updated.
        if (userId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, userId);
        }
        if (channel == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, channel);
        }
        this.__db.beginTransaction();
        try {
            // The affected-row count is discarded, so an unknown user and channel pair updates
            // nothing and raises no error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released inside finally after endTransaction so the shared statement goes back even
            // when execution throws.
            this.__preparedStmtOfUpdateLastSeen.release(_stmt);
        }
    }

    @Override
    public int deleteAllByChannel(String channel) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllByChannel.acquire();
        if (channel == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, channel);
        }
        this.__db.beginTransaction();
        try {
            // Number of rows removed, returned only after the transaction is marked successful.
            int executeUpdateDelete = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllByChannel.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // Removes every row regardless of channel or user.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public int deleteByChannel(String channel, String userId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByChannel.acquire();
        // A null channel or user id matches no row under SQL equality, so the returned count is 0.
        if (channel == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, channel);
        }
        if (userId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, userId);
        }
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByChannel.release(_stmt);
        }
    }

    @Override
    public ConversationUser getById(String id) {
        String _sql = "SELECT * FROM chat_user WHERE user_id= ?";
        ConversationUser _result = null;
        // Pooled query with one argument slot, released in the finally block after the cursor is
        // closed.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            // Column indexes are looked up by name once before reading; a missing column throws
            // instead of reading the wrong field.
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chat_id");
            int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
            int _cursorIndexOfSendbirdId = CursorUtil.getColumnIndexOrThrow(cursor, "sendbirdId");
            int _cursorIndexOfAvatarImage = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
            int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastSeenAt");
            // Only the first matching row is used; with no match the method returns null.
            if (cursor.moveToFirst()) {
                _result = new ConversationUser(cursor.getString(_cursorIndexOfUserId), cursor.getString(_cursorIndexOfChatId), cursor.getString(_cursorIndexOfChannel), cursor.getString(_cursorIndexOfSendbirdId), cursor.getString(_cursorIndexOfAvatarImage), cursor.getString(_cursorIndexOfUserName), cursor.getString(_cursorIndexOfPhoneNumber), cursor.getLong(_cursorIndexOfLastSeenAt));
            }
            return _result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<ConversationUser> getAllByChannel(String chatId) {
        // Matches the argument against the chat_id column, not channel, so callers pass a chat id
        // here.
        String _sql = "SELECT * FROM chat_user WHERE chat_id= ?";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (chatId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, chatId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chat_id");
            int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
            int _cursorIndexOfSendbirdId = CursorUtil.getColumnIndexOrThrow(cursor, "sendbirdId");
            int _cursorIndexOfAvatarImage = CursorUtil.getColumnIndexOrThrow(cursor, "avatarImage");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
            int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastSeenAt");
            // Sized to the row count; no matching rows gives an empty list, not null.
            List<ConversationUser> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                _result.add(new ConversationUser(cursor.getString(_cursorIndexOfUserId), cursor.getString(_cursorIndexOfChatId), cursor.getString(_cursorIndexOfChannel), cursor.getString(_cursorIndexOfSendbirdId), cursor.getString(_cursorIndexOfAvatarImage), cursor.getString(_cursorIndexOfUserName), cursor.getString(_cursorIndexOfPhoneNumber), cursor.getLong(_cursorIndexOfLastSeenAt)));
            }
            return _result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public long getLastSeen(String userId, String channel) {
        String _sql = "SELECT lastSeenAt FROM chat_user WHERE user_id = ? AND channel = ?";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        if (channel == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, channel);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            // Reads column 0, the only one selected; a missing user and channel pair yields 0.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public LiveData<List<ConversationUser>> getAllByChannelLive(String channel) {
        String _sql = "SELECT * FROM chat_user WHERE channel = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (channel == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, channel);
        }
        // Room re-runs the callable after the chat_user table is invalidated, so observers get a
        // fresh list after each save, update or delete.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"chat_user"}, false, new Callable<List<ConversationUser>>() {
            @Override
            public List<ConversationUser> call() throws Exception {
                // The bound statement is reused on every re-run, so it is not released here.
                Cursor _cursor = DBUtil.query(ChatUserDaoImpl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
                    int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    int _cursorIndexOfSendbirdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendbirdId");
                    int _cursorIndexOfAvatarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarImage");
                    int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenAt");
                    List<ConversationUser> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new ConversationUser(_cursor.getString(_cursorIndexOfUserId), _cursor.getString(_cursorIndexOfChatId), _cursor.getString(_cursorIndexOfChannel), _cursor.getString(_cursorIndexOfSendbirdId), _cursor.getString(_cursorIndexOfAvatarImage), _cursor.getString(_cursorIndexOfUserName), _cursor.getString(_cursorIndexOfPhoneNumber), _cursor.getLong(_cursorIndexOfLastSeenAt)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is returned only when this callable is finalized, since each
            // re-query needs it until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
