package dark;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ViewedBadgeDao_Impl implements ViewedBadgeDao {
    private final ChatDatabase database;
    private final EntityInserter<ViewedBadge> insertionAdapter;
    private final SharedStatement deletionAdapter;

    public ViewedBadgeDao_Impl(ChatDatabase database) {
        this.database = database;
        // A null badge id is bound as SQL NULL. INSERT OR REPLACE overwrites the existing row on a
        // constraint conflict instead of failing.
        this.insertionAdapter = new EntityInserter<ViewedBadge>(database) {
            public void bind(SqlStatement statement, ViewedBadge badge) {
                if (badge.getBadgeId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, badge.getBadgeId());
                }
            }

            public String createQuery() {
                return "INSERT OR REPLACE INTO `viewed_badges` (`badge_id`) VALUES (?)";
            }
        };
        this.deletionAdapter = new SharedStatement(database) {

            public String createQuery() {
                return "DELETE FROM viewed_badges";
            }
        };
    }

    public RxCompletable insert(ViewedBadge... viewedBadges) {
        final ViewedBadge[] badgesToInsert = viewedBadges;
        return RxCompletable.fromCallable(new Callable() {
            public Object call() throws Exception {
                return insertAll();
            }

            public Void insertAll() throws Exception {
                // All badges from one call go into a single transaction. If any insert throws,
                // setTransactionSuccessful is skipped and the whole batch is rolled back.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(badgesToInsert);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    public RxCompletable deleteAll() {
        return RxCompletable.fromCallable(new Callable() {
            public Object call() throws Exception {
                return deleteAllRows();
            }

            public Void deleteAllRows() throws Exception {
                // The statement is taken before the transaction and released in finally after it
                // ends, so it is returned even when the delete fails.
                SqlStatement statement = deletionAdapter.acquire();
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
        // The query has no bind arguments, hence 0.
        final RoomQuery query = RoomQuery.acquire("SELECT * FROM viewed_badges", 0);
        return RxRoom.createSingle(new Callable<List<ViewedBadge>>() {
            public List<ViewedBadge> call() throws Exception {
                return queryBadges();
            }

            // The query is released only when this callable is collected, not after each run, so
            // the source can be subscribed again.
            protected void finalize() {
                query.release();
            }

            public List<ViewedBadge> queryBadges() throws Exception {
                Cursor cursor = DbUtil.query(database, query, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "badge_id");
                    // The list is pre-sized to the row count, and an empty table gives an empty
                    // list. A NULL column gives a ViewedBadge with a null id.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(columnIndex);
                        arrayList.add(new ViewedBadge(string));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
