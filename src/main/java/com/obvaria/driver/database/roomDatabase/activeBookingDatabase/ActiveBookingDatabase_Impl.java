/*
 * Defines the Room database that stores active food bookings in a single table,
 * FoodActiveBookingEntity, keyed by orderId. createOpenHelper wraps a RoomOpenHelper delegate in a
 * SupportSQLiteOpenHelper; the delegate creates, drops, opens and validates the table. On open,
 * the delegate attaches the database to this instance and starts the invalidation tracker that
 * createInvalidationTracker built, so observers of that table can be notified. clearAllTables
 * empties the table in a transaction off the main thread, then checkpoints and compacts the file.
 */
package com.obvaria.driver.database.roomDatabase.activeBookingDatabase;


import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


/**
 * Every override works on the same single table name, so adding a table means updating the create
 * SQL, the drop SQL, the validation map, the tracker's table list and the delete list in
 * clearAllTables together.
 */
public final class ActiveBookingDatabase_Impl extends ActiveBookingDatabase {
   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The 1 passed to Delegate is the schema version. The first string after the delegate is the
      // identity hash, and it must equal the value that createAllTables writes into
      // room_master_table.
      RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // Columns declared NOT NULL here must match the notNull flags in onValidateSchema, or
            // validation of a freshly created database fails. Nullable columns include
            // origin_notename, destination_notename, takeaway_chargesname and the restaurant and
            // payment detail fields.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `FoodActiveBookingEntity` (`orderId` TEXT NOT NULL, `customername` TEXT NOT NULL, `statusname` TEXT NOT NULL, `service_typename` INTEGER NOT NULL, `route_polylinename` TEXT NOT NULL, `created_atname` TEXT NOT NULL, `total_distance_in_kmsname` REAL NOT NULL, `payment_typename` INTEGER NOT NULL, `origin_namename` TEXT NOT NULL, `origin_addressname` TEXT NOT NULL, `origin_latitudename` TEXT NOT NULL, `origin_longitudename` TEXT NOT NULL, `origin_notename` TEXT, `destination_namename` TEXT NOT NULL, `destination_addressname` TEXT NOT NULL, `destination_latitudename` TEXT NOT NULL, `destination_longitudename` TEXT NOT NULL, `destination_notename` TEXT, `total_shopping_pricename` REAL NOT NULL, `takeaway_chargesname` REAL, `merchant_phonename` TEXT, `total_shopping_items_quantityname` INTEGER NOT NULL, `total_amount_to_be_paid_to_drivername` REAL NOT NULL, `total_amount_to_be_paid_to_driver_in_cashname` REAL NOT NULL, `total_amount_to_be_paid_to_driver_in_creditname` REAL NOT NULL, `dynamic_surgename` INTEGER NOT NULL, `shopping_itemsname` TEXT NOT NULL, `shopping_extrasname` TEXT, `list_itemsname` TEXT NOT NULL, `total_amount_to_be_paid_to_restaurant_in_cashname` REAL, `restaurant_badge_urlname` TEXT, `restaurant_icon_urlname` TEXT, `payment_detailsname` TEXT, `instructionsname` TEXT, `actionsname` TEXT NOT NULL, `customer_rating` TEXT, PRIMARY KEY(`orderId`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row id 42 holds the schema identity hash. INSERT OR REPLACE keeps a single row even
            // if table creation runs again against an existing file.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12243dd6e82459d4f6754553eb620650')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // IF EXISTS keeps the drop from failing when the table was never created.
            _db.execSQL("DROP TABLE IF EXISTS `FoodActiveBookingEntity`");
            if (ActiveBookingDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = ActiveBookingDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  ActiveBookingDatabase_Impl.this.mCallbacks.get(i);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            if (ActiveBookingDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = ActiveBookingDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  ActiveBookingDatabase_Impl.this.mCallbacks.get(i);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // The database is stored before the tracker is initialised and before callbacks run,
            // so both see this instance already attached to the open database.
            ActiveBookingDatabase_Impl.this.mDatabase = _db;
            // Sets up the invalidation tracker on this connection; the tracker created by
            // createInvalidationTracker can only observe FoodActiveBookingEntity after this step.
            ActiveBookingDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (ActiveBookingDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = ActiveBookingDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  // Each registered callback receives onOpen in list order, after the tracker is
                  // ready. A null callback list skips this loop entirely.
                  ActiveBookingDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
               }
            }

         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Full-text-search sync triggers are removed before any migration runs, so migration
            // steps do not fire them.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // The capacity of 36 matches the number of columns put below. Each Column entry lists
            // the name, the SQL type, the notNull flag, the primary key position (1 for orderId, 0
            // for the rest), no default value, and the created-from marker.
            HashMap<String, TableInfo.Column> _columnsFoodActiveBookingEntity = new HashMap<>(36);
            // orderId is the only primary key column, matching PRIMARY KEY(`orderId`) in
            // createAllTables.
            _columnsFoodActiveBookingEntity.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("customername", new TableInfo.Column("customername", "TEXT", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("statusname", new TableInfo.Column("statusname", "TEXT", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("service_typename", new TableInfo.Column("service_typename", "INTEGER", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("route_polylinename", new TableInfo.Column("route_polylinename", "TEXT", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("created_atname", new TableInfo.Column("created_atname", "TEXT", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("total_distance_in_kmsname", new TableInfo.Column("total_distance_in_kmsname", "REAL", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("payment_typename", new TableInfo.Column("payment_typename", "INTEGER", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("origin_namename", new TableInfo.Column("origin_namename", "TEXT", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("origin_addressname", new TableInfo.Column("origin_addressname", "TEXT", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("origin_latitudename", new TableInfo.Column("origin_latitudename", "TEXT", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("origin_longitudename", new TableInfo.Column("origin_longitudename", "TEXT", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("origin_notename", new TableInfo.Column("origin_notename", "TEXT", false, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("destination_namename", new TableInfo.Column("destination_namename", "TEXT", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("destination_addressname", new TableInfo.Column("destination_addressname", "TEXT", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("destination_latitudename", new TableInfo.Column("destination_latitudename", "TEXT", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("destination_longitudename", new TableInfo.Column("destination_longitudename", "TEXT", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("destination_notename", new TableInfo.Column("destination_notename", "TEXT", false, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("total_shopping_pricename", new TableInfo.Column("total_shopping_pricename", "REAL", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("takeaway_chargesname", new TableInfo.Column("takeaway_chargesname", "REAL", false, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("merchant_phonename", new TableInfo.Column("merchant_phonename", "TEXT", false, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("total_shopping_items_quantityname", new TableInfo.Column("total_shopping_items_quantityname", "INTEGER", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("total_amount_to_be_paid_to_drivername", new TableInfo.Column("total_amount_to_be_paid_to_drivername", "REAL", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("total_amount_to_be_paid_to_driver_in_cashname", new TableInfo.Column("total_amount_to_be_paid_to_driver_in_cashname", "REAL", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("total_amount_to_be_paid_to_driver_in_creditname", new TableInfo.Column("total_amount_to_be_paid_to_driver_in_creditname", "REAL", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("dynamic_surgename", new TableInfo.Column("dynamic_surgename", "INTEGER", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("shopping_itemsname", new TableInfo.Column("shopping_itemsname", "TEXT", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("shopping_extrasname", new TableInfo.Column("shopping_extrasname", "TEXT", false, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("list_itemsname", new TableInfo.Column("list_itemsname", "TEXT", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("total_amount_to_be_paid_to_restaurant_in_cashname", new TableInfo.Column("total_amount_to_be_paid_to_restaurant_in_cashname", "REAL", false, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("restaurant_badge_urlname", new TableInfo.Column("restaurant_badge_urlname", "TEXT", false, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("restaurant_icon_urlname", new TableInfo.Column("restaurant_icon_urlname", "TEXT", false, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("payment_detailsname", new TableInfo.Column("payment_detailsname", "TEXT", false, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("instructionsname", new TableInfo.Column("instructionsname", "TEXT", false, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("actionsname", new TableInfo.Column("actionsname", "TEXT", true, 0, (String)null, 1));
            _columnsFoodActiveBookingEntity.put("customer_rating", new TableInfo.Column("customer_rating", "TEXT", false, 0, (String)null, 1));
            // Both sets are empty because the table declares no foreign keys or indices; a
            // database that has any of these fails the equality check below.
            HashSet<TableInfo.ForeignKey> _foreignKeysFoodActiveBookingEntity = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesFoodActiveBookingEntity = new HashSet<>(0);
            TableInfo _infoFoodActiveBookingEntity = new TableInfo("FoodActiveBookingEntity", _columnsFoodActiveBookingEntity, _foreignKeysFoodActiveBookingEntity, _indicesFoodActiveBookingEntity);
            // Reads the table's actual schema from the open database so it can be compared with
            // the expected description built above.
            TableInfo _existingFoodActiveBookingEntity = TableInfo.read(_db, "FoodActiveBookingEntity");
            // Equality covers columns, foreign keys and indices. For example, if customer_rating
            // were stored as NOT NULL, the notNull flags would differ and this branch would be
            // taken.
            if (!_infoFoodActiveBookingEntity.equals(_existingFoodActiveBookingEntity)) {
               // The failure message holds both table descriptions, expected first and then found,
               // so a schema mismatch can be diagnosed from the exception text.
               return new RoomOpenHelper.ValidationResult(false, "FoodActiveBookingEntity(com.obvaria.driver.database.roomDatabase.entity.FoodActiveBookingEntity).\n Expected:\n" + _infoFoodActiveBookingEntity + "\n Found:\n" + _existingFoodActiveBookingEntity);
            } else {
               return new RoomOpenHelper.ValidationResult(true, (String)null);
            }
         }
      }, "12243dd6e82459d4f6754553eb620650", "3e39ebe51abed8af12963ea7f43d58b2");
      // The name from Room's configuration, together with the RoomOpenHelper callback, is passed
      // through so that create, open and migrate events reach the delegate above.
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
      // The factory from the configuration decides the concrete helper implementation. This method
      // only builds and returns it; the database is not opened here.
      SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // Both maps are empty because the schema has no FTS shadow tables and no views.
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      // Only FoodActiveBookingEntity is tracked. Writes to any table not listed here do not
      // trigger invalidation notifications.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"FoodActiveBookingEntity"});
   }

   @Override
   public void clearAllTables() {
      // Room's check rejects a call on the main thread, because the delete and VACUUM below block
      // on disk I/O.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         // The delete runs inside Room's transaction, so an exception before
         // setTransactionSuccessful rolls it back when endTransaction runs.
         super.beginTransaction();
         _db.execSQL("DELETE FROM `FoodActiveBookingEntity`");
         super.setTransactionSuccessful();
      } finally {
         // Runs whether or not the delete succeeded, so the transaction is always closed before
         // the maintenance steps that follow.
         super.endTransaction();
         // A full write-ahead-log checkpoint copies pending pages into the main file. The returned
         // cursor is closed right away, since only the side effect matters.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite refuses VACUUM inside a transaction. When this call is nested in an outer
         // transaction, the file is not compacted, but the rows are still deleted.
         if (!_db.inTransaction()) {
            // VACUUM rebuilds the file to reclaim the space that the deleted rows occupied.
            _db.execSQL("VACUUM");
         }

      }

   }
}
