/*
 * Maps TimestampedValue objects to rows of CANCEL_REASON for greenDAO. createTable makes the three
 * columns, bindValues writes an entity into an insert or update statement, and the readEntity and
 * readKey methods turn cursor rows back into objects. The key is a primitive long that doubles as
 * the SQLite row id, and updateKeyAfterInsert writes it back onto the entity.
 */
package com.obvaria.driver.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.internal.DaoConfig;
import dark.DaoSession;
import dark.TimestampedValue;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;

/**
 * DAO for table "CANCEL_REASON": the cancel reasons stored for each service type, kept as
 * TimestampedValue (id, reason text, service type).
 */
public class CancelReasonDao extends AbstractDao<TimestampedValue, Long> {

    public static final String TABLENAME = "CANCEL_REASON";

    public static class Properties {
        /**
         * Each property's first number is its column position, which is the same offset readEntity
         * adds to. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, long.class, "timestamp", true, "ID");
        public final static Property Reason = new Property(1, String.class, "label", false, "REASON");
        public final static Property ServiceType = new Property(2, Integer.class, "rank", false, "SERVICE_TYPE");
    }

    public CancelReasonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CANCEL_REASON\" (" +
                "\"ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: timestamp
                "\"REASON\" TEXT," + // 1: label
                "\"SERVICE_TYPE\" INTEGER);"); // 2: rank
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TimestampedValue entity) {
        stmt.clearBindings();
        // Statement indexes start at 1, so column 0 binds at 1. The key is always bound, while a
        // null label or rank stays unbound and is written as NULL after clearBindings.
        stmt.bindLong(1, entity.getTimestamp());

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(2, label);
        }

        Integer rank = entity.getRank();
        if (rank != null) {
            stmt.bindLong(3, rank);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check is needed because ID is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }

    @Override
    public TimestampedValue readEntity(Cursor cursor, int offset) {
        return new TimestampedValue( //
                cursor.getLong(offset + 0), // timestamp
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // label
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // rank
        );
    }

    /**
     * Only the key has a setter, so a refresh re-reads the key alone.
     */
    @Override
    protected void readEntity(Cursor cursor, TimestampedValue entity, int offset) {
        entity.setTimestamp(cursor.getLong(offset + 0));
    }

    @Override
    protected Long updateKeyAfterInsert(TimestampedValue entity, long rowId) {
        // An INTEGER PRIMARY KEY column is SQLite's row id, so the new row id is also the stored
        // key.
        entity.setTimestamp(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TimestampedValue entity) {
        if (entity != null) {
            return entity.getTimestamp();
        } else {
            return null;
        }
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
}
