/*
 * Stores contact rows in a Room-managed SQLite table and reads them back, either alone or joined
 * to device contacts where the contact's device phone number equals the device contact's phone
 * number. Inserts and deletes go through two adapters that the constructor builds once and every
 * call reuses, and each write runs inside a transaction on the same database. Queries that take a
 * list build their SQL with one placeholder per element and bind values from index 1 in list
 * order. Three of them share one mapper that turns rows into detail objects. Every read and write
 * first asserts it is not inside a suspending transaction, and every cursor is closed and every
 * acquired query released in a finally block.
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

public final class ContactDaoImpl implements ContactDao {
    private final RoomDatabase __db;
    /**
     * Reused for every insertContacts call; it binds all six ContactData fields to the six
     * placeholders of the INSERT OR REPLACE statement.
     */
    private final EntityInsertionAdapter __insertionAdapterOfContact;
    /**
     * Binds only profile_id, so the other fields of the objects passed for deletion have no effect
     * on which rows are removed.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfContact;

    public ContactDaoImpl(RoomDatabase database) {
        __db = database;
        __insertionAdapterOfContact = new EntityInsertionAdapter<ContactData>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ContactData contact) {
                // Each getter is checked so that a null value is bound as SQL NULL rather than
                // passed to bindString.
                if (contact.getProfileId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, contact.getProfileId());
                }
                if (contact.getGojekPhoneNumber() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, contact.getGojekPhoneNumber());
                }
                if (contact.getGojekCountryCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, contact.getGojekCountryCode());
                }
                if (contact.getHandle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, contact.getHandle());
                }
                if (contact.getImageUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, contact.getImageUrl());
                }
                if (contact.getDevicePhoneNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, contact.getDevicePhoneNumber());
                }
            }

            @Override
            public String createQuery() {
                // Placeholder positions 1 to 6 follow this column list, so the column order here
                // and the bind indices above must change together. OR REPLACE makes a row that
                // clashes on a unique key replace the stored row instead of failing.
                return "INSERT OR REPLACE INTO `contact`(`profile_id`,`gojek_phone_number`,`gojek_country_code`,`handle`,`image_url`,`device_phone_number`) VALUES (?,?,?,?,?,?)";
            }
        };
        __deletionAdapterOfContact = new EntityDeletionOrUpdateAdapter<ContactData>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ContactData contact) {
                if (contact.getProfileId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, contact.getProfileId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `contact` WHERE `profile_id` = ?";
            }
        };
    }

    @Override
    public void insertContacts(List<ContactData> committedContacts) {
        // The transaction makes the whole list atomic: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row already
        // written in this call.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfContact.insert(committedContacts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteContacts(List<ContactData> contacts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The delete statement runs once per element. An element whose profile_id matches no
            // row removes nothing, and the whole batch is rolled back if one delete throws.
            __deletionAdapterOfContact.handleMultiple(contacts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ContactData> getAllContacts() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contact", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        List<ContactData> result;
        try {
            // Columns are found by name so the order of SELECT * does not matter; a missing column
            // throws before any row is read.
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
            int gojekPhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gojek_phone_number");
            int gojekCountryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gojek_country_code");
            int handleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "handle");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
            int devicePhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_phone_number");
            // The list is pre-sized to the row count, and the loop then maps each row to a
            // ContactData with fields in the same order as the table.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String profileId = cursor.getString(profileIdIndex);
                String gojekPhoneNumber = cursor.getString(gojekPhoneNumberIndex);
                String gojekCountryCode = cursor.getString(gojekCountryCodeIndex);
                String handle = cursor.getString(handleIndex);
                String imageUrl = cursor.getString(imageUrlIndex);
                String devicePhoneNumber = cursor.getString(devicePhoneNumberIndex);
                result.add(new ContactData(profileId, gojekPhoneNumber, gojekCountryCode, handle, imageUrl, devicePhoneNumber));
            }
        } finally {
            cursor.close();
            // Releasing returns the query to Room's pool, so it must happen after the cursor is
            // finished with and the query must not be touched afterwards.
            query.release();
        }
        return result;
    }

    @Override
    public int getGojekContactsCount() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM contact", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            // COUNT(*) yields one row, so the 0 fallback only covers a cursor with no rows. The
            // count covers the whole contact table, with no join to device contacts.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<ContactDetails> getContactDetailsToDisplayInList(List<String> blockedProfileIds) {
        // The query keeps contacts whose profile_id is not in the given list, deduplicates them
        // per profile with DISTINCT and GROUP BY, and sorts them by device contact name.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("\n");
        builder.append("            SELECT DISTINCT contact.profile_id, device_contact.name, device_contact.photo_uri, ");
        builder.append("\n");
        builder.append("            contact.device_phone_number ");
        builder.append("\n");
        builder.append("            FROM contact, device_contact ");
        builder.append("\n");
        builder.append("            WHERE contact.device_phone_number = device_contact.phone_number ");
        builder.append("\n");
        builder.append("            AND contact.profile_id NOT IN (");
        int size = blockedProfileIds.size();
        // One "?" is written per blocked id, so a list of ["a", "b"] yields "NOT IN (?,?)".
        StringUtil.appendPlaceholders(builder, size);
        // The argument count passed to acquire equals the number of placeholders, so every bind
        // index used below has a slot.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(") ").append("\n")
                .append("            GROUP BY contact.profile_id ").append("\n")
                .append("            ORDER BY device_contact.name ASC").append("\n").append("            ").toString(),
                size);
        // SQLite parameters are 1-based; for ["a", "b"], "a" goes to index 1 and "b" to index 2.
        int index = 1;
        for (String profileId : blockedProfileIds) {
            if (profileId == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, profileId);
            }
            index++;
        }
        return queryContactDetailsList(query);
    }

    @Override
    public List<ContactDetails> getContactDetailsToDisplayInListForGivenPhoneNumbers(List<String> gojekPhoneNumbers) {
        // Unlike the blocked-list query, this one has no DISTINCT, GROUP BY or ORDER BY. A contact
        // whose device phone number matches several device_contact rows appears once per match, in
        // no defined order.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("\n");
        builder.append("            SELECT contact.profile_id, device_contact.name, device_contact.photo_uri, ");
        builder.append("\n");
        builder.append("            contact.device_phone_number ");
        builder.append("\n");
        builder.append("            FROM contact, device_contact ");
        builder.append("\n");
        builder.append("            WHERE contact.device_phone_number = device_contact.phone_number ");
        builder.append("\n");
        builder.append("            AND contact.gojek_phone_number IN (");
        int size = gojekPhoneNumbers.size();
        StringUtil.appendPlaceholders(builder, size);
        // The list size is both the placeholder count and the argument count, so the binding loop
        // fills indices 1 through size.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").append("\n").append("            ").toString(), size);
        int index = 1;
        for (String phoneNumber : gojekPhoneNumbers) {
            if (phoneNumber == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, phoneNumber);
            }
            index++;
        }
        return queryContactDetailsList(query);
    }

    @Override
    public List<ContactDetails> getContactDetailsToDisplayInListForGivenProfileIds(List<String> profileIds) {
        // Same join and result columns as the phone-number variant, but it filters on profile_id,
        // with no deduplication or ordering.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("\n");
        builder.append("            SELECT contact.profile_id, device_contact.name, device_contact.photo_uri, ");
        builder.append("\n");
        builder.append("            contact.device_phone_number ");
        builder.append("\n");
        builder.append("            FROM contact, device_contact ");
        builder.append("\n");
        builder.append("            WHERE contact.device_phone_number = device_contact.phone_number ");
        builder.append("\n");
        builder.append("            AND contact.profile_id IN (");
        int size = profileIds.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").append("\n").append("            ").toString(), size);
        int index = 1;
        for (String profileId : profileIds) {
            if (profileId == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, profileId);
            }
            index++;
        }
        return queryContactDetailsList(query);
    }

    // Runs the query and maps every row to ContactDetails, releasing the query afterwards.
    private List<ContactDetails> queryContactDetailsList(RoomSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        List<ContactDetails> result;
        try {
            // The lookups are by column name, so each caller's SELECT must return exactly
            // profile_id, name, photo_uri and device_phone_number, or getColumnIndexOrThrow fails.
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int photoUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_uri");
            int devicePhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_phone_number");
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String profileId = cursor.getString(profileIdIndex);
                String name = cursor.getString(nameIndex);
                String photoUri = cursor.getString(photoUriIndex);
                String devicePhoneNumber = cursor.getString(devicePhoneNumberIndex);
                result.add(new ContactDetails(profileId, name, photoUri, devicePhoneNumber));
            }
        } finally {
            cursor.close();
            // The query is acquired by the caller but released here, so callers hand it over and
            // must not use it after this method returns.
            query.release();
        }
        return result;
    }

    @Override
    public String getContactNameFromProfileId(String profileId) {
        // Returns the device contact name for one profile, or null when the profile has no row or
        // no device contact shares its number. Only the first matching row's name is used.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n" +
                "            SELECT device_contact.name \n" +
                "            FROM contact, device_contact \n" +
                "            WHERE contact.profile_id = ? \n" +
                "            AND contact.device_phone_number = device_contact.phone_number\n" +
                "            ", 1);
        if (profileId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, profileId);
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            // Column 0 is device_contact.name, the only selected column.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public ContactDetails getContactDetailsForProfileId(String changedProfileId) {
        // Yields at most one ContactDetails. If several device contacts share the phone number,
        // only the first row returned is mapped.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n" +
                "            SELECT contact.profile_id, device_contact.name, device_contact.photo_uri, \n" +
                "            contact.device_phone_number \n" +
                "            FROM contact, device_contact \n" +
                "            WHERE contact.profile_id = ? \n" +
                "            AND contact.device_phone_number = device_contact.phone_number\n" +
                "            ", 1);
        if (changedProfileId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, changedProfileId);
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        ContactDetails details;
        try {
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int photoUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_uri");
            int devicePhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_phone_number");
            // An empty result gives null rather than throwing, so callers must handle a profile
            // that has no joined device contact.
            if (cursor.moveToFirst()) {
                String profileId = cursor.getString(profileIdIndex);
                String name = cursor.getString(nameIndex);
                String photoUri = cursor.getString(photoUriIndex);
                String devicePhoneNumber = cursor.getString(devicePhoneNumberIndex);
                details = new ContactDetails(profileId, name, photoUri, devicePhoneNumber);
            } else {
                details = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return details;
    }

    @Override
    public void deleteContactsByPhoneNumbers(List<String> deletedPhoneNumbers) {
        // The DELETE is compiled directly rather than through an adapter because its parameter
        // count depends on the list size.
        __db.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM contact where device_phone_number IN (");
        // one placeholder per phone number
        StringUtil.appendPlaceholders(builder, deletedPhoneNumbers.size());
        String sql = builder.append(")").toString();
        // The statement is compiled and fully bound before the transaction opens; only its
        // execution runs inside the transaction.
        SupportSQLiteStatement statement = __db.compileStatement(sql);
        int index = 1;
        for (String phoneNumber : deletedPhoneNumbers) {
            if (phoneNumber == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, phoneNumber);
            }
            index++;
        }
        __db.beginTransaction();
        try {
            // Removes every contact whose device_phone_number equals any bound value, and the
            // number of affected rows is not used.
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
