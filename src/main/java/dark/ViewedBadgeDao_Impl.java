/*
 * Implements ViewedBadgeDao on a Room database, against the viewed_badges table. Each method
 * returns a lazy RxJava source whose callable does the work on subscription, so nothing touches
 * the database until something subscribes, and each subscription repeats the work. Writes run
 * inside a transaction that is ended in finally. Without setTransactionSuccessful, a failure rolls
 * back and reaches the subscriber as an error.
 */
package dark;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class ViewedBadgeDao_Impl implements ViewedBadgeDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ViewedBadge> insertionAdapter;
    /**
     * One reusable DELETE statement, which deleteAll acquires and must release after use.
     */
    private final SharedSQLiteStatement deletionAdapter;

    public ViewedBadgeDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ViewedBadge>(database) {
            public void bind(SupportSQLiteStatement statement, ViewedBadge badge) {
                // A null id is bound as SQL NULL rather than passed to bindString.
                if (badge.getBadgeId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, badge.getBadgeId());
                }
            }

            public String createQuery() {
                // OR REPLACE makes an insert that clashes with an existing row on a unique key
                // replace that row instead of failing.
                return "INSERT OR REPLACE INTO `viewed_badges` (`badge_id`) VALUES (?)";
            }
        };
        this.deletionAdapter = new SharedSQLiteStatement(database) {

            public String createQuery() {
                return "DELETE FROM viewed_badges";
            }
        };
    }

    public Completable insert(ViewedBadge... viewedBadges) {
        final ViewedBadge[] badgesToInsert = viewedBadges;
        return Completable.fromCallable(new Callable() {
            public Object call() throws Exception {
                return insertAll();
            }

            public Void insertAll() throws Exception {
                database.beginTransaction();
                try {
                    // All badges go in one transaction, so if any row fails, none of the batch is
                    // kept.
                    insertionAdapter.insert(badgesToInsert);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    public Completable deleteAll() {
        return Completable.fromCallable(new Callable() {
            public Object call() throws Exception {
                return deleteAllRows();
            }

            public Void deleteAllRows() throws Exception {
                // Acquired before the transaction and released in finally after it ends, so the
                // shared statement is returned even when the delete throws.
                SupportSQLiteStatement statement = deletionAdapter.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    deletionAdapter.release(statement);
                }
            }
        });
    }

    public Single<List<ViewedBadge>> getAll() {
        // The query is acquired once per getAll call, not per subscription, and is released only
        // when the callable is finalized.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM viewed_badges", 0);
        return RxRoom.createSingle(new Callable<List<ViewedBadge>>() {
            public List<ViewedBadge> call() throws Exception {
                return queryBadges();
            }

            protected void finalize() {
                query.release();
            }

            public List<ViewedBadge> queryBadges() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Throws if the result has no badge_id column; the index is found once and
                    // reused for every row.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "badge_id");
                    // Sized to the row count; an empty table gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(columnIndex);
                        arrayList.add(new ViewedBadge(string));
                    }
                    return arrayList;
                } finally {
                    // Closed in finally, so the cursor is freed even if reading a row throws.
                    cursor.close();
                }
            }
        });
    }
}
