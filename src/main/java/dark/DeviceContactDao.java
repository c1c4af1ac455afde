/*
 * Room access to the `device_contact` table, which is keyed for writes by phone number. Batch
 * upserts and deletes run inside transactions, and reads map cursor rows to DeviceContact or to
 * phone-number strings. One query selects device contacts whose number appears in no `contact`
 * row. Each query's cursor and pooled RoomSQLiteQuery are released in `finally`.
 */
package dark;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeviceContactDao implements DeviceContactRepository {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfDeviceContact;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDeviceContact;

    public DeviceContactDao(RoomDatabase database) {
        __db = database;
        // Binds phone number, name and photo URI in the column order used by createQuery, with
        // NULL for any null field.
        __insertionAdapterOfDeviceContact = new EntityInsertionAdapter<DeviceContact>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DeviceContact contact) {
                if (contact.getPhoneNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, contact.getPhoneNumber());
                }
                if (contact.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, contact.getName());
                }
                if (contact.getPhotoUri() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, contact.getPhotoUri());
                }
            }

            @Override
            public String createQuery() {
                // A row that clashes on a unique or primary key is replaced instead of rejected.
                return "INSERT OR REPLACE INTO `device_contact`(`phone_number`,`name`,`photo_uri`) VALUES (?,?,?)";
            }
        };
        // Deletion matches on phone number alone, so a DeviceContact needs only that field set to
        // delete its row.
        __deletionAdapterOfDeviceContact = new EntityDeletionOrUpdateAdapter<DeviceContact>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DeviceContact contact) {
                if (contact.getPhoneNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, contact.getPhoneNumber());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `device_contact` WHERE `phone_number` = ?";
            }
        };
    }

    @Override
    public void insertContacts(List<DeviceContact> contacts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element is inserted in turn. An exception skips setTransactionSuccessful, so
            // endTransaction rolls back the whole list.
            __insertionAdapterOfDeviceContact.insert(contacts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteContacts(List<DeviceContact> contacts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes per element. Numbers with no stored row are skipped without error.
            __deletionAdapterOfDeviceContact.handleMultiple(contacts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<DeviceContact> getAllContacts() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM device_contact", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        List<DeviceContact> result;
        try {
            int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int photoUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_uri");
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String phoneNumber = cursor.getString(phoneNumberIndex);
                String name = cursor.getString(nameIndex);
                String photoUri = cursor.getString(photoUriIndex);
                // The constructor takes name, photo URI, then phone number, which differs from the
                // column order read above.
                result.add(new DeviceContact(name, photoUri, phoneNumber));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public int getDeviceContactsCount() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM device_contact", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            // COUNT(*) always gives one row; 0 is returned only if the cursor is empty.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<DeviceContact> getDeviceContactsNotPresentInContact() {
        // Selects device contacts with no `contact` row sharing their number. If any
        // `contact.device_phone_number` is NULL, NOT IN evaluates to unknown for every row and the
        // result is empty.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n" +
                "            SELECT * FROM device_contact \n" +
                "            WHERE phone_number \n" +
                "            NOT IN (SELECT device_phone_number FROM contact)\n" +
                "            ", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        List<DeviceContact> result;
        try {
            int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int photoUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_uri");
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String phoneNumber = cursor.getString(phoneNumberIndex);
                String name = cursor.getString(nameIndex);
                String photoUri = cursor.getString(photoUriIndex);
                result.add(new DeviceContact(name, photoUri, phoneNumber));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public List<String> getAllDeviceContactPhoneNumbers() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT phone_number FROM device_contact", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        List<String> result;
        try {
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is the only selected column, phone_number.
                result.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public int deleteDeviceContactsByPhoneNumbers(List<String> phoneNumbers) {
        __db.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        // For ["x","y","z"] the SQL ends `IN (?,?,?)`, and the values are bound at positions 1 to
        // 3 in list order.
        builder.append("DELETE FROM device_contact where phone_number IN (");
        // one placeholder per phone number
        StringUtil.appendPlaceholders(builder, phoneNumbers.size());
        String sql = builder.append(")").toString();
        SupportSQLiteStatement statement = __db.compileStatement(sql);
        int index = 1;
        for (String phoneNumber : phoneNumbers) {
            if (phoneNumber == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, phoneNumber);
            }
            index++;
        }
        __db.beginTransaction();
        int deleted;
        try {
            // executeUpdateDelete reports how many rows were removed, and that count is returned
            // to the caller.
            deleted = statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return deleted;
    }
}
