/*
 * Maps TransactionDetail entities to and from rows of the TRANSACTION_DETAIL SQLite table for the
 * greenDAO AbstractDao base class. Properties fixes each field's column ordinal, and createTable
 * lays out the columns in that same order. bindValues writes an entity into a statement at bind
 * index ordinal plus one, and readEntity reads a cursor row back at offset plus ordinal.
 * TRANSACTION_ID is the long primary key, and every other column is nullable and stores SQL NULL
 * for a null field. The three orderings must stay in step whenever a column is added or moved.
 */
package com.obvaria.driver.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import dark.DaoSession;
import dark.TransactionDetail;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "TRANSACTION_DETAIL".
 */
public class TransactionDetailDao extends AbstractDao<TransactionDetail, Long> {

    public static final String TABLENAME = "TRANSACTION_DETAIL";

    /**
     * Column properties of entity TransactionDetail.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key, and its primitive long type is
         * why readKey and readEntity read it without a null check.
         */
        public final static Property TransactionId = new Property(0, long.class, "transactionId", true, "TRANSACTION_ID");
        /**
         * From here on the boxed types mirror nullable columns: a null field is left unbound on
         * write, and a NULL column becomes null on read.
         */
        public final static Property Amount = new Property(1, Double.class, "amount", false, "AMOUNT");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property CreationDateFormated = new Property(3, String.class, "creationDateFormated", false, "CREATION_DATE_FORMATED");
        public final static Property CreationTimeFormated = new Property(4, String.class, "creationTimeFormated", false, "CREATION_TIME_FORMATED");
        public final static Property CreationDateLong = new Property(5, Long.class, "creationDateLong", false, "CREATION_DATE_LONG");
        public final static Property CurrentDriverDepositBalance = new Property(6, Double.class, "currentDriverDepositBalance", false, "CURRENT_DRIVER_DEPOSIT_BALANCE");
        public final static Property Multiplication = new Property(7, Integer.class, "multiplication", false, "MULTIPLICATION");
        public final static Property LogId = new Property(8, Integer.class, "logId", false, "LOG_ID");
        public final static Property LogName = new Property(9, String.class, "logName", false, "LOG_NAME");
        public final static Property OrderNo = new Property(10, String.class, "orderNo", false, "ORDER_NO");
        public final static Property LogStatus = new Property(11, Integer.class, "logStatus", false, "LOG_STATUS");
        public final static Property Notes = new Property(12, String.class, "notes", false, "NOTES");
    }


    public TransactionDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals used by bindValues and readEntity;
        // declaring TRANSACTION_ID as INTEGER PRIMARY KEY makes it SQLite's rowid alias.
        db.execSQL("CREATE TABLE " + constraint + "\"TRANSACTION_DETAIL\" (" +
                "\"TRANSACTION_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: transactionId
                "\"AMOUNT\" REAL," + // 1: amount
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"CREATION_DATE_FORMATED\" TEXT," + // 3: creationDateFormated
                "\"CREATION_TIME_FORMATED\" TEXT," + // 4: creationTimeFormated
                "\"CREATION_DATE_LONG\" INTEGER," + // 5: creationDateLong
                "\"CURRENT_DRIVER_DEPOSIT_BALANCE\" REAL," + // 6: currentDriverDepositBalance
                "\"MULTIPLICATION\" INTEGER," + // 7: multiplication
                "\"LOG_ID\" INTEGER," + // 8: logId
                "\"LOG_NAME\" TEXT," + // 9: logName
                "\"ORDER_NO\" TEXT," + // 10: orderNo
                "\"LOG_STATUS\" INTEGER," + // 11: logStatus
                "\"NOTES\" TEXT);"); // 12: notes
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TransactionDetail entity) {
        // The statement is reused across entities, so clearing comes first: any field skipped
        // below must end up NULL rather than keep the previous entity's value.
        stmt.clearBindings();
        // Bind indexes are 1-based, so each is the property ordinal plus one; ordinal 0 goes to
        // index 1 and ordinal 12 (notes) to index 13.
        stmt.bindLong(1, entity.getTransactionId());

        Double amount = entity.getAmount();
        // Each nullable field is bound only when non-null, which leaves its slot NULL from
        // clearBindings.
        if (amount != null) {
            stmt.bindDouble(2, amount);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }

        String creationDateFormated = entity.getCreationDateFormated();
        if (creationDateFormated != null) {
            stmt.bindString(4, creationDateFormated);
        }

        String creationTimeFormated = entity.getCreationTimeFormated();
        if (creationTimeFormated != null) {
            stmt.bindString(5, creationTimeFormated);
        }

        Long creationDateLong = entity.getCreationDateLong();
        if (creationDateLong != null) {
            stmt.bindLong(6, creationDateLong);
        }

        Double currentDriverDepositBalance = entity.getCurrentDriverDepositBalance();
        if (currentDriverDepositBalance != null) {
            stmt.bindDouble(7, currentDriverDepositBalance);
        }

        Integer multiplication = entity.getMultiplication();
        if (multiplication != null) {
            // bindLong widens the Integer to a long, and readEntity narrows it back with getInt.
            stmt.bindLong(8, multiplication);
        }

        Integer logId = entity.getLogId();
        if (logId != null) {
            stmt.bindLong(9, logId);
        }

        String logName = entity.getLogName();
        if (logName != null) {
            stmt.bindString(10, logName);
        }

        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(11, orderNo);
        }

        Integer logStatus = entity.getLogStatus();
        if (logStatus != null) {
            stmt.bindLong(12, logStatus);
        }

        String notes = entity.getNotes();
        if (notes != null) {
            stmt.bindString(13, notes);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Every index is shifted by offset, so the same code reads this entity's columns even when
        // they start later in the cursor row.
        return cursor.getLong(offset + 0);
    }

    @Override
    public TransactionDetail readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first because getDouble, getLong and getInt
        // return primitives and cannot yield null. For example, with offset 0 and AMOUNT NULL,
        // index 1 is tested and amount becomes null instead of a numeric value.
        TransactionDetail entity = new TransactionDetail( //
                cursor.getLong(offset + 0), // transactionId
                cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1), // amount
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // creationDateFormated
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // creationTimeFormated
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // creationDateLong
                cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // currentDriverDepositBalance
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // multiplication
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // logId
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // logName
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // orderNo
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // logStatus
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // notes
        );
        return entity;
    }

    /**
     * Only the key has a setter, so a refresh re-reads the key alone.
     */
    @Override
    protected void readEntity(Cursor cursor, TransactionDetail entity, int offset) {
        entity.setTransactionId(cursor.getLong(offset + 0));
    }

    @Override
    protected Long updateKeyAfterInsert(TransactionDetail entity, long rowId) {
        // TRANSACTION_ID is the rowid alias, so the rowid returned by the insert is the new key
        // and is stored back on the entity.
        entity.setTransactionId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TransactionDetail entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getTransactionId();
        } else {
            return null;
        }
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
}
