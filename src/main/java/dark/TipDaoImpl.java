/*
 * Room data-access code for the Tip table: it inserts or replaces a tip, deletes one by id, clears
 * the table, and reads the tip with the smallest timestamp. The three writes run synchronously on
 * the calling thread, each inside its own transaction that commits only if no exception is thrown.
 * The read is deferred into a Maybe that runs the query on each subscription and completes empty
 * when the table has no rows. The list of canned messages is stored in one text column through
 * CommaListConverter join and split.
 */
package dark;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import androidx.room.RoomSQLiteQuery;

public final class TipDaoImpl implements TipDao {
    private final RoomDatabase database;
    /**
     * Binds each Tip into the prepared INSERT, with columns numbered 1 to 6 in the order of the
     * column list.
     */
    private final EntityInsertionAdapter<Tip> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<Tip> deleteAdapter;
    /**
     * One reusable statement for clearing the table, acquired and released around each deleteAll.
     */
    private final SharedSQLiteStatement clearAdapter;
    
    public TipDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(final SupportSQLiteStatement sqlStatement, final Object o) {
                this.bindTip(sqlStatement, (Tip)o);
            }
            
            public void bindTip(final SupportSQLiteStatement sqlStatement, final Tip tip) {
                sqlStatement.bindLong(1, tip.getId());
                sqlStatement.bindDouble(2, tip.getAmount());
                // Nullable text fields bind SQL NULL instead of a string.
                if (tip.getOrderNumber() == null) {
                    sqlStatement.bindNull(3);
                }
                else {
                    sqlStatement.bindString(3, tip.getOrderNumber());
                }
                // A list that joins to null is stored as NULL, and split turns the column back
                // into a list on read.
                final String join = CommaListConverter.join(tip.getCannedMessages());
                if (join == null) {
                    sqlStatement.bindNull(4);
                }
                else {
                    sqlStatement.bindString(4, join);
                }
                if (tip.getFeedbackMessage() == null) {
                    sqlStatement.bindNull(5);
                }
                else {
                    sqlStatement.bindString(5, tip.getFeedbackMessage());
                }
                sqlStatement.bindLong(6, tip.getTimestamp());
            }
            
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL rather than 0, and OR REPLACE overwrites
                // an existing row on a key conflict instead of failing.
                return "INSERT OR REPLACE INTO `Tip` (`id`,`amount`,`order_number`,`canned_messages`,`feedback_messages`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(final SupportSQLiteStatement sqlStatement, final Object o) {
                this.bindTip(sqlStatement, (Tip)o);
            }
            
            public void bindTip(final SupportSQLiteStatement sqlStatement, final Tip tip) {
                // Only the id is bound, so a Tip whose other fields differ still deletes the row
                // with that id.
                sqlStatement.bindLong(1, tip.getId());
            }
            
            @Override
            public String createQuery() {
                return "DELETE FROM `Tip` WHERE `id` = ?";
            }
        };
        this.clearAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause: every row is removed.
                return "DELETE FROM Tip";
            }
        };
    }
    
    @Override
    public void insert(final Tip tip) {
        // Room throws here if the call happens inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(tip);
            // Marking success before endTransaction commits the work; an exception skips this
            // step, so endTransaction rolls it back.
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }
    
    @Override
    public void delete(final Tip tip) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(tip);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }
    
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is returned in the finally block after the transaction ends, even
        // when the delete throws.
        final SupportSQLiteStatement acquire = this.clearAdapter.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            this.clearAdapter.release(acquire);
        }
    }
    
    @Override
    public Maybe<Tip> getOldestTip() {
        // The query is built once per call to getOldestTip, not once per subscription, and each
        // subscription runs it again.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Tip ORDER BY timestamp LIMIT 1", 0);
        // fromCallable completes empty when the callable returns null, which is how an empty table
        // becomes an empty Maybe.
        return Maybe.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return this.queryTip();
            }

            public Tip queryTip() throws Exception {
                final Cursor cursor = DBUtil.query(TipDaoImpl.this.database, statement, false, null);
                try {
                    // Each lookup throws if the result set lacks that column.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    final int orderNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_number");
                    final int cannedMessagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canned_messages");
                    final int feedbackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedback_messages");
                    final int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    Tip tip;
                    // Only the first row is read; ascending ORDER BY timestamp with LIMIT 1 makes
                    // it the tip with the smallest timestamp.
                    if (cursor.moveToFirst()) {
                        final long long1 = cursor.getLong(idIndex);
                        final double double1 = cursor.getDouble(amountIndex);
                        final String string = cursor.getString(orderNumberIndex);
                        final List<String> split = CommaListConverter.split(cursor.getString(cannedMessagesIndex));
                        final String string2 = cursor.getString(feedbackIndex);
                        final long long2 = cursor.getLong(timestampIndex);
                        tip = new Tip(long1, double1, string, split, string2, long2);
                    }
                    else {
                        tip = null;
                    }
                    return tip;
                }
                finally {
                    // The cursor is closed even if reading or converting a column throws.
                    cursor.close();
                }
            }
            
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }
}
