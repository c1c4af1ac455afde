/*
 * Provides greenDAO DAOs and the repositories that wrap them, all on one SQLite file named
 * "FleetDriverDatabase". Each DAO provider first fetches the lazily created shared
 * UpgradeOpenHelper and asks it for the writable database. It then wraps that database in a
 * DaoMaster and returns the matching DAO from a new session. Each repository provider simply takes
 * its DAO as an argument, so the graph resolves the DAO provider first. The helper is the module's
 * only state and is held per module instance, so two instances of this module would each build
 * their own helper on the same file.
 */
package com.obvaria.driver.deps;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.obvaria.driver.model.greendao.CancelReasonDao;
import com.obvaria.driver.model.greendao.CustomerFeedbackDao;
import com.obvaria.driver.model.greendao.MessageDao;
import com.obvaria.driver.model.greendao.NudgeMessageDao;
import com.obvaria.driver.model.greendao.OrderDetailDao;
import com.obvaria.driver.model.greendao.TransactionDetailDao;

import dark.CancelReasonRepository;
import dark.DaoMaster;
import dark.FeedbackRepository;
import dark.MessageDaoHolder;
import dark.NudgeMessageRepository;
import dark.LocalOrderDetailRepository;
import dark.TransactionDetailStorage;
import dark.UpgradeOpenHelper;
import dark.VehicleTypeHelper;
import dagger.Provides;

/**
 * All DAO providers share one helper and database handle on the same file name; each opens its own session.
 * Nothing here closes them.
 */
public class DatabaseModule {

    /**
     * Null until getDatabaseHelper first runs; after that it is reused for the life of this module
     * instance.
     */
    private UpgradeOpenHelper sharedHelper;

    /**
     * Synchronized so that two providers reaching this method from different threads on first use
     * cannot both see null and create two helpers on the same file.
     */
    private synchronized UpgradeOpenHelper getDatabaseHelper(Context context) {
        if (sharedHelper == null) {
            // The application context is passed in, so the helper is not tied to the lifetime of
            // whichever Activity or Service context was injected.
            sharedHelper = new UpgradeOpenHelper(context.getApplicationContext(), "FleetDriverDatabase", null);
        }
        return sharedHelper;
    }

    @Provides
    public MessageDaoHolder provideMessageRepository(MessageDao messageDao) {
        return new MessageDaoHolder(messageDao);
    }

    @Provides
    public MessageDao provideMessageDao(Context context) {
        // All DAO providers must use this shared helper. A helper on a different name opens a different file,
        // and that DAO would not see the others' data.
        UpgradeOpenHelper driverDatabaseHelper = getDatabaseHelper(context);
        // A writable handle is needed because the DAOs insert and update as well as query; the
        // same call pattern repeats in every DAO provider below.
        SQLiteDatabase db = driverDatabaseHelper.getWritableDatabase();
        // Building a new DaoMaster on each call does not open a new file; it only wraps the handle
        // returned above.
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession().getMessageDao();
    }

    @Provides
    public OrderDetailDao provideOrderDetailDao(Context context) {
        UpgradeOpenHelper driverDatabaseHelper = getDatabaseHelper(context);
        SQLiteDatabase db = driverDatabaseHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession().getOrderDetailDao();
    }

    @Provides
    public CustomerFeedbackDao provideCustomerFeedbackDao(Context context) {
        UpgradeOpenHelper driverDatabaseHelper = getDatabaseHelper(context);
        SQLiteDatabase db = driverDatabaseHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession().getCustomerFeedbackDao();
    }

    @Provides
    public FeedbackRepository provideCustomerFeedbackRepository(CustomerFeedbackDao customerFeedbackDao) {
        return new FeedbackRepository(customerFeedbackDao);
    }

    @Provides
    public TransactionDetailDao provideTransactionDetailDao(Context context) {
        UpgradeOpenHelper driverDatabaseHelper = getDatabaseHelper(context);
        SQLiteDatabase db = driverDatabaseHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession().getTransactionDetailDao();
    }

    @Provides
    public TransactionDetailStorage provideTransactionDetailRepository(TransactionDetailDao transactionDetailDao) {
        return new TransactionDetailStorage(transactionDetailDao);
    }

    @Provides
    public LocalOrderDetailRepository provideOrderDetailRepository(OrderDetailDao orderDetailDao, VehicleTypeHelper userSessionStorage) {
        // Besides its DAO, the order detail repository also receives the vehicle-type session.
        return new LocalOrderDetailRepository(orderDetailDao, userSessionStorage);
    }

    @Provides
    public CancelReasonDao provideCancelReasonDao(Context context) {
        UpgradeOpenHelper driverDatabaseHelper = getDatabaseHelper(context);
        SQLiteDatabase db = driverDatabaseHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession().getCancelReasonDao();
    }

    @Provides
    public CancelReasonRepository provideCancelReasonRepository(CancelReasonDao cancelReasonDao) {
        return new CancelReasonRepository(cancelReasonDao);
    }

    @Provides
    public NudgeMessageDao provideNudgeMessageDao(Context context) {
        UpgradeOpenHelper driverDatabaseHelper = getDatabaseHelper(context);
        SQLiteDatabase db = driverDatabaseHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession().getNudgeMessageDao();
    }

    @Provides
    public NudgeMessageRepository provideNudgeMessageRepository(NudgeMessageDao nudgeMessageDao) {
        return new NudgeMessageRepository(nudgeMessageDao);
    }
}
