/*
 * Room database implementation for two tables, Inbox and Comprehension. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates the schema, and hands it to the
 * configured SQLite open helper factory. Opening stores the handle and starts the invalidation
 * tracker that watches both tables. clearAllTables empties both tables in one transaction and then
 * compacts the file, while the two DAO getters each lazily build one DAO bound to this database.
 */
package com.obvaria.driver.ulysses.comms.database;

import dark.ComprehensionDao;
import dark.ComprehensionDaoImpl;
import dark.InboxDao;
import dark.InboxRoomDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class CommunicationsDatabase_Impl extends CommunicationsDatabase {
    /**
     * Lazily created DAO caches; volatile so that a DAO published inside the synchronized block is
     * seen fully built by threads taking the getters' unlocked fast path.
     */
    private volatile ComprehensionDao comprehensionDao;
    private volatile InboxDao inboxDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is built for schema version 1; the two trailing strings are the identity
        // hash and legacy hash that RoomOpenHelper compares with the hash stored in
        // room_master_table to detect a mismatched schema.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is the non-null primary key; message_id, the two CTA columns and preview are
                // the only nullable columns, and read_status is stored as an INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Inbox` (`id` TEXT NOT NULL, `message_id` TEXT, `message_type` TEXT NOT NULL, `subject` TEXT NOT NULL, `created_date` TEXT NOT NULL, `content` TEXT NOT NULL, `read_status` INTEGER NOT NULL, `primary_cta_label` TEXT, `primary_cta_link` TEXT, `preview` TEXT, PRIMARY KEY(`id`))");
                // Rejects two Inbox rows with the same message_id, though SQLite treats NULLs as
                // distinct here, so many rows may leave it null.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Inbox_message_id` ON `Inbox` (`message_id`)");
                // campaign_id is the primary key, so the table holds at most one row per campaign.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Comprehension` (`campaign_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`campaign_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed key 42 keeps a single row, so running this again
                // overwrites the stored hash instead of adding rows.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c60beda6fba9cb0599b99ce9ec41d0e8')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Inbox`");
                _db.execSQL("DROP TABLE IF EXISTS `Comprehension`");
                if (CommunicationsDatabase_Impl.this.mCallbacks != null) {
                    int _size = CommunicationsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        CommunicationsDatabase_Impl.this.mCallbacks.get(_i);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (CommunicationsDatabase_Impl.this.mCallbacks != null) {
                    int _size = CommunicationsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        CommunicationsDatabase_Impl.this.mCallbacks.get(_i);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and the invalidation tracker set up before any callback's
                // onOpen runs, so callbacks see a ready database.
                CommunicationsDatabase_Impl.this.mDatabase = _db;
                CommunicationsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (CommunicationsDatabase_Impl.this.mCallbacks != null) {
                    int _size = CommunicationsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        CommunicationsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's FTS sync triggers are dropped before migration SQL runs; this schema
                // creates no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives name, affinity, not-null flag, primary key position (1 for id,
                // 0 otherwise), no default and a created-from marker; the map is sized for the ten
                // columns.
                HashMap<String, TableInfo.Column> _columnsInbox = new HashMap<>(10);
                _columnsInbox.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
                _columnsInbox.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, (String) null, 1));
                _columnsInbox.put("message_type", new TableInfo.Column("message_type", "TEXT", true, 0, (String) null, 1));
                _columnsInbox.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, (String) null, 1));
                _columnsInbox.put("created_date", new TableInfo.Column("created_date", "TEXT", true, 0, (String) null, 1));
                _columnsInbox.put("content", new TableInfo.Column("content", "TEXT", true, 0, (String) null, 1));
                _columnsInbox.put("read_status", new TableInfo.Column("read_status", "INTEGER", true, 0, (String) null, 1));
                _columnsInbox.put("primary_cta_label", new TableInfo.Column("primary_cta_label", "TEXT", false, 0, (String) null, 1));
                _columnsInbox.put("primary_cta_link", new TableInfo.Column("primary_cta_link", "TEXT", false, 0, (String) null, 1));
                _columnsInbox.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, (String) null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysInbox = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesInbox = new HashSet<>(1);
                _indicesInbox.add(new TableInfo.Index("index_Inbox_message_id", true, Arrays.asList(new String[]{"message_id"})));
                TableInfo _infoInbox = new TableInfo("Inbox", _columnsInbox, _foreignKeysInbox, _indicesInbox);
                // The table on disk is read back and compared with the expected description; any
                // difference in columns, keys or indices fails validation.
                TableInfo _existingInbox = TableInfo.read(_db, "Inbox");
                if (!_infoInbox.equals(_existingInbox)) {
                    // Inbox is checked first and returns at once, so if both tables differ only
                    // the Inbox mismatch is reported, with expected and found descriptions.
                    return new RoomOpenHelper.ValidationResult(false, "Inbox(com.obvaria.driver.ulysses.comms.inbox.data.InAppMessage).\n Expected:\n" + _infoInbox + "\n Found:\n" + _existingInbox);
                }
                HashMap<String, TableInfo.Column> _columnsComprehension = new HashMap<>(3);
                _columnsComprehension.put("campaign_id", new TableInfo.Column("campaign_id", "TEXT", true, 1, (String) null, 1));
                _columnsComprehension.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, (String) null, 1));
                _columnsComprehension.put("state", new TableInfo.Column("state", "TEXT", true, 0, (String) null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysComprehension = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesComprehension = new HashSet<>(0);
                TableInfo _infoComprehension = new TableInfo("Comprehension", _columnsComprehension, _foreignKeysComprehension, _indicesComprehension);
                TableInfo _existingComprehension = TableInfo.read(_db, "Comprehension");
                if (!_infoComprehension.equals(_existingComprehension)) {
                    return new RoomOpenHelper.ValidationResult(false, "Comprehension(com.obvaria.driver.ulysses.comms.comprehension.data.Comprehension).\n Expected:\n" + _infoComprehension + "\n Found:\n" + _existingComprehension);
                }
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "c60beda6fba9cb0599b99ce9ec41d0e8", "95301b4dfe5336ad6b6d18b9a051fbbb");
        // The factory builds the real SQLite open helper under the configured file name, with the
        // RoomOpenHelper as callback so creation, migration, validation and opening go through the
        // delegate above.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty as there are no shadow or view tables; changes to Inbox or
        // Comprehension are what notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Inbox", "Comprehension");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the deletes and VACUUM below block on disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or, if one
            // fails, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Inbox`");
            _db.execSQL("DELETE FROM `Comprehension`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These steps run even if a delete throws; the FULL checkpoint writes the write-ahead
            // log back into the main file before compaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ComprehensionDao getComprehensionDao() {
        ComprehensionDao comprehensionDao2;
        // Unlocked fast path once the DAO exists; the second null check inside the lock stops two
        // racing threads from each building one, so a single instance serves this database.
        if (this.comprehensionDao != null) {
            return this.comprehensionDao;
        }
        synchronized (this) {
            if (this.comprehensionDao == null) {
                this.comprehensionDao = new ComprehensionDaoImpl(this);
            }
            comprehensionDao2 = this.comprehensionDao;
        }
        return comprehensionDao2;
    }

    @Override
    public InboxDao getInboxDao() {
        InboxDao inboxDao2;
        // Same double-checked pattern, giving at most one InboxRoomDao per database object.
        if (this.inboxDao != null) {
            return this.inboxDao;
        }
        synchronized (this) {
            if (this.inboxDao == null) {
                this.inboxDao = new InboxRoomDao(this);
            }
            inboxDao2 = this.inboxDao;
        }
        return inboxDao2;
    }
}
