/*
 * Builds one greenDAO session over a SQLiteDatabase with six DAOs, each using its own copy of its
 * configuration. The constructor works in three steps: it prepares the configs, builds the DAOs on
 * them, then registers each DAO under an entity class so the base session's entity-based
 * operations can find it. The getters only hand out these fixed instances.
 */
package dark;

import android.database.sqlite.SQLiteDatabase;

import com.obvaria.driver.model.greendao.CancelReasonDao;
import com.obvaria.driver.model.greendao.CustomerFeedbackDao;
import com.obvaria.driver.model.greendao.MessageDao;
import com.obvaria.driver.model.greendao.NudgeMessageDao;
import com.obvaria.driver.model.greendao.OrderDetailDao;
import com.obvaria.driver.model.greendao.TransactionDetailDao;

import java.util.Map;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession
{
    /**
     * Per-session config copies. Each one holds the identity scope, the cache of loaded entities,
     * that its DAO uses.
     */
    private final DaoConfig orderDetailIdentityScope;
    private final DaoConfig messageIdentityScope;
    private final DaoConfig customerFeedbackIdentityScope;
    private final DaoConfig transactionDetailIdentityScope;
    private final DaoConfig cancelReasonIdentityScope;
    private final DaoConfig nudgeMessageIdentityScope;

    private final OrderDetailDao orderDetailDao;
    private final MessageDao messageDao;
    private final CustomerFeedbackDao customerFeedbackDao;
    private final TransactionDetailDao transactionDetailDao;
    private final CancelReasonDao cancelReasonDao;
    private final NudgeMessageDao nudgeMessageDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType identityScopeType,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap
    ) {
        super(db);

        // Cloning keeps the identity scope created here inside this session instead of on the
        // config in the shared map, so sessions built from one map don't share cached entities.
        // The map must hold an entry for each of the six DAO classes, or get returns null and
        // clone fails.
        orderDetailIdentityScope = daoConfigMap.get(OrderDetailDao.class).clone();
        // The same identityScopeType applies to all six DAOs, so they all cache alike.
        orderDetailIdentityScope.initIdentityScope(identityScopeType);

        messageIdentityScope = daoConfigMap.get(MessageDao.class).clone();
        messageIdentityScope.initIdentityScope(identityScopeType);

        customerFeedbackIdentityScope = daoConfigMap.get(CustomerFeedbackDao.class).clone();
        customerFeedbackIdentityScope.initIdentityScope(identityScopeType);

        transactionDetailIdentityScope = daoConfigMap.get(TransactionDetailDao.class).clone();
        transactionDetailIdentityScope.initIdentityScope(identityScopeType);

        cancelReasonIdentityScope = daoConfigMap.get(CancelReasonDao.class).clone();
        cancelReasonIdentityScope.initIdentityScope(identityScopeType);

        nudgeMessageIdentityScope = daoConfigMap.get(NudgeMessageDao.class).clone();
        nudgeMessageIdentityScope.initIdentityScope(identityScopeType);


        // DAOs are built only after their configs are ready, because each constructor takes its
        // config and this session.
        orderDetailDao = new OrderDetailDao(orderDetailIdentityScope, this);
        messageDao = new MessageDao(messageIdentityScope, this);
        customerFeedbackDao = new CustomerFeedbackDao(customerFeedbackIdentityScope, this);
        transactionDetailDao = new TransactionDetailDao(transactionDetailIdentityScope, this);
        cancelReasonDao = new CancelReasonDao(cancelReasonIdentityScope, this);
        nudgeMessageDao = new NudgeMessageDao(nudgeMessageIdentityScope, this);

        // registerDao keys each DAO by entity class. AbstractDaoSession looks up this mapping for
        // its insert, load and delete methods that take an entity or class, so an unregistered
        // class can't go through them.
        registerDao(OrderDetailRecord.class, orderDetailDao);
        registerDao(MessageEntity.class, messageDao);
        registerDao(MessageRecord.class, customerFeedbackDao);
        registerDao(TransactionDetail.class, transactionDetailDao);
        registerDao(TimestampedValue.class, cancelReasonDao);
        registerDao(NudgeMessage.class, nudgeMessageDao);
    }

    public OrderDetailDao getOrderDetailDao() {
        return orderDetailDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public CustomerFeedbackDao getCustomerFeedbackDao() {
        return customerFeedbackDao;
    }

    public TransactionDetailDao getTransactionDetailDao() {
        return transactionDetailDao;
    }

    public CancelReasonDao getCancelReasonDao() {
        return cancelReasonDao;
    }

    public NudgeMessageDao getNudgeMessageDao() {
        return nudgeMessageDao;
    }
}
