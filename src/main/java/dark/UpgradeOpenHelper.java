/*
 * Opens the app database and carries older schemas forward to version 10. Fresh installs get every
 * table through the inherited onCreate, and onUpgrade picks a path based on the old version.
 */
package dark;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.obvaria.driver.model.greendao.NudgeMessageDao;

import java.util.Locale;

public class UpgradeOpenHelper extends DaoMaster.DevOpenHelper {

    public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // From version 7 or older, create every table that is missing
        if (oldVersion <= 7 & newVersion == 10) {
            // Existing tables keep their current columns, because creation with ifNotExists skips
            // them.
            DaoMaster.createAllTables(db, true);
            return;
        }

        // From version 8, add the nudge message link columns
        if (oldVersion == 8 & newVersion == 10) {
            addNudgeMessageColumns(db);
        }
    }

    /**
     * Adds two nullable TEXT columns to NUDGE_MESSAGE, named from the DAO's property metadata so
     * they match the names the DAO reads. Existing rows get null in both.
     */
    private void addNudgeMessageColumns(SQLiteDatabase db) {
        db.execSQL(String.format(Locale.ENGLISH, "ALTER TABLE %s ADD COLUMN \"%s\" TEXT;",
                "NUDGE_MESSAGE", NudgeMessageDao.Properties.LinkText.columnName));

        db.execSQL(String.format(Locale.ENGLISH, "ALTER TABLE %s ADD COLUMN \"%s\" TEXT;",
                "NUDGE_MESSAGE", NudgeMessageDao.Properties.LinkUrl.columnName));
    }
}
