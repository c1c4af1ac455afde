/*
 * Builds the SQLite open helper behind the profile badges database and hands out its two DAOs. A
 * RoomOpenHelper delegate at schema version 1 creates the viewed_badges and FavouriteProfileBadges
 * tables, plus room_master_table holding the identity hash, and drops only the two badge tables.
 * On open it keeps the database and starts the invalidation tracker, which watches both badge
 * tables. Each DAO accessor creates its implementation at most once per database object, and
 * clearAllTables empties both tables in one transaction.
 */
package com.obvaria.driver.ulysses.recognition.v2.database;

import java.util.HashMap;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dark.FavouriteBadgesStore;
import dark.FavouriteProfileBadgeDaoImpl;
import dark.ViewedBadgeDao;
import dark.ViewedBadgeDao_Impl;

public final class ProfileBadgesDatabase_Impl extends ProfileBadgesDatabase {
  /**
   * Written into room_master_table on create and given to RoomOpenHelper as both identity hashes,
   * which it compares with the stored row when the file is opened.
   */
  private static final String IDENTITY_HASH = "8e2d4b6a1c3f5e7d9b0a2c4e6f8d1b3a";

  private volatile ViewedBadgeDao _viewedBadgeDao;

  private volatile FavouriteBadgesStore _favouriteBadgesStore;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // badge_id is the primary key, so a badge is recorded as viewed at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `viewed_badges` (`badge_id` TEXT NOT NULL, PRIMARY KEY(`badge_id`))");
        // Keyed by id; count and _order are NOT NULL, while title, description, image_url and
        // achieved_at may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteProfileBadges` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `image_url` TEXT, `count` INTEGER NOT NULL, `achieved_at` TEXT, `_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite the one row instead of adding another
        // each time tables are created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `viewed_badges`");
        _db.execSQL("DROP TABLE IF EXISTS `FavouriteProfileBadges`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database for the RoomDatabase base class, then sets the tracker up on
        // the same connection.
        mDatabase = _db;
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
    // Both maps are empty, so no table is tracked under another name and no view maps to tables;
    // only the two badge tables are watched.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "viewed_badges",
        "FavouriteProfileBadges");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If either DELETE throws, the transaction is never marked successful, so endTransaction
      // rolls back and neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `viewed_badges`");
      _db.execSQL("DELETE FROM `FavouriteProfileBadges`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ViewedBadgeDao viewedBadgeDao() {
    // The unlocked volatile read skips the lock once the DAO exists; the second check inside the
    // lock stops two racing threads from each creating one.
    if (_viewedBadgeDao == null) {
      synchronized (this) {
        if (_viewedBadgeDao == null) {
          _viewedBadgeDao = new ViewedBadgeDao_Impl(this);
        }
      }
    }
    return _viewedBadgeDao;
  }

  @Override
  public FavouriteBadgesStore favouriteBadgesStore() {
    if (_favouriteBadgesStore == null) {
      synchronized (this) {
        if (_favouriteBadgesStore == null) {
          _favouriteBadgesStore = new FavouriteProfileBadgeDaoImpl(this);
        }
      }
    }
    return _favouriteBadgesStore;
  }
}
