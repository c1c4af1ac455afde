/*
 * Entry point for the greenDAO schema. It registers six DAO classes against an open SQLite
 * database at schema version 10, creates their tables, and hands out DaoSession objects built from
 * its per-DAO configuration map. DevOpenHelper opens the database at the same version and builds
 * every table on first creation, leaving onUpgrade to subclasses.
 */
package dark;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obvaria.driver.model.greendao.CancelReasonDao;
import com.obvaria.driver.model.greendao.CustomerFeedbackDao;
import com.obvaria.driver.model.greendao.MessageDao;
import com.obvaria.driver.model.greendao.NudgeMessageDao;
import com.obvaria.driver.model.greendao.OrderDetailDao;
import com.obvaria.driver.model.greendao.TransactionDetailDao;
import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster
{
    /**
     * Must match the version passed to the superclass here and in DevOpenHelper, which both repeat
     * the literal 10 instead of using this constant.
     */
    public static final int SCHEMA_VERSION = 10;

    /**
     * With ifNotExists true, tables that already exist are skipped, so an upgrade path can call
     * this on an existing database. onCreate passes false because the database is new.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        OrderDetailDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        CustomerFeedbackDao.createTable(db, ifNotExists);
        TransactionDetailDao.createTable(db, ifNotExists);
        CancelReasonDao.createTable(db, ifNotExists);
        NudgeMessageDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, 10);
        // Each registered class gets a DaoConfig in daoConfigMap. DaoSession looks up all six, so
        // a DAO added here must also be wired there.
        registerDaoClass(OrderDetailDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(CustomerFeedbackDao.class);
        registerDaoClass(TransactionDetailDao.class);
        registerDaoClass(CancelReasonDao.class);
        registerDaoClass(NudgeMessageDao.class);
    }

    /**
     * The default session uses a session-scoped identity cache, so loading the same key twice
     * within one session returns the same entity object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public abstract static class DevOpenHelper extends SQLiteOpenHelper
    {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 10);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            DaoMaster.createAllTables(db, false);
        }
    }
}
