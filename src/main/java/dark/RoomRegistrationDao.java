/*
 * Implements RegistrationDao on a Room database with hand-written SQL over three tables:
 * cityDetail, vehicles and banks. The constructor prepares one insertion adapter per table and one
 * shared delete statement each for vehicles and banks. The insert and clear methods run these
 * inside a transaction. The get methods run a query, copy each cursor row into an entity, and then
 * close the cursor and release the query in finally. Vehicle models are stored as one JSON text
 * column, converted in both directions by a single JsonListConverter.
 */
package dark;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

public class RoomRegistrationDao implements RegistrationDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CityDetail> __insertionAdapterOfCityDetail;
    private final EntityInsertionAdapter<VehicleBrand> __insertionAdapterOfVehicleBrand;
    private final EntityInsertionAdapter<BankDetail> __insertionAdapterOfBankDetail;
    private final SharedSQLiteStatement __preparedStmtOfClearVehicles;
    private final SharedSQLiteStatement __preparedStmtOfClearBanks;

    // converter for strings list
    private final JsonListConverter __stringListConverter = new JsonListConverter();

    public RoomRegistrationDao(RoomDatabase database) {
        this.__db = database;

        this.__insertionAdapterOfCityDetail = new EntityInsertionAdapter<CityDetail>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes with an existing one on a unique or
                // primary key replace it instead of failing, so inserting the same cities again
                // refreshes them.
                return "INSERT OR REPLACE INTO `cityDetail`(`city_id`,`city_name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CityDetail value) {
                stmt.bindLong(1, value.getId());
                // bindString does not accept null, so a null name is bound as SQL NULL instead.
                if (value.getCityName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCityName());
                }
            }
        };

        this.__insertionAdapterOfVehicleBrand = new EntityInsertionAdapter<VehicleBrand>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `vehicles`(`brand`,`models`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VehicleBrand value) {
                if (value.getBrand() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBrand());
                }

                // The models list becomes one JSON string; when the converter returns null, the
                // column is set to SQL NULL.
                String json = __stringListConverter.toJsonList(value.getModels());
                if (json == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, json);
                }
            }
        };

        this.__insertionAdapterOfBankDetail = new EntityInsertionAdapter<BankDetail>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `banks`(`code`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BankDetail value) {
                if (value.getCode() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCode());
                }

                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
            }
        };

        this.__preparedStmtOfClearVehicles = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from vehicles";
            }
        };

        this.__preparedStmtOfClearBanks = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from banks";
            }
        };
    }

    @Override
    public void insertCities(List<CityDetail> cities) {
        // The whole list goes in one transaction: if any row fails, endTransaction runs without
        // setTransactionSuccessful and rolls back every row of this call.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCityDetail.insert(cities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertVehicles(List<VehicleBrand> vehicles) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfVehicleBrand.insert(vehicles);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertBanks(List<BankDetail> banks) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBankDetail.insert(banks);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearVehicles() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so the shared compiled statement goes back for reuse even when the
        // delete throws.
        SupportSQLiteStatement stmt = this.__preparedStmtOfClearVehicles.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearVehicles.release(stmt);
        }
    }

    @Override
    public void clearBanks() {
        SupportSQLiteStatement stmt = this.__preparedStmtOfClearBanks.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearBanks.release(stmt);
        }
    }

    @Override
    public List<CityDetail> getCities() {
        // SELECT * returns whatever columns the table has, so the indexes are looked up by name;
        // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from cityDetail", 0);
        Cursor cursor = this.__db.query(query);
        try {
            int idIndex = cursor.getColumnIndexOrThrow("city_id");
            int nameIndex = cursor.getColumnIndexOrThrow("city_name");
            // The cursor count only sizes the list; rows are read until moveToNext returns false,
            // so an empty table gives an empty list, not null.
            List<CityDetail> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CityDetail item = new CityDetail();
                item.setId(cursor.getInt(idIndex));
                item.setCityName(cursor.getString(nameIndex));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<String> getVehicleBrands() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT brand from vehicles", 0);
        Cursor cursor = this.__db.query(query);
        try {
            List<String> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The query selects only the brand column, so it is column 0.
                String brand = cursor.getString(0);
                result.add(brand);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public VehicleBrand getVehicleByBrand(String brand) {
        // In SQL, brand = NULL matches no row, so a null brand always makes this method return
        // null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from vehicles where brand = ? LIMIT 1", 1);
        if (brand == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, brand);
        }

        Cursor cursor = this.__db.query(query);
        try {
            int brandIndex = cursor.getColumnIndexOrThrow("brand");
            int modelsIndex = cursor.getColumnIndexOrThrow("models");

            VehicleBrand brandObj = null;
            // LIMIT 1 and moveToFirst read at most one row; when nothing matches, brandObj stays
            // null and null is returned.
            if (cursor.moveToFirst()) {
                String b = cursor.getString(brandIndex);
                String modelsJson = cursor.getString(modelsIndex);
                List<String> modelsList = this.__stringListConverter.fromJsonList(modelsJson);
                brandObj = new VehicleBrand(b, modelsList);
            }
            return brandObj;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<BankDetail> getBanks() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from banks", 0);
        Cursor cursor = this.__db.query(query);
        try {
            int codeIndex = cursor.getColumnIndexOrThrow("code");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            // Each bank is rebuilt through the two-argument constructor from its code and name
            // columns, in that order.
            List<BankDetail> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String code = cursor.getString(codeIndex);
                String name = cursor.getString(nameIndex);
                BankDetail bank = new BankDetail(code, name);
                result.add(bank);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
