/*
 * Room database implementation with a single table, Tip, reached through TipDao. createOpenHelper
 * builds a RoomOpenHelper whose delegate does several jobs: it creates the table with a unique
 * index on order_number, writes the schema identity hash into room_master_table, stores the
 * database and starts invalidation tracking on open, and checks the on-disk Tip layout against the
 * expected one. createInvalidationTracker watches Tip for changes. clearAllTables empties Tip in a
 * transaction and then compacts the file. tipDao lazily creates one TipDaoImpl shared by all
 * callers.
 */
package com.obvaria.driver.ulysses.wallet.data;

import dark.TipDao;
import dark.TipDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class WalletDatabase_Impl extends WalletDatabase {
  /**
   * Volatile so that a DAO assigned under the lock in tipDao is seen fully constructed by threads
   * that read it without the lock.
   */
  private volatile TipDao _tipDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The first string after the delegate is the same
    // literal that createAllTables writes as identity_hash.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `id` autoincrements, and canned_messages and feedback_messages are the only nullable
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `order_number` TEXT NOT NULL, `canned_messages` TEXT, `feedback_messages` TEXT, `timestamp` INTEGER NOT NULL)");
        // Because this index is unique, a second row with an existing order_number violates the
        // constraint.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Tip_order_number` ON `Tip` (`order_number`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the fixed-id row, so the table keeps a single identity row
        // however often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c991325880bc65752ff32085dd893891')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only Tip is dropped here; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `Tip`");
        if (mCallbacks != null) {
          // Callbacks are only looked up here; none is notified
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // Callbacks are only looked up here; none is notified
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database as this instance's current one before the invalidation tracker
        // is set up on it and the callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected Tip layout. Column arguments are name, type, notNull, primary-key position (1
        // for id, 0 otherwise), default value and creation source.
        final HashMap<String, TableInfo.Column> _columnsTip = new HashMap<String, TableInfo.Column>(6);
        _columnsTip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTip.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
        _columnsTip.put("order_number", new TableInfo.Column("order_number", "TEXT", true, 0, null, 1));
        _columnsTip.put("canned_messages", new TableInfo.Column("canned_messages", "TEXT", false, 0, null, 1));
        _columnsTip.put("feedback_messages", new TableInfo.Column("feedback_messages", "TEXT", false, 0, null, 1));
        _columnsTip.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTip = new HashSet<TableInfo.Index>(1);
        // To match what createAllTables makes, the index must be unique and cover order_number
        // alone.
        _indicesTip.add(new TableInfo.Index("index_Tip_order_number", true, Arrays.asList("order_number")));
        final TableInfo _infoTip = new TableInfo("Tip", _columnsTip, _foreignKeysTip, _indicesTip);
        // TableInfo.read reads the table as it exists on disk. Any difference in columns, foreign
        // keys or indices fails validation, and the message shows both layouts.
        final TableInfo _existingTip = TableInfo.read(_db, "Tip");
        if (! _infoTip.equals(_existingTip)) {
          return new RoomOpenHelper.ValidationResult(false, "Tip(com.obvaria.driver.ulysses.wallet.tip.data.Tip).\n"
                  + " Expected:\n" + _infoTip + "\n"
                  + " Found:\n" + _existingTip);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c991325880bc65752ff32085dd893891", "7b32b4ea11f11020daa0711dc948c887");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Tip has no shadow tables and no views read from it, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Tip");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and VACUUM below all run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Tip`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file.
      // VACUUM then compacts it, but only outside a transaction, because SQLite rejects VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TipDao tipDao() {
    // Fast path without the lock; the second null check under the lock ensures only one
    // TipDaoImpl is created.
    if (_tipDao != null) {
      return _tipDao;
    } else {
      synchronized(this) {
        if(_tipDao == null) {
          // The DAO receives this database and runs its queries through it.
          _tipDao = new TipDaoImpl(this);
        }
        return _tipDao;
      }
    }
  }
}
