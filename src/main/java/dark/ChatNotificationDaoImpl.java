/*
 * Stores and reads chat notification groups and their messages in two tables,
 * chat_notification_group and chat_notification_message, which share a notificationId column. The
 * constructor prepares insertion adapters and reusable delete statements once. Each public method
 * then checks it is not inside a suspending transaction and runs its work inside its own database
 * transaction, which commits only when no exception escapes. Reads build groups from a join query,
 * then gather the matching messages through a second query keyed by notificationId, batched when
 * there are many keys, and attach them to each group. Groups and messages have separate insert and
 * delete methods.
 */
package dark;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChatNotificationDaoImpl implements NotificationDao {
    /**
     * Database that every statement compiles against and whose transaction methods wrap each
     * operation.
     */
    private final RoomDatabase __db;

    /**
     * Writes one group row per insert call, binding its fields through bind below.
     */
    private final EntityInsertionAdapter<ChatNotificationGroup> __insertionAdapterOfChatNotificationGroup;

    private final EntityInsertionAdapter<ChatNotificationMessage> __insertionAdapterOfChatNotificationMessage;

    /**
     * Each delete statement is compiled once and shared: a method acquires it, binds arguments,
     * executes, and releases it afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationForChat;

    private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationMessagesForChat;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroupNotifications;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotificationMessages;

    public ChatNotificationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatNotificationGroup = new EntityInsertionAdapter<ChatNotificationGroup>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a unique key is deleted and the new one
                // written, so inserting an existing group overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `chat_notification_group`(`notificationId`,`channelType`,`channelName`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatNotificationGroup value) {
                // Positions are 1-based and follow the column list in the query. Nullable strings
                // are bound as SQL NULL explicitly, because bindString does not accept null.
                stmt.bindLong(1, value.getNotificationId());
                if (value.getChannelType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getChannelType());
                }
                if (value.getChannelName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getChannelName());
                }
            }
        };
        this.__insertionAdapterOfChatNotificationMessage = new EntityInsertionAdapter<ChatNotificationMessage>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `chat_notification_message`(`notificationId`,`timestamp`,`message`,`sender`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatNotificationMessage value) {
                // Id and timestamp are bound directly with no null check, while message and sender
                // may become NULL.
                stmt.bindLong(1, value.getNotificationId());
                stmt.bindLong(2, value.getTimestamp());
                if (value.getMessage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMessage());
                }
                if (value.getSender() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSender());
                }
            }
        };
        this.__preparedStmtOfDeleteNotificationForChat = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only group rows; messages with the same id stay until
                // deleteNotificationMessagesForChat runs.
                return "DELETE FROM chat_notification_group where notificationId = ?";
            }
        };
        this.__preparedStmtOfDeleteNotificationMessagesForChat = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM chat_notification_message where notificationId =?";
            }
        };
        this.__preparedStmtOfDeleteAllGroupNotifications = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM chat_notification_group";
            }
        };
        this.__preparedStmtOfDeleteAllNotificationMessages = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM chat_notification_message";
            }
        };
    }

    @Override
    public void insertNotificationGroup(ChatNotificationGroup group) {
        // Throws before any work if the call comes from within a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfChatNotificationGroup.insert(group);
            // Marking success before endTransaction makes it commit; if insert throws, this is
            // skipped and endTransaction rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertNotificationMessage(ChatNotificationMessage message) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfChatNotificationMessage.insert(message);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteNotificationForChat(int notificationId) {
        this.__db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement. It is released in finally after the transaction
        // ends, so it returns for reuse even when the delete fails.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteNotificationForChat.acquire();
        _stmt.bindLong(1, notificationId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteNotificationForChat.release(_stmt);
        }
    }

    @Override
    public void deleteNotificationMessagesForChat(int notificationId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteNotificationMessagesForChat.acquire();
        // The int id is bound as a long, matching the single ? in the statement.
        _stmt.bindLong(1, notificationId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteNotificationMessagesForChat.release(_stmt);
        }
    }

    @Override
    public void deleteAllGroupNotifications() {
        this.__db.assertNotSuspendingTransaction();
        // There are no parameters to bind; the statement clears the whole group table.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllGroupNotifications.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllGroupNotifications.release(_stmt);
        }
    }

    @Override
    public void deleteAllNotificationMessages() {
        this.__db.assertNotSuspendingTransaction();
        // Same pattern as deleteAllGroupNotifications, applied to the message table.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllNotificationMessages.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllNotificationMessages.release(_stmt);
        }
    }

    @Override
    public ChatNotificationGroupWithMessages getNotificationsForChannel(int notificationId) {
        ChatNotificationGroup _tmpNotificationGroup;
        // Cross join of both tables, filtered only on the group id; the trailing 1 is the number
        // of bind arguments the pooled query is sized for.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n            SELECT * FROM chat_notification_group, chat_notification_message\n            WHERE chat_notification_group.notificationId = ?\n            ORDER BY chat_notification_message.timestamp DESC\n            ", 1);
        _statement.bindLong(1, notificationId);
        this.__db.assertNotSuspendingTransaction();
        // Opened before querying so the group rows and the later message query read the same
        // database state.
        this.__db.beginTransaction();
        ChatNotificationGroupWithMessages _result = null;
        try {
            Cursor _cursor = DBUtil.query(this.__db, _statement, true);
            try {
                // Column indexes are looked up by name once. Both notificationId lookups use the
                // same name, so they resolve to the same index.
                int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
                int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
                int _cursorIndexOfNotificationId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                // First pass over the rows: each distinct notificationId becomes a key with an
                // empty list, so the message query below covers them all in one go.
                LongSparseArray<ArrayList<ChatNotificationMessage>> _collectionChatNotificationMessage = new LongSparseArray<>();
                while (_cursor.moveToNext()) {
                    long _tmpKey = _cursor.getLong(_cursorIndexOfNotificationId);
                    if (_collectionChatNotificationMessage.get(_tmpKey) == null) {
                        _collectionChatNotificationMessage.put(_tmpKey, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the next cursor move sees the whole result
                // again.
                _cursor.moveToPosition(-1);
                // Fills the lists in place. The map keeps references to them, so these are the
                // lists that end up in the result.
                __fetchRelationshipchatNotificationMessageAscomGojekConversationsDatabaseNotificationChatNotificationMessage(_collectionChatNotificationMessage);
                // Only the first row becomes the result; with no rows, _result stays null and null
                // is returned.
                if (_cursor.moveToFirst()) {
                    // A group object is built unless all four columns are NULL, in which case the
                    // result carries a null group.
                    if (!_cursor.isNull(_cursorIndexOfNotificationId) || !_cursor.isNull(_cursorIndexOfChannelType) || !_cursor.isNull(_cursorIndexOfChannelName) || !_cursor.isNull(_cursorIndexOfNotificationId2)) {
                        _tmpNotificationGroup = new ChatNotificationGroup();
                        _tmpNotificationGroup.setNotificationId(_cursor.getInt(_cursorIndexOfNotificationId));
                        _tmpNotificationGroup.setChannelType(_cursor.getString(_cursorIndexOfChannelType));
                        _tmpNotificationGroup.setChannelName(_cursor.getString(_cursorIndexOfChannelName));
                        _tmpNotificationGroup.setNotificationId(_cursor.getInt(_cursorIndexOfNotificationId2));
                    } else {
                        _tmpNotificationGroup = null;
                    }
                    // Messages come from the map filled above, not from this row's joined message
                    // columns; a missing key falls back to an empty list.
                    ArrayList<ChatNotificationMessage> _tmpCoveriteralChatNotificationMessage = _collectionChatNotificationMessage.get(_cursor.getLong(_cursorIndexOfNotificationId));
                    if (_tmpCoveriteralChatNotificationMessage == null) {
                        _tmpCoveriteralChatNotificationMessage = new ArrayList<>();
                    }
                    _result = new ChatNotificationGroupWithMessages(_tmpNotificationGroup, _tmpCoveriteralChatNotificationMessage);
                }
                // The result is computed before the finally blocks close the cursor, release the
                // pooled query and end the transaction.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<ChatNotificationGroupWithMessages> getAllNotifications(String excludeChannelType) {
        ChatNotificationGroup _tmpNotificationGroup;
        // GROUP BY collapses the joined rows to one per group id, so each group appears once.
        // Binding null turns channelType != NULL into NULL in SQL, so no row matches.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n            SELECT * FROM chat_notification_group, chat_notification_message\n            WHERE channelType != ?\n            GROUP BY chat_notification_group.notificationId\n            ORDER BY chat_notification_message.timestamp DESC\n            ", 1);
        if (excludeChannelType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, excludeChannelType);
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.__db, _statement, true);
            try {
                int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
                int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
                int _cursorIndexOfNotificationId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                LongSparseArray<ArrayList<ChatNotificationMessage>> _collectionChatNotificationMessage = new LongSparseArray<>();
                while (_cursor.moveToNext()) {
                    long _tmpKey = _cursor.getLong(_cursorIndexOfNotificationId);
                    if (_collectionChatNotificationMessage.get(_tmpKey) == null) {
                        _collectionChatNotificationMessage.put(_tmpKey, new ArrayList<>());
                    }
                }
                // Rewind is required: the first pass left the cursor after the last row, and the
                // mapping loop below starts with moveToNext.
                _cursor.moveToPosition(-1);
                __fetchRelationshipchatNotificationMessageAscomGojekConversationsDatabaseNotificationChatNotificationMessage(_collectionChatNotificationMessage);
                // Sized to the cursor's row count, which after grouping equals the number of
                // groups.
                List<ChatNotificationGroupWithMessages> _result = new ArrayList<>(_cursor.getCount());
                // Every row maps to one entry, with its messages looked up by the row's
                // notificationId in the map.
                while (_cursor.moveToNext()) {
                    if (_cursor.isNull(_cursorIndexOfNotificationId) && _cursor.isNull(_cursorIndexOfChannelType) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfNotificationId2)) {
                        _tmpNotificationGroup = null;
                    } else {
                        _tmpNotificationGroup = new ChatNotificationGroup();
                        _tmpNotificationGroup.setNotificationId(_cursor.getInt(_cursorIndexOfNotificationId));
                        _tmpNotificationGroup.setChannelType(_cursor.getString(_cursorIndexOfChannelType));
                        _tmpNotificationGroup.setChannelName(_cursor.getString(_cursorIndexOfChannelName));
                        _tmpNotificationGroup.setNotificationId(_cursor.getInt(_cursorIndexOfNotificationId2));
                    }
                    ArrayList<ChatNotificationMessage> _tmpCoveriteralChatNotificationMessage = _collectionChatNotificationMessage.get(_cursor.getLong(_cursorIndexOfNotificationId));
                    if (_tmpCoveriteralChatNotificationMessage == null) {
                        _tmpCoveriteralChatNotificationMessage = new ArrayList<>();
                    }
                    _result.add(new ChatNotificationGroupWithMessages(_tmpNotificationGroup, _tmpCoveriteralChatNotificationMessage));
                }
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<ChatNotificationGroupWithMessages> getAllNotificationsGroupBookings(String channelType) {
        ChatNotificationGroup _tmpNotificationGroup;
        // Same shape as getAllNotifications but keeps only the given channel type. A null argument
        // again matches no row, since = NULL is never true.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM chat_notification_group, chat_notification_message\n        WHERE channelType = ?\n        GROUP BY chat_notification_group.notificationId\n        ORDER BY chat_notification_message.timestamp DESC\n        ", 1);
        if (channelType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, channelType);
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.__db, _statement, true);
            try {
                int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
                int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
                int _cursorIndexOfNotificationId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                LongSparseArray<ArrayList<ChatNotificationMessage>> _collectionChatNotificationMessage = new LongSparseArray<>();
                // Collects distinct ids for the batched message fetch, exactly as in
                // getAllNotifications.
                while (_cursor.moveToNext()) {
                    long _tmpKey = _cursor.getLong(_cursorIndexOfNotificationId);
                    if (_collectionChatNotificationMessage.get(_tmpKey) == null) {
                        _collectionChatNotificationMessage.put(_tmpKey, new ArrayList<>());
                    }
                }
                _cursor.moveToPosition(-1);
                __fetchRelationshipchatNotificationMessageAscomGojekConversationsDatabaseNotificationChatNotificationMessage(_collectionChatNotificationMessage);
                // One entry per grouped row; the list keeps the query's timestamp ordering.
                List<ChatNotificationGroupWithMessages> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    if (_cursor.isNull(_cursorIndexOfNotificationId) && _cursor.isNull(_cursorIndexOfChannelType) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfNotificationId2)) {
                        _tmpNotificationGroup = null;
                    } else {
                        _tmpNotificationGroup = new ChatNotificationGroup();
                        _tmpNotificationGroup.setNotificationId(_cursor.getInt(_cursorIndexOfNotificationId));
                        _tmpNotificationGroup.setChannelType(_cursor.getString(_cursorIndexOfChannelType));
                        _tmpNotificationGroup.setChannelName(_cursor.getString(_cursorIndexOfChannelName));
                        _tmpNotificationGroup.setNotificationId(_cursor.getInt(_cursorIndexOfNotificationId2));
                    }
                    ArrayList<ChatNotificationMessage> _tmpCoveriteralChatNotificationMessage = _collectionChatNotificationMessage.get(_cursor.getLong(_cursorIndexOfNotificationId));
                    if (_tmpCoveriteralChatNotificationMessage == null) {
                        _tmpCoveriteralChatNotificationMessage = new ArrayList<>();
                    }
                    _result.add(new ChatNotificationGroupWithMessages(_tmpNotificationGroup, _tmpCoveriteralChatNotificationMessage));
                }
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAllNotificationGroups(List<Integer> notificationIds) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE from chat_notification_group where notificationId in (");
        // Writes one ? per id, so three ids give "in (?,?,?)". The statement text depends on the
        // list size, so it is compiled fresh for each call instead of being shared.
        StringUtil.appendPlaceholders(_stringBuilder, notificationIds.size());
        _stringBuilder.append(")");
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (Integer _item : notificationIds) {
            // A null entry binds SQL NULL, which IN never matches, so it deletes nothing. A null
            // list throws at size().
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item.intValue());
            }
            _argIndex++;
        }
        // Binding happens outside the transaction; only the execution is wrapped.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAllNotificationMessages(List<Integer> notificationIds) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Mirrors deleteAllNotificationGroups on the message table, with the same placeholder and
        // null rules.
        _stringBuilder.append("DELETE FROM chat_notification_message where notificationId in (");
        StringUtil.appendPlaceholders(_stringBuilder, notificationIds.size());
        _stringBuilder.append(")");
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (Integer _item : notificationIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item.intValue());
            }
            _argIndex++;
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Fills each list in _map with the message rows whose notificationId equals that list's key.
     * An empty map returns at once without any query.
     */
    private void __fetchRelationshipchatNotificationMessageAscomGojekConversationsDatabaseNotificationChatNotificationMessage(LongSparseArray<ArrayList<ChatNotificationMessage>> _map) {
        if (!_map.isEmpty()) {
            // SQLite limits host parameters per statement, 999 by default in many builds, so
            // larger maps are split. For example, 2,500 keys run as batches of 999, 999 and 502.
            // Each batch map holds the same list objects, so filling it fills the caller's map.
            if (_map.size() > 999) {
                // RoomSQLiteQuery the keys in batches of at most 999
                LongSparseArray<ArrayList<ChatNotificationMessage>> _tmpInnerMap = new LongSparseArray<>(999);
                int _tmpIndex = 0;
                int _mapIndex = 0;
                int _limit = _map.size();
                while (true) {
                    if (_mapIndex >= _limit) {
                        break;
                    }
                    _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                    _mapIndex++;
                    _tmpIndex++;
                    // A full batch is fetched and a new map started; the recursive call takes the
                    // direct path, since its map never exceeds 999 keys.
                    if (_tmpIndex == 999) {
                        __fetchRelationshipchatNotificationMessageAscomGojekConversationsDatabaseNotificationChatNotificationMessage(_tmpInnerMap);
                        _tmpInnerMap = new LongSparseArray<>(999);
                        _tmpIndex = 0;
                    }
                }
                // Fetches the last partial batch; when the count is an exact multiple of 999,
                // nothing is left and this is skipped.
                if (_tmpIndex > 0) {
                    __fetchRelationshipchatNotificationMessageAscomGojekConversationsDatabaseNotificationChatNotificationMessage(_tmpInnerMap);
                }
                // Returns so the direct query below never runs with more than 999 keys.
                return;
            }
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT `notificationId`,`timestamp`,`message`,`sender` FROM `chat_notification_message` WHERE `notificationId` IN (");
            int _inputSize = _map.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            // The argument count equals the number of keys bound below, in the map's key order.
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 0 + _inputSize);
            int _argIndex = 1;
            for (int _item = 0; _item < _map.size(); _item++) {
                _stmt.bindLong(_argIndex, _map.keyAt(_item));
                _argIndex++;
            }
            // No transaction is opened here; the callers in this class already hold one.
            Cursor _cursor = DBUtil.query(this.__db, _stmt, false);
            try {
                int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "notificationId");
                // If the key column is absent, the lists are left as they are.
                if (_itemKeyIndex == -1) {
                    return;
                }
                int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
                while (_cursor.moveToNext()) {
                    // Rows whose key is not in the map are skipped. Lists grow in the order the
                    // cursor returns rows, as this query has no ORDER BY.
                    ArrayList<ChatNotificationMessage> _tmpArrayListChatNotificationMessage = _map.get(_cursor.getLong(_itemKeyIndex));
                    if (_tmpArrayListChatNotificationMessage != null) {
                        _tmpArrayListChatNotificationMessage.add(new ChatNotificationMessage(_cursor.getInt(_cursorIndexOfNotificationId), _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getString(_cursorIndexOfMessage), _cursor.getString(_cursorIndexOfSender)));
                    }
                }
            } finally {
                // Closes the cursor whether or not building the messages threw.
                _cursor.close();
            }
        }
    }
}
