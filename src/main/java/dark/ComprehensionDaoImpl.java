/*
 * Room-backed ComprehensionDao over a table named Comprehension with columns campaign_id,
 * timestamp and state. Writes run synchronously on the calling thread inside a transaction. The
 * two finders bind their query immediately but run it only when the returned Maybe is subscribed,
 * and read at most the first row. State values pass through ComprehensionStateConverter in both
 * directions, so the state column holds the enum's storage strings, and reading an unknown string
 * fails the Maybe.
 */
package dark;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;

public final class ComprehensionDaoImpl implements ComprehensionDao {

    /**
     * Shared by all four operations; each finder's callable reads through it at subscription time.
     */
    private final RoomDatabase database;
    /**
     * Reusable insert statement; its placeholder order (campaign_id, timestamp, state) must match
     * bind positions 1 to 3 below.
     */
    private final EntityInsertionAdapter<Comprehension> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;


    public ComprehensionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Comprehension>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with an existing one on a unique key of the
                // table replaces that row instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `Comprehension` (`campaign_id`,`timestamp`,`state`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Comprehension value) {
                this.bindValues(statement, value);
            }

            public void bindValues(SupportSQLiteStatement statement, Comprehension value) {
                // A null id is written as SQL NULL rather than passed to bindString.
                if (value.getCampaignId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCampaignId());
                }

                statement.bindLong(2, value.getTimestamp());
                // The converter reads the enum's getState(), so COMPLETED, for example, is stored
                // as completed.
                String stateValue = ComprehensionStateConverter.toStateString(value.getState());
                if (stateValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, stateValue);
                }

            }
        };
        // Shared statement, compiled once and reused across deleteAll calls through acquire and
        // release.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Comprehension";
            }
        };
    }

    @Override
    public void insert(Comprehension comprehension) {

        // Room's guard against running this blocking call inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertionAdapter.insert(comprehension);
            // If the insert throws, this line is skipped and endTransaction in the finally block
            // rolls the insert back, leaving the table unchanged.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }


    @Override
    public void deleteAll() {

        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the finally block after the transaction
        // ends, so the statement returns to the pool even when the delete throws.
        SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(stmt);
        }

    }



    @Override
    public Maybe<Comprehension> findByState(final ComprehensionState state) {
        // Ordering by timestamp descending with LIMIT 1 picks the newest row in the given state;
        // for example, pending rows at 100 and 250 yield the one at 250.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Comprehension WHERE state =? ORDER BY timestamp DESC LIMIT 1", 1);
        // Binding happens now, when findByState is called, not at subscription; the bound
        // statement is reused if the Maybe is subscribed more than once.
        final String value = ComprehensionStateConverter.toStateString(state);
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        return Maybe.fromCallable(new Callable<Comprehension>() {
            @Override
            public Comprehension call() throws Exception {
                return query();
            }

            public Comprehension query() throws Exception {
                // The query runs on whichever thread subscribes; ComprehensionRepositoryImpl moves
                // that work to Schedulers.io().
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Column positions are looked up by name, so the column order of SELECT * does
                    // not matter; a missing column throws and fails the Maybe.
                    int campaignIdPosition = CursorUtil.getColumnIndexOrThrow(cursor, "campaign_id");
                    int timestampPosition = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int statePosition = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    Comprehension result = null;
                    // An empty result leaves result null, which Maybe.fromCallable turns into
                    // completion without a value.
                    if (cursor.moveToFirst()) {
                        String campaignId = cursor.getString(campaignIdPosition);
                        long timestamp = cursor.getLong(timestampPosition);
                        // A state string other than pending, dismiss or completed throws
                        // IllegalArgumentException here, which fails the Maybe.
                        ComprehensionState state = ComprehensionStateConverter.fromStateString(cursor.getString(statePosition));
                        result = new Comprehension(campaignId, timestamp, state);
                    }

                    return result;
                } finally {
                    // Closed in finally, so the cursor is freed both on success and on a
                    // conversion error.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is returned only when this callable is garbage-collected, so
                // the same Maybe can be subscribed again with its binding intact.
                statement.release();
            }
        });
    }

    @Override
    public Maybe<Comprehension> findByCampaignId(final String campaignId) {
        // No ORDER BY is given, and only the first row returned is read below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Comprehension WHERE campaign_id =?", 1);
        // A null id binds SQL NULL; in SQL, campaign_id = NULL matches no row, so the Maybe
        // completes empty.
        if (campaignId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, campaignId);
        }
        return Maybe.fromCallable(new Callable<Comprehension>() {
            @Override
            public Comprehension call() throws Exception {
                return this.query();
            }

            public Comprehension query() throws Exception {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int campaignIdPos = CursorUtil.getColumnIndexOrThrow(cursor, "campaign_id");
                    int timestampPos = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int statePos = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    Comprehension result = null;
                    // Same mapping as in findByState; no match yields null and therefore an empty
                    // Maybe.
                    if (cursor.moveToFirst()) {
                        String campaignId = cursor.getString(campaignIdPos);
                        long timestamp = cursor.getLong(timestampPos);
                        ComprehensionState state = ComprehensionStateConverter.fromStateString(cursor.getString(statePos));
                        result = new Comprehension(campaignId, timestamp, state);
                    }

                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the pooled query on garbage collection, as findByState does.
                statement.release();
            }
        });
    }
}
