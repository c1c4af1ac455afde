/*
 * Inserts one KeyValuePair per accept call as a row in the WorkName table through Room, each in
 * its own transaction. The statement is INSERT OR IGNORE, so a row that would break a uniqueness
 * constraint is dropped silently and no error is raised.
 */
package dark;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkNameInserter implements PairConsumer {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter insertionAdapter;

    public WorkNameInserter(
     final RoomDatabase ChatDatabase_Impl) {
        super();
        this.__db = ChatDatabase_Impl;
        // The adapter compiles the insert once and binds each pair's fields to its placeholders.
        this.insertionAdapter = new EntityInsertionAdapter<KeyValuePair>(ChatDatabase_Impl) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `WorkName`(`name`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final KeyValuePair workName) {
                // key goes to the name column and value to work_spec_id; a null field is bound as
                // SQL NULL.
                if (workName.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, workName.key);
                }
                if (workName.value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, workName.value);
                }
            }
        };
    }


    @Override
    public void accept(final KeyValuePair keyValuePair) {
        // Room check that rejects this blocking insert when called from inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.insertionAdapter.insert(keyValuePair);
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs even if insert throws; without setTransactionSuccessful having run, the
            // transaction rolls back and the row is not written.
            this.__db.endTransaction();
        }
    }
}
