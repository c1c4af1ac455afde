/*
 * Holds the greenDAO TransactionDetailDao given at construction.
 */
package dark;

import com.obvaria.driver.model.greendao.TransactionDetailDao;

public class TransactionDetailStorage {
    private TransactionDetailDao dao;

    public TransactionDetailStorage(TransactionDetailDao dao) {
        this.dao = dao;
    }
}
