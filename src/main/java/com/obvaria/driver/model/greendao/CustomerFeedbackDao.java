package com.obvaria.driver.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import dark.DaoSession;
import dark.MessageRecord;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CUSTOMER_FEEDBACK".
 */
public class CustomerFeedbackDao extends AbstractDao<MessageRecord, Long> {

    public static final String TABLENAME = "CUSTOMER_FEEDBACK";

    /**
     * Column properties of entity MessageRecord. The first number of each is its column position.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "timestamp", true, "_id");
        public final static Property Rating = new Property(1, int.class, "priority", false, "RATING");
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
        public final static Property Feedback = new Property(3, String.class, "title", false, "FEEDBACK");
        public final static Property FeedbackTime = new Property(4, Long.class, "expiry", false, "FEEDBACK_TIME");
    }

    public CustomerFeedbackDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMER_FEEDBACK\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: timestamp
                "\"RATING\" INTEGER NOT NULL ," + // 1: priority
                "\"STATUS\" INTEGER NOT NULL ," + // 2: status
                "\"FEEDBACK\" TEXT," + // 3: title
                "\"FEEDBACK_TIME\" INTEGER);"); // 4: expiry
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MessageRecord entity) {
        stmt.clearBindings();
        Long id = entity.getTimestamp();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPriority());
        stmt.bindLong(3, entity.getStatus());
        if (entity.getTitle() != null) {
            stmt.bindString(4, entity.getTitle());
        }
        if (entity.getExpiry() != null) {
            stmt.bindLong(5, entity.getExpiry());
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected MessageRecord readEntity(Cursor cursor, int offset) {
        return new MessageRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // timestamp
                cursor.getInt(offset + 1), // priority
                cursor.getInt(offset + 2), // status
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // expiry
        );
    }

    /**
     * Only the key has a setter, so a refresh re-reads the key alone.
     */
    @Override
    protected void readEntity(Cursor cursor, MessageRecord entity, int offset) {
        entity.setTimestamp(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected Long updateKeyAfterInsert(MessageRecord entity, long rowId) {
        entity.setTimestamp(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(MessageRecord entity) {
        return entity != null ? entity.getTimestamp() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
