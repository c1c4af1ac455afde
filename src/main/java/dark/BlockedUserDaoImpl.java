/*
 * Reads and writes rows of the blocked_user table through Room, storing each user's id with a 0/1
 * blocked flag. Each write runs in its own transaction, with endTransaction in a finally block, so
 * a write that throws before setTransactionSuccessful is rolled back. Single saves use an INSERT
 * OR REPLACE adapter and batch inserts use an INSERT OR ABORT one. Deletes use a pooled shared
 * statement that is acquired and released around each use.
 */
package dark;

import android.database.Cursor;

import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

public final class BlockedUserDaoImpl extends BlockedUserDao {
    private final RoomDatabase db;

    /**
     * Used by save: on a constraint conflict, the existing row is replaced by the new one.
     */
    private final EntityInsertionAdapter<BlockedUser> insertOrReplaceAdapter;

    /**
     * Used by insertAll: a conflict aborts the statement with an exception.
     * setTransactionSuccessful is then skipped, so the whole batch rolls back, including rows
     * inserted before the conflicting one.
     */
    private final EntityInsertionAdapter<BlockedUser> insertOrAbortAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    public BlockedUserDaoImpl(RoomDatabase db) {
        this.db = db;
        insertOrReplaceAdapter = new EntityInsertionAdapter<BlockedUser>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `blocked_user`(`user_id`,`is_blocked`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BlockedUser entity) {
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserId());
                }
                // Booleans are stored as integers: true binds 1 and false binds 0. getBlockedById
                // reverses this by treating any nonzero value as true.
                final int _tmp = entity.isBlocked() ? 1 : 0;
                statement.bindLong(2, _tmp);
            }
        };
        insertOrAbortAdapter = new EntityInsertionAdapter<BlockedUser>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `blocked_user`(`user_id`,`is_blocked`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BlockedUser entity) {
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserId());
                }
                final int _tmp = entity.isBlocked() ? 1 : 0;
                statement.bindLong(2, _tmp);
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM blocked_user";
                return _query;
            }
        };
    }

    @Override
    public void save(final BlockedUser user) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertOrReplaceAdapter.insert(user);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<BlockedUser> blockedUser) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertOrAbortAdapter.insert(blockedUser);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateAll(final List<BlockedUser> blockedUser) {
        db.beginTransaction();
        try {
            // Runs the inherited updateAll inside this transaction, so all writes it makes commit
            // or roll back together.
            BlockedUserDaoImpl.super.updateAll(blockedUser);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAllBlockedUsers() {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Released after the transaction ends, and inside finally, so the shared statement
            // goes back to its pool even when the delete throws.
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public Boolean getBlockedById(final String userId) {
        final String _sql = "SELECT is_blocked FROM blocked_user WHERE user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL; since user_id = NULL matches no row in SQL, the result is then
        // null.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final Boolean _result;
            // Three outcomes: no row gives null, and a row whose is_blocked is NULL also gives
            // null. Otherwise 0 gives false and any other value, for example 1, gives true.
            // Callers must handle null separately from false.
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                if (_tmp == null) {
                    _result = null;
                } else {
                    _result = _tmp != 0;
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
