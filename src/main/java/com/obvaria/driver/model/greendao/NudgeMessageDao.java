/*
 * Maps nudge messages to and from the NUDGE_MESSAGE table for the greenDAO session. createTable
 * builds the eleven columns, bindValues fills an insert or update statement from an entity, and
 * readEntity builds an entity from a cursor row that starts at a given column offset.
 * updateKeyAfterInsert hands the row id SQLite chose back to the entity. Column positions in
 * Properties, the CREATE statement, the binds and the cursor reads line up, so a column that is
 * added or moved has to change in each of them.
 */
package com.obvaria.driver.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import dark.DaoSession;
import dark.NudgeMessage;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "NUDGE_MESSAGE".
 */
public class NudgeMessageDao extends AbstractDao<NudgeMessage, Long> {

    public static final String TABLENAME = "NUDGE_MESSAGE";

    /**
     * Column properties of entity NudgeMessage. The first number of each is its column position.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Message = new Property(2, String.class, "message", false, "MESSAGE");
        public final static Property ActionUrl = new Property(3, String.class, "actionUrl", false, "ACTION_URL");
        public final static Property ExpiresAt = new Property(4, long.class, "expiresAt", false, "EXPIRES_AT");
        public final static Property Dismissed = new Property(5, boolean.class, "dismissed", false, "DISMISSED");
        public final static Property ImageUrl = new Property(6, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Type = new Property(7, String.class, "type", false, "TYPE");
        public final static Property Sender = new Property(8, String.class, "sender", false, "SENDER");
        // Columns that the upgrade from version 8 adds; the entity keeps no value in them.
        public final static Property LinkText = new Property(9, String.class, "linkText", false, "LINK_TEXT");
        public final static Property LinkUrl = new Property(10, String.class, "linkUrl", false, "LINK_URL");
    }

    public NudgeMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on a database that already has the
        // table, so it can run at every open; with false SQLite fails on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NUDGE_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"MESSAGE\" TEXT," + // 2: message
                "\"ACTION_URL\" TEXT," + // 3: actionUrl
                "\"EXPIRES_AT\" INTEGER NOT NULL ," + // 4: expiresAt
                "\"DISMISSED\" INTEGER NOT NULL ," + // 5: dismissed
                "\"IMAGE_URL\" TEXT," + // 6: imageUrl
                "\"TYPE\" TEXT," + // 7: type
                "\"SENDER\" TEXT," + // 8: sender
                "\"LINK_TEXT\" TEXT," + // 9: linkText
                "\"LINK_URL\" TEXT);"); // 10: linkUrl
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, NudgeMessage entity) {
        // The statement is reused, so clearing comes first: a parameter left unbound below, for a
        // null id or null text, is then NULL and not the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves the INTEGER PRIMARY KEY unbound, so SQLite assigns the next rowid on
        // insert, and updateKeyAfterInsert copies it into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindString(stmt, 2, entity.getTitle());
        bindString(stmt, 3, entity.getMessage());
        bindString(stmt, 4, entity.getActionUrl());
        // Statement positions run one ahead of column positions: expiresAt, column 4, is bound at
        // 5, and sender, column 8, at 9.
        stmt.bindLong(5, entity.getExpiresAt());
        // The flag is stored as 1 or 0, and readEntity turns it back into a boolean by testing for
        // nonzero, so true goes in as 1 and comes back as true.
        stmt.bindLong(6, entity.isDismissed() ? 1L : 0L);
        bindString(stmt, 7, entity.getImageUrl());
        bindString(stmt, 8, entity.getType());
        bindString(stmt, 9, entity.getSender());
    }

    /**
     * Skips null text so that the cleared parameter stays NULL, because SQLiteStatement.bindString
     * does not accept null.
     */
    private static void bindString(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected NudgeMessage readEntity(Cursor cursor, int offset) {
        // Reads columns 0 to 8 in the constructor's argument order. expiresAt and dismissed are
        // NOT NULL, so they are read without a null check, and dismissed is true for any nonzero
        // value.
        return new NudgeMessage(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // actionUrl
                cursor.getLong(offset + 4), // expiresAt
                cursor.getShort(offset + 5) != 0, // dismissed
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // imageUrl
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // type
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // sender
        );
    }

    /**
     * A stored nudge changes only in its id and its dismissed flag.
     */
    @Override
    protected void readEntity(Cursor cursor, NudgeMessage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDismissed(cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected Long updateKeyAfterInsert(NudgeMessage entity, long rowId) {
        // rowId is the value SQLite gave the INTEGER PRIMARY KEY, so it serves as both the new key
        // and the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(NudgeMessage entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
