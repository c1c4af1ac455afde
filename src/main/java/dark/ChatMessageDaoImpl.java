/*
 * Stores chat messages, each with an optional embedded sender, in the `chat_message` table and
 * reads them back through Room. The constructor prepares one insert adapter and three reusable
 * delete statements on the given database; each write method binds its arguments and runs inside a
 * begin/setTransactionSuccessful/endTransaction block, so a thrown exception leaves the table
 * unchanged. Reads turn each cursor row back into a ConversationsMessage by finding columns by
 * name, and rebuild the sender only when at least one of its eight columns holds a value. The two
 * per-chat queries skip any message whose id appears in `dismissed_chat_message`, and the live
 * list re-runs whenever either table changes.
 */
package dark;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO over one RoomDatabase; all statements are built against the database passed to the
 * constructor, so an instance must not be shared across databases.
 */
public final class ChatMessageDaoImpl extends ChatMessageDao {
    private final RoomDatabase __db;
    /**
     * Writes one ConversationsMessage per row, flattening its sender into the trailing eight
     * columns.
     */
    private final EntityInsertionAdapter<ConversationsMessage> __insertionAdapterOfConversationsMessage;
    /**
     * Shared statements are compiled once and reused; callers must acquire, bind, execute, then
     * release in that order so the next caller gets a free statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByChannel;
    private final SharedSQLiteStatement __preparedStmtOfRemoveMessage;

    public ChatMessageDaoImpl(RoomDatabase chatDatabase) {
        this.__db = chatDatabase;
        // The bound argument positions below follow the column order of the INSERT text exactly,
        // so adding or reordering a column means changing both together.
        this.__insertionAdapterOfConversationsMessage = new EntityInsertionAdapter<ConversationsMessage>(chatDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a save of an existing message overwrite the stored row instead
                // of failing on the key conflict, which lets the same message be saved again after
                // it changes.
                return "INSERT OR REPLACE INTO `chat_message`(`messageId`,`messageText`,`createdTimestamp`,`createdDate`,`createdTime`,`chatId`,`readReceipt`,`messageData`,`customType`,`isSelected`,`user_id`,`chat_id`,`channel`,`sendbirdId`,`avatarImage`,`userName`,`phoneNumber`,`lastSeenAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Maps message fields to positions 1–10 and sender fields to 11–18; nullable strings
            // are bound as SQL NULL rather than skipped, because an unbound parameter would keep
            // the value from the previous row in a batch insert.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ConversationsMessage conversationsMessage) {
                if (conversationsMessage.getMessageId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, conversationsMessage.getMessageId());
                }
                if (conversationsMessage.getMessageText() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, conversationsMessage.getMessageText());
                }
                // Primitive fields need no null check; they are always bound as integers.
                supportSQLiteStatement.bindLong(3, conversationsMessage.getCreatedTimestamp());
                if (conversationsMessage.getCreatedDate() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, conversationsMessage.getCreatedDate());
                }
                if (conversationsMessage.getCreatedTime() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, conversationsMessage.getCreatedTime());
                }
                if (conversationsMessage.getChatId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, conversationsMessage.getChatId());
                }
                supportSQLiteStatement.bindLong(7, conversationsMessage.getReadReceipt());
                if (conversationsMessage.getMessageData() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, conversationsMessage.getMessageData());
                }
                if (conversationsMessage.getCustomType() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, conversationsMessage.getCustomType());
                }
                // The boolean is stored as 1 or 0, and the readers turn any non-zero value back
                // into true.
                supportSQLiteStatement.bindLong(10, conversationsMessage.isSelected() ? 1L : 0L);
                ConversationUser messageSender = conversationsMessage.getMessageSender();
                // A null sender writes NULL into all eight sender columns, which the readers later
                // recognise as "no sender".
                if (messageSender != null) {
                    if (messageSender.getUserId() == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindString(11, messageSender.getUserId());
                    }
                    if (messageSender.getChatId() == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindString(12, messageSender.getChatId());
                    }
                    if (messageSender.getChannel() == null) {
                        supportSQLiteStatement.bindNull(13);
                    } else {
                        supportSQLiteStatement.bindString(13, messageSender.getChannel());
                    }
                    if (messageSender.getSendbirdId() == null) {
                        supportSQLiteStatement.bindNull(14);
                    } else {
                        supportSQLiteStatement.bindString(14, messageSender.getSendbirdId());
                    }
                    if (messageSender.getAvatarImage() == null) {
                        supportSQLiteStatement.bindNull(15);
                    } else {
                        supportSQLiteStatement.bindString(15, messageSender.getAvatarImage());
                    }
                    if (messageSender.getUserName() == null) {
                        supportSQLiteStatement.bindNull(16);
                    } else {
                        supportSQLiteStatement.bindString(16, messageSender.getUserName());
                    }
                    if (messageSender.getPhoneNumber() == null) {
                        supportSQLiteStatement.bindNull(17);
                    } else {
                        supportSQLiteStatement.bindString(17, messageSender.getPhoneNumber());
                    }
                    // Return here so the null-sender branch below only runs when the sender is
                    // absent.
                    supportSQLiteStatement.bindLong(18, messageSender.getLastSeenAt());
                    return;
                }
                // With no sender every one of positions 11–18 must still be bound, or values from
                // an earlier row in the same batch would remain.
                supportSQLiteStatement.bindNull(11);
                supportSQLiteStatement.bindNull(12);
                supportSQLiteStatement.bindNull(13);
                supportSQLiteStatement.bindNull(14);
                supportSQLiteStatement.bindNull(15);
                supportSQLiteStatement.bindNull(16);
                supportSQLiteStatement.bindNull(17);
                supportSQLiteStatement.bindNull(18);
            }
        };
        this.__preparedStmtOfRemoveMessage = new SharedSQLiteStatement(chatDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM chat_message WHERE messageId = ?";
            }
        };
        this.__preparedStmtOfDeleteByChannel = new SharedSQLiteStatement(chatDatabase) {
            @Override
            public String createQuery() {
                // Prefix match: binding "abc" deletes rows whose chatId is "abc", "abc-1" and so
                // on; SQLite LIKE also ignores ASCII letter case by default.
                return "DELETE FROM chat_message WHERE chatId LIKE ? || '%'";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(chatDatabase) {
            @Override
            public String createQuery() {
                // Unconditional delete that empties the whole message table;
                // `dismissed_chat_message` is left untouched.
                return "DELETE FROM chat_message";
            }
        };
    }

    /**
     * Inserts the whole list in one transaction, so either every message is written or, if any
     * insert throws, none are.
     */
    @Override
    public void saveMessages(List<ConversationsMessage> list) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfConversationsMessage.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same path as saveMessages but for a single message; an existing row with the same key is
     * replaced.
     */
    @Override
    public void saveMessage(ConversationsMessage conversationsMessage) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfConversationsMessage.insert(conversationsMessage);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes the row whose messageId equals the argument; a null argument binds NULL, and since
     * `= NULL` never matches, nothing is deleted.
     */
    @Override
    public void removeMessage(String str) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before binding because its arguments stay attached to
        // it until release.
        SupportSQLiteStatement acquire = this.__preparedStmtOfRemoveMessage.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release happens after endTransaction in the finally block, so the statement is
            // returned even when the delete throws.
            this.__preparedStmtOfRemoveMessage.release(acquire);
        }
    }

    /**
     * Removes every message whose chatId starts with the given text, inside one transaction.
     */
    @Override
    public void deleteByChannel(String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByChannel.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByChannel.release(acquire);
        }
    }

    /**
     * Clears the message table in one transaction; it takes no arguments, so the shared statement
     * needs no binding.
     */
    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    /**
     * Returns a LiveData that reloads the chat's visible messages, newest first, whenever
     * `chat_message` or `dismissed_chat_message` is written.
     */
    @Override
    public LiveData<List<ConversationsMessage>> getMessagesFor(String str) {
        // The subquery hides dismissed messages; sorting on createdTimestamp DESC puts the latest
        // message at index 0.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n            SELECT * FROM chat_message \n            WHERE chatId = ? AND messageId \n            NOT IN (SELECT messageId FROM dismissed_chat_message) \n            ORDER BY createdTimestamp DESC\n            ", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The two table names tell the invalidation tracker which writes trigger a reload; false
        // means the query runs outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"chat_message", "dismissed_chat_message"}, false, new Callable<List<ConversationsMessage>>() {
            @Override // java.util.concurrent.Callable
            public List<ConversationsMessage> call() throws Exception {
                // The same bound query object is reused on every reload, so it is not released
                // here after use.
                Cursor query = DBUtil.query(ChatMessageDaoImpl.this.__db, acquire, false);
                try {
                    int columnIndex = CursorUtil.getColumnIndex(query, "messageId");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "messageText");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "createdTimestamp");
                    int columnIndex4 = CursorUtil.getColumnIndex(query, "createdDate");
                    int columnIndex5 = CursorUtil.getColumnIndex(query, "createdTime");
                    int columnIndex6 = CursorUtil.getColumnIndex(query, "chatId");
                    int columnIndex7 = CursorUtil.getColumnIndex(query, "readReceipt");
                    int columnIndex8 = CursorUtil.getColumnIndex(query, "messageData");
                    int columnIndex9 = CursorUtil.getColumnIndex(query, "customType");
                    int columnIndex10 = CursorUtil.getColumnIndex(query, "isSelected");
                    int columnIndex11 = CursorUtil.getColumnIndex(query, "user_id");
                    int columnIndex12 = CursorUtil.getColumnIndex(query, "chat_id");
                    int columnIndex13 = CursorUtil.getColumnIndex(query, "channel");
                    int columnIndex14 = CursorUtil.getColumnIndex(query, "sendbirdId");
                    int columnIndex15 = CursorUtil.getColumnIndex(query, "avatarImage");
                    int columnIndex16 = CursorUtil.getColumnIndex(query, "userName");
                    int columnIndex17 = CursorUtil.getColumnIndex(query, "phoneNumber");
                    int columnIndex18 = CursorUtil.getColumnIndex(query, "lastSeenAt");
                    // The cursor's row count is used as the list's initial capacity; an empty
                    // result yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.getString(columnIndex);
                        String string2 = query.getString(columnIndex2);
                        long j = query.getLong(columnIndex3);
                        String string3 = query.getString(columnIndex4);
                        String string4 = query.getString(columnIndex5);
                        String string5 = query.getString(columnIndex6);
                        int i3 = query.getInt(columnIndex7);
                        String string6 = query.getString(columnIndex8);
                        String string7 = query.getString(columnIndex9);
                        ConversationUser conversationUser;
                        // The embedded sender is absent when all of its columns are null
                        if (query.isNull(columnIndex11) && query.isNull(columnIndex12) && query.isNull(columnIndex13) && query.isNull(columnIndex14) && query.isNull(columnIndex15) && query.isNull(columnIndex16) && query.isNull(columnIndex17) && query.isNull(columnIndex18)) {
                            conversationUser = null;
                        } else {
                            conversationUser = new ConversationUser(query.getString(columnIndex11), query.getString(columnIndex12), query.getString(columnIndex13), query.getString(columnIndex14), query.getString(columnIndex15), query.getString(columnIndex16), query.getString(columnIndex17), query.getLong(columnIndex18));
                        }
                        // isSelected is not a constructor argument, so it is set on the built
                        // object afterwards.
                        ConversationsMessage conversationsMessage = new ConversationsMessage(string, string2, conversationUser, j, string3, string4, string5, i3, string6, string7);
                        boolean z = true;
                        if (query.getInt(columnIndex10) == 0) {
                            z = false;
                        }
                        conversationsMessage.setSelected(z);
                        arrayList.add(conversationsMessage);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // The query object is released only when this Callable is garbage-collected, because
            // every refresh of the LiveData needs it.
            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Finds the newest timestamp in a chat from messages not sent by the given user, or 0 when
     * there is none.
     */
    @Override
    public long getLastReceivedMessageTimestamp(String str, String str2) {
        // IS NOT treats NULL as a comparable value: with user "u1", rows whose user_id is NULL
        // still count, and binding a null user keeps only rows that have a non-null user_id.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n            SELECT createdTimestamp FROM chat_message \n            WHERE chatId = ? AND user_id IS NOT ? \n            AND messageId NOT IN (SELECT messageId FROM dismissed_chat_message) \n            ORDER BY createdTimestamp DESC LIMIT 1\n            ", 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        // The blocking read is checked the same way as the writes before the cursor is opened.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            // Column 0 is the only selected column; an empty result returns 0, so callers cannot
            // tell "no messages" from a stored timestamp of 0.
            return query.moveToFirst() ? query.getLong(0) : 0L;
        } finally {
            query.close();
            // Both the cursor and the pooled query are released here, unlike the live query, since
            // this query runs once.
            acquire.release();
        }
    }

    /**
     * Looks up one message by id and returns it with its sender, or null when no row matches;
     * dismissed messages are not filtered out here.
     */
    @Override
    public ConversationsMessage get(String str) {
        ConversationUser conversationUser;
        ConversationsMessage conversationsMessage;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM chat_message WHERE messageId = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "messageId");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "messageText");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "createdTimestamp");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "createdDate");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "createdTime");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "chatId");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "readReceipt");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "messageData");
            int columnIndex9 = CursorUtil.getColumnIndex(query, "customType");
            int columnIndex10 = CursorUtil.getColumnIndex(query, "isSelected");
            int columnIndex11 = CursorUtil.getColumnIndex(query, "user_id");
            int columnIndex12 = CursorUtil.getColumnIndex(query, "chat_id");
            int columnIndex13 = CursorUtil.getColumnIndex(query, "channel");
            int columnIndex14 = CursorUtil.getColumnIndex(query, "sendbirdId");
            int columnIndex15 = CursorUtil.getColumnIndex(query, "avatarImage");
            int columnIndex16 = CursorUtil.getColumnIndex(query, "userName");
            int columnIndex17 = CursorUtil.getColumnIndex(query, "phoneNumber");
            int columnIndex18 = CursorUtil.getColumnIndex(query, "lastSeenAt");
            // Only the first row is read, so if several rows share the id, only one is returned.
            if (query.moveToFirst()) {
                String string = query.getString(columnIndex);
                String string2 = query.getString(columnIndex2);
                long j = query.getLong(columnIndex3);
                String string3 = query.getString(columnIndex4);
                String string4 = query.getString(columnIndex5);
                String string5 = query.getString(columnIndex6);
                int i = query.getInt(columnIndex7);
                String string6 = query.getString(columnIndex8);
                String string7 = query.getString(columnIndex9);
                // Same all-null rule as the live query: a single non-null sender column, for
                // example lastSeenAt, is enough to build a sender.
                if (query.isNull(columnIndex11) && query.isNull(columnIndex12) && query.isNull(columnIndex13) && query.isNull(columnIndex14) && query.isNull(columnIndex15) && query.isNull(columnIndex16) && query.isNull(columnIndex17) && query.isNull(columnIndex18)) {
                    conversationsMessage = new ConversationsMessage(string, string2, null, j, string3, string4, string5, i, string6, string7);
                } else {
                    conversationUser = new ConversationUser(query.getString(columnIndex11), query.getString(columnIndex12), query.getString(columnIndex13), query.getString(columnIndex14), query.getString(columnIndex15), query.getString(columnIndex16), query.getString(columnIndex17), query.getLong(columnIndex18));
                    conversationsMessage = new ConversationsMessage(string, string2, conversationUser, j, string3, string4, string5, i, string6, string7);
                }
                // Any non-zero stored value reads back as selected.
                conversationsMessage.setSelected(query.getInt(columnIndex10) != 0);
            } else {
                conversationsMessage = null;
            }
            return conversationsMessage;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Sets readReceipt to the given value for a chat's messages created at or before the given
     * time, skipping rows whose current readReceipt is in the list.
     */
    @Override
    public void updateReadStatusByTimeWithFilter(String str, long j, int i, List<Integer> list) {
        this.__db.assertNotSuspendingTransaction();
        // The SQL is assembled on every call because the NOT IN clause needs one placeholder per
        // list element.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("\n");
        newStringBuilder.append("            UPDATE chat_message SET readReceipt = ");
        newStringBuilder.append("?");
        newStringBuilder.append(" ");
        newStringBuilder.append("\n");
        newStringBuilder.append("            WHERE chatId = ");
        newStringBuilder.append("?");
        newStringBuilder.append(" AND createdTimestamp <=");
        newStringBuilder.append("?");
        newStringBuilder.append("\n");
        newStringBuilder.append("            AND readReceipt NOT IN (");
        // For a list of three values this appends "?,?,?"; an empty list appends nothing, giving
        // "NOT IN ()".
        StringUtil.appendPlaceholders(newStringBuilder, list.size());
        newStringBuilder.append(")");
        newStringBuilder.append("\n");
        newStringBuilder.append("            ");
        // The statement is compiled fresh here rather than shared, since its text changes with the
        // list length.
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(newStringBuilder.toString());
        // Positions 1–3 hold the new value, the chat id and the time limit, matching the order of
        // the placeholders in the assembled text.
        compileStatement.bindLong(1, i);
        if (str == null) {
            compileStatement.bindNull(2);
        } else {
            compileStatement.bindString(2, str);
        }
        compileStatement.bindLong(3, j);
        // List values start at position 4 and fill one placeholder each in list order; a null
        // element is bound as SQL NULL.
        int i2 = 4;
        for (Integer num : list) {
            if (num == null) {
                compileStatement.bindNull(i2);
            } else {
                compileStatement.bindLong(i2, num.intValue());
            }
            i2++;
        }
        // The update runs in its own transaction, so either every matching row changes or none do.
        this.__db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
