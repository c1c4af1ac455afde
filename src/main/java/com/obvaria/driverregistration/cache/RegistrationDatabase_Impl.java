/*
 * Room database implementation for the registration cache. It creates, drops and clears the
 * cityDetail, vehicles and banks tables and hands out a single RegistrationDao. createOpenHelper
 * wraps a RoomOpenHelper delegate in the configured SQLite helper factory. When the database
 * opens, the delegate stores it and starts invalidation tracking over the three tables that
 * createInvalidationTracker lists.
 */
package com.obvaria.driverregistration.cache;

import java.util.HashMap;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dark.RegistrationDao;
import dark.RoomRegistrationDao;

public final class RegistrationDatabase_Impl extends RegistrationDatabase {
  /**
   * Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
   * both of its hash arguments. On open, the stored value is compared with these.
   */
  private static final String IDENTITY_HASH = "5b1f0c2e4d7a9b3c8e6f1a2d4c7b9e0f";

  /**
   * volatile, so the double-checked lock in registrationDao publishes a fully built DAO to other
   * threads.
   */
  private volatile RegistrationDao _registrationDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 1.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run without error on a database that already has the tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cityDetail` (`city_id` INTEGER NOT NULL, `city_name` TEXT, PRIMARY KEY(`city_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicles` (`brand` TEXT NOT NULL, `models` TEXT, PRIMARY KEY(`brand`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banks` (`code` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the single row with id 42 current instead of adding a second
        // row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not dropped here; createAllTables rewrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `cityDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicles`");
        _db.execSQL("DROP TABLE IF EXISTS `banks`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Starts invalidation tracking on the opened database, after mDatabase has been set.
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no shadow tables and no views. The three names are the tables that
    // observers can watch.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "cityDetail",
        "vehicles", "banks");
  }

  @Override
  public void clearAllTables() {
    // Throws IllegalStateException when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All three deletes run in one transaction. If any delete fails, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls back, leaving every table as it was.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cityDetail`");
      _db.execSQL("DELETE FROM `vehicles`");
      _db.execSQL("DELETE FROM `banks`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public RegistrationDao registrationDao() {
    // Double-checked locking. The unsynchronized check skips the lock after the first call, and
    // the second check stops two threads that both saw null from creating two DAOs.
    if (_registrationDao == null) {
      synchronized (this) {
        if (_registrationDao == null) {
          _registrationDao = new RoomRegistrationDao(this);
        }
      }
    }
    return _registrationDao;
  }
}
