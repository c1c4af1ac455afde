package com.obvaria.driver.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import dark.DaoSession;
import dark.OrderDetailRecord;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "ORDER_DETAIL", keyed by the order id.
 */
public class OrderDetailDao extends AbstractDao<OrderDetailRecord, String> {

    public static final String TABLENAME = "ORDER_DETAIL";

    /**
     * Column properties of entity OrderDetailRecord. The first number of each is its column position.
     */
    public static class Properties {
        // Both creators of these rows (LocalOrderDetailRepository, OrderHistoryItem) put the order number
        // first, in the entity's orderId, so the key column holds the order number.
        public final static Property OrderNumber = new Property(0, String.class, "orderId", true, "ORDER_NUMBER");
        public final static Property OrderId = new Property(1, String.class, "orderNumber", false, "ORDER_ID");
        public final static Property CustomerName = new Property(2, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property CustomerPhone = new Property(3, String.class, "customerPhone", false, "CUSTOMER_PHONE");
        public final static Property PickupAddress = new Property(4, String.class, "pickupAddress", false, "PICKUP_ADDRESS");
        public final static Property DropAddress = new Property(5, String.class, "dropAddress", false, "DROP_ADDRESS");
        public final static Property Status = new Property(6, String.class, "status", false, "STATUS");
        public final static Property OrderTime = new Property(7, Long.class, "createdAt", false, "ORDER_TIME");
        public final static Property ServiceType = new Property(8, String.class, "serviceType", false, "SERVICE_TYPE");
        public final static Property PaymentMethod = new Property(9, String.class, "paymentMethod", false, "PAYMENT_METHOD");
        public final static Property Fare = new Property(10, String.class, "fare", false, "FARE");
        public final static Property Currency = new Property(11, String.class, "currency", false, "CURRENCY");
        public final static Property Tip = new Property(12, String.class, "tip", false, "TIP");
        public final static Property Notes = new Property(13, String.class, "notes", false, "NOTES");
        public final static Property Distance = new Property(14, Double.class, "distance", false, "DISTANCE");
        public final static Property Rating = new Property(15, Integer.class, "rating", false, "RATING");
    }

    public OrderDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_DETAIL\" (" +
                "\"ORDER_NUMBER\" TEXT PRIMARY KEY NOT NULL ," + // 0: orderId
                "\"ORDER_ID\" TEXT," + // 1: orderNumber
                "\"CUSTOMER_NAME\" TEXT," + // 2: customerName
                "\"CUSTOMER_PHONE\" TEXT," + // 3: customerPhone
                "\"PICKUP_ADDRESS\" TEXT," + // 4: pickupAddress
                "\"DROP_ADDRESS\" TEXT," + // 5: dropAddress
                "\"STATUS\" TEXT," + // 6: status
                "\"ORDER_TIME\" INTEGER," + // 7: createdAt
                "\"SERVICE_TYPE\" TEXT," + // 8: serviceType
                "\"PAYMENT_METHOD\" TEXT," + // 9: paymentMethod
                "\"FARE\" TEXT," + // 10: fare
                "\"CURRENCY\" TEXT," + // 11: currency
                "\"TIP\" TEXT," + // 12: tip
                "\"NOTES\" TEXT," + // 13: notes
                "\"DISTANCE\" REAL," + // 14: distance
                "\"RATING\" INTEGER);"); // 15: rating
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, OrderDetailRecord entity) {
        stmt.clearBindings();
        bindString(stmt, 1, entity.getOrderId());
        bindString(stmt, 2, entity.getOrderNumber());
        bindString(stmt, 3, entity.getCustomerName());
        bindString(stmt, 4, entity.getCustomerPhone());
        bindString(stmt, 5, entity.getPickupAddress());
        bindString(stmt, 6, entity.getDropAddress());
        bindString(stmt, 7, entity.getStatus());
        Long createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindLong(8, createdAt);
        }
        bindString(stmt, 9, entity.getServiceType());
        bindString(stmt, 10, entity.getPaymentMethod());
        bindString(stmt, 11, entity.getFare());
        bindString(stmt, 12, entity.getCurrency());
        bindString(stmt, 13, entity.getTip());
        bindString(stmt, 14, entity.getNotes());
        Double distance = entity.getDistance();
        if (distance != null) {
            stmt.bindDouble(15, distance);
        }
        Integer rating = entity.getRating();
        if (rating != null) {
            stmt.bindLong(16, rating);
        }
    }

    private static void bindString(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected OrderDetailRecord readEntity(Cursor cursor, int offset) {
        return new OrderDetailRecord(
                string(cursor, offset + 0), // orderId
                string(cursor, offset + 1), // orderNumber
                string(cursor, offset + 2), // customerName
                string(cursor, offset + 3), // customerPhone
                string(cursor, offset + 4), // pickupAddress
                string(cursor, offset + 5), // dropAddress
                string(cursor, offset + 6), // status
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // createdAt
                string(cursor, offset + 8), // serviceType
                string(cursor, offset + 9), // paymentMethod
                string(cursor, offset + 10), // fare
                string(cursor, offset + 11), // currency
                string(cursor, offset + 12), // tip
                string(cursor, offset + 13), // notes
                cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // distance
                cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15) // rating
        );
    }

    private static String string(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * An order record has no setters, so a stored order is not refreshed in place.
     */
    @Override
    protected void readEntity(Cursor cursor, OrderDetailRecord entity, int offset) {
    }

    @Override
    protected String updateKeyAfterInsert(OrderDetailRecord entity, long rowId) {
        return entity.getOrderId();
    }

    @Override
    protected String getKey(OrderDetailRecord entity) {
        return entity != null ? entity.getOrderId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
