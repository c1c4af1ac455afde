/*
 * Stores favourite profile badges in the FavouriteProfileBadges table of a Room database, acting
 * as the FavouriteBadgesStore. insertAll writes a batch inside one transaction, clearAll deletes
 * every row, and getAll returns an RxJava Single that reads all rows sorted by the _order column.
 * The achievedAt list is kept in one text column: the shared AchievedAtConverter turns it into
 * JSON on write and parses it back on read, so both directions must agree on the format.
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
import io.reactivex.Single;

public final class FavouriteProfileBadgeDaoImpl implements FavouriteBadgesStore {
    private final AchievedAtConverter __achievedAtConverter = new AchievedAtConverter();
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FavouriteProfileBadge> __insertionAdapterOfFavouriteProfileBadge;
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    public FavouriteProfileBadgeDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        // Prepared insert whose column list fixes the bind indexes below: 1 id, 2 title, 3
        // description, 4 image_url, 5 count, 6 achieved_at, 7 _order. OR REPLACE makes a row that
        // conflicts on a key replace the stored one instead of failing.
        this.__insertionAdapterOfFavouriteProfileBadge = new EntityInsertionAdapter<FavouriteProfileBadge>(__db2) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FavouriteProfileBadges` (`id`,`title`,`description`,`image_url`,`count`,`achieved_at`,`_order`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavouriteProfileBadge value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImageUrl());
                }
                stmt.bindLong(5, (long) value.getCount());
                // The converter may return null, which is stored as SQL NULL rather than as a
                // string.
                String _tmp = FavouriteProfileBadgeDaoImpl.this.__achievedAtConverter.toJson(value.getAchievedAt());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                stmt.bindLong(7, (long) value.getOrder());
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM FavouriteProfileBadges";
            }
        };
    }

    @Override
    public void insertAll(List<FavouriteProfileBadge> badges) {
        // Room throws here if called from inside a suspending transaction. The whole batch then
        // commits together; any exception skips setTransactionSuccessful, so endTransaction rolls
        // everything back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFavouriteProfileBadge.insert(badges);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is borrowed for this call and handed back in the finally block,
        // after the transaction has ended, so it can be reused even when the delete fails.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public Single<List<FavouriteProfileBadge>> getAll() {
        // The query is created once per getAll call. RxRoom.createSingle runs the callable each
        // time the Single is subscribed, so every subscription reads the table anew.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FavouriteProfileBadges ORDER BY _order ASC", 0);
        return RxRoom.createSingle(new Callable<List<FavouriteProfileBadge>>() {
            @Override
            public List<FavouriteProfileBadge> call() throws Exception {
                Cursor _cursor = DBUtil.query(FavouriteProfileBadgeDaoImpl.this.__db, _statement, false, null);
                try {
                    // Column positions are looked up once before the loop; getColumnIndexOrThrow
                    // throws if the result lacks one of these columns.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    int _cursorIndexOfAchievedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "achieved_at");
                    int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_order");
                    List<FavouriteProfileBadge> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.getString(_cursorIndexOfId);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        String _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        String _tmpAchievedAt = _cursor.getString(_cursorIndexOfAchievedAt);
                        // Parses the stored JSON text back into the list, the inverse of toJson in
                        // bind.
                        List<Long> _tmpAchievedAt2 = FavouriteProfileBadgeDaoImpl.this.__achievedAtConverter.fromJson(_tmpAchievedAt);
                        int _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        _result.add(new FavouriteProfileBadge(_tmpId, _tmpTitle, _tmpDescription, _tmpImageUrl, _tmpCount, _tmpAchievedAt2, _tmpOrder));
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query object goes back to Room's pool only when the callable itself is
                // finalized, not after each run, so the same statement serves repeated
                // subscriptions.
                _statement.release();
            }
        });
    }
}
