/*
 * Room-backed implementation of InboxDao over the Inbox table. Writes run synchronously on the
 * calling thread, each inside its own transaction, using an insertion adapter and two shared
 * statements that are created once in the constructor and reused. Reads acquire a RoomSQLiteQuery
 * when the method is called, then map each cursor row to an InAppMessage inside a Callable that Rx
 * runs on each subscription; the query goes back to Room's pool only when that Callable is
 * finalized. The two Flowable reads rerun whenever Room reports a change to the Inbox table, so
 * inserts, markAsRead and deleteAll push fresh lists to their subscribers.
 */
package dark;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public final class InboxRoomDao implements InboxDao {
    private final RoomDatabase database;
    /**
     * Writes whole InAppMessage rows; one instance serves every insert call.
     */
    private final EntityInsertionAdapter<InAppMessage> __insertionAdapterOfInAppMessage;
    /**
     * A shared statement hands out one compiled statement at a time through acquire and release,
     * so each use must release it in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public InboxRoomDao(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfInAppMessage = new EntityInsertionAdapter<InAppMessage>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes with an existing key overwrite the
                // old row instead of failing, so re-inserting a stored message replaces all of its
                // columns, read_status included.
                return "INSERT OR REPLACE INTO `Inbox` (`id`,`message_id`,`message_type`,`subject`,`created_date`,`content`,`read_status`,`primary_cta_label`,`primary_cta_link`,`preview`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InAppMessage value) {
                InAppMessage entity = value;
                // Placeholders 1 to 10 follow the column list in createQuery, so any reordering
                // must change both together. Each null string is bound as SQL NULL.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }

                if (entity.getMessageId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMessageId());
                }

                if (entity.getMessageType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMessageType());
                }

                if (entity.getSubject() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSubject());
                }

                if (entity.getCreatedDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCreatedDate());
                }

                if (entity.getContent() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getContent());
                }

                // The boolean is stored as integer 1 or 0, the form that the read queries compare
                // against.
                statement.bindLong(7, entity.isRead() ? 1L : 0L);
                if (entity.getPrimaryCtaLabel() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getPrimaryCtaLabel());
                }

                if (entity.getPrimaryCtaLink() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPrimaryCtaLink());
                }

                if (entity.getPreview() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getPreview());
                }

            }
        };
        this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Binds the row id at placeholder 1. Only read_status changes, and nothing in this
                // class sets it back to 0.
                return "Update Inbox set read_status = 1 where id=?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Inbox";
            }
        };
    }

    @Override
    public void insert(InAppMessage... messages) {
        // Throws IllegalStateException if this thread is inside a Room suspending transaction,
        // where a blocking transaction must not start.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // All messages go in one transaction. If any row fails, setTransactionSuccessful is
            // skipped and endTransaction in finally rolls back the whole batch. An empty array
            // commits without writing anything.
            this.__insertionAdapterOfInAppMessage.insert(messages);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void markAsRead(String id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfMarkAsRead.acquire();
        // A null id binds SQL NULL, and id=NULL is never true in SQL, so no row changes.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }

        // The statement is bound before the transaction starts. The release in finally returns it
        // to the shared slot even when the update throws.
        this.database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.__preparedStmtOfMarkAsRead.release(statement);
        }

    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.database.beginTransaction();

        try {
            // Removes every row in one statement; open Flowable reads then emit empty lists.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }

    }

    @Override
    public Single<List<InAppMessage>> getAll() {
        // The query has no arguments, and the one acquired instance is reused by every
        // subscription to the returned Single.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Inbox ORDER BY created_date desc", 0);
        return RxRoom.createSingle(new Callable<List<InAppMessage>>() {
            @Override
            public List<InAppMessage> call() throws Exception {
                // The false argument turns off cursor copying, and no cancellation signal is
                // passed.
                Cursor cursor = DBUtil.query(InboxRoomDao.this.database, query, false, null);

                List result;
                try {
                    // Column indices are resolved by name once per run, so a missing column throws
                    // before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
                    int messageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
                    int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
                    int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int readStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read_status");
                    int primaryCtaLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primary_cta_label");
                    int primaryCtaLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primary_cta_link");
                    int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    // Presized to the row count. An empty table yields an empty list, so the
                    // Single succeeds rather than failing.
                    ArrayList messages = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String messageId = cursor.getString(messageIdIndex);
                        String messageType = cursor.getString(messageTypeIndex);
                        String subject = cursor.getString(subjectIndex);
                        String createdDate = cursor.getString(createdDateIndex);
                        String content = cursor.getString(contentIndex);
                        // Any nonzero integer reads as read, which matches the 1 written by bind
                        // and markAsRead.
                        boolean readStatus = cursor.getInt(readStatusIndex) != 0;
                        String primaryCtaLabel = cursor.getString(primaryCtaLabelIndex);
                        String primaryCtaLink = cursor.getString(primaryCtaLinkIndex);
                        String preview = cursor.getString(previewIndex);
                        InAppMessage message = new InAppMessage(id, messageId, messageType, subject, createdDate, content, readStatus, primaryCtaLabel, primaryCtaLink, preview);
                        messages.add(message);
                    }

                    result = messages;
                } finally {
                    // Closed in finally so that a mapping error still frees the cursor.
                    cursor.close();
                }

                return result;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Flowable<List<InAppMessage>> observeAll() {
        // Sorts unread rows (read_status 0) before read ones, and each group by created_date
        // descending as the stored values compare. For example, an older unread message comes
        // before a newer read one.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Inbox ORDER BY read_status asc, created_date desc", 0);
        // The Callable runs once on subscription and again after each committed change to Inbox;
        // false means the query runs outside a transaction.
        return RxRoom.createFlowable(this.database, false, new String[]{"Inbox"}, new Callable<List<InAppMessage>>() {
            @Override
            public List<InAppMessage> call() throws Exception {
                Cursor cursor = DBUtil.query(InboxRoomDao.this.database, query, false, null);

                List result;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
                    int messageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
                    int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
                    int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int readStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read_status");
                    int primaryCtaLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primary_cta_label");
                    int primaryCtaLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primary_cta_link");
                    int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    ArrayList messages = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String messageId = cursor.getString(messageIdIndex);
                        String messageType = cursor.getString(messageTypeIndex);
                        String subject = cursor.getString(subjectIndex);
                        String createdDate = cursor.getString(createdDateIndex);
                        String content = cursor.getString(contentIndex);
                        boolean readStatus = cursor.getInt(readStatusIndex) != 0;
                        String primaryCtaLabel = cursor.getString(primaryCtaLabelIndex);
                        String primaryCtaLink = cursor.getString(primaryCtaLinkIndex);
                        String preview = cursor.getString(previewIndex);
                        InAppMessage message = new InAppMessage(id, messageId, messageType, subject, createdDate, content, readStatus, primaryCtaLabel, primaryCtaLink, preview);
                        messages.add(message);
                    }

                    result = messages;
                } finally {
                    cursor.close();
                }

                return result;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Maybe<InAppMessage> getById(String id) {
        // One argument, bound now at placeholder 1; a null id binds NULL and so matches no row.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Inbox WHERE id=?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }

        // Not wrapped by RxRoom, so it does not watch the table. A null from the Callable makes
        // the Maybe complete empty, which is how a missing id is reported.
        return Maybe.fromCallable(new Callable<InAppMessage>() {
            @Override
            public InAppMessage call() throws Exception {
                Cursor cursor = DBUtil.query(InboxRoomDao.this.database, query, false, null);

                InAppMessage result;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
                    int messageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
                    int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
                    int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int readStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read_status");
                    int primaryCtaLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primary_cta_label");
                    int primaryCtaLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primary_cta_link");
                    int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    // Only the first matching row is mapped; any others are ignored.
                    if (cursor.moveToFirst()) {
                        String messageRowId = cursor.getString(idIndex);
                        String messageId = cursor.getString(messageIdIndex);
                        String messageType = cursor.getString(messageTypeIndex);
                        String subject = cursor.getString(subjectIndex);
                        String createdDate = cursor.getString(createdDateIndex);
                        String content = cursor.getString(contentIndex);
                        boolean readStatus = cursor.getInt(readStatusIndex) != 0;
                        String primaryCtaLabel = cursor.getString(primaryCtaLabelIndex);
                        String primaryCtaLink = cursor.getString(primaryCtaLinkIndex);
                        String preview = cursor.getString(previewIndex);
                        result = new InAppMessage(messageRowId, messageId, messageType, subject, createdDate, content, readStatus, primaryCtaLabel, primaryCtaLink, preview);
                    } else {
                        result = null;
                    }
                } finally {
                    cursor.close();
                }

                return result;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Maybe<List<String>> getReadIds(List<String> messageIds) {
        StringBuilder builder = StringUtil.newStringBuilder();
        // Builds one ? per id, so the argument count equals the list size. For three ids the SQL
        // reads in (?,?,?) and read_status = 1.
        builder.append("SELECT message_id FROM Inbox where message_id in (");
        int size = messageIds.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(") and read_status = 1");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int index = 1;
        Iterator iterator = messageIds.iterator();

        while(iterator.hasNext()) {
            String messageId = (String)iterator.next();
            if (messageId == null) {
                // Placeholders are 1-based and bound in list order; a null entry binds NULL, which
                // IN never matches.
                query.bindNull(index);
            } else {
                query.bindString(index, messageId);
            }

            ++index;
        }

        // The Maybe emits a list even when nothing matches, so subscribers see an empty list
        // rather than an empty Maybe. Repeating an id in the input does not repeat rows in the
        // output.
        return Maybe.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(InboxRoomDao.this.database, query, false, null);

                List result;
                try {
                    ArrayList ids = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        // Index 0 because the query selects message_id alone.
                        String id = cursor.getString(0);
                        ids.add(id);
                    }

                    result = ids;
                } finally {
                    cursor.close();
                }

                return result;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Flowable<List<InAppMessage>> observeUnread() {
        // LIMIT 1 caps each emitted list at one unread row, so the list is empty exactly when no
        // row has read_status 0. IS 0 does not match rows whose read_status is NULL.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Inbox WHERE read_status is 0 limit 1", 0);
        // Reruns after each change to Inbox, so marking the last unread message read makes the
        // next emission an empty list.
        return RxRoom.createFlowable(this.database, false, new String[]{"Inbox"}, new Callable<List<InAppMessage>>() {
            @Override
            public List<InAppMessage> call() throws Exception {
                Cursor cursor = DBUtil.query(InboxRoomDao.this.database, query, false, null);

                List result;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
                    int messageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
                    int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
                    int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int readStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read_status");
                    int primaryCtaLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primary_cta_label");
                    int primaryCtaLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primary_cta_link");
                    int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    ArrayList messages = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String messageId = cursor.getString(messageIdIndex);
                        String messageType = cursor.getString(messageTypeIndex);
                        String subject = cursor.getString(subjectIndex);
                        String createdDate = cursor.getString(createdDateIndex);
                        String content = cursor.getString(contentIndex);
                        boolean readStatus = cursor.getInt(readStatusIndex) != 0;
                        String primaryCtaLabel = cursor.getString(primaryCtaLabelIndex);
                        String primaryCtaLink = cursor.getString(primaryCtaLinkIndex);
                        String preview = cursor.getString(previewIndex);
                        InAppMessage message = new InAppMessage(id, messageId, messageType, subject, createdDate, content, readStatus, primaryCtaLabel, primaryCtaLink, preview);
                        messages.add(message);
                    }

                    result = messages;
                } finally {
                    cursor.close();
                }

                return result;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}
