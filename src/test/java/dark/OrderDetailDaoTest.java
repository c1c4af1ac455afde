package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.obvaria.driver.model.greendao.OrderDetailDao;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A plain application: the store needs only a context, not the started app.
@Config(application = Application.class)
public class OrderDetailDaoTest {

    private static OrderDetailRecord order(String id, long time, String fare) {
        return new OrderDetailRecord(id, "N-" + id, "Ana", "0812", "Pickup", "Drop", "DONE", time, "FOOD",
                "CASH", fare, "IDR", null, null, 2.5, 5);
    }

    @Test
    public void ordersAreKeptByIdAndListedNewestFirst() {
        // Opened as the database module opens it: one file, a DaoMaster and a new session.
        OrderDetailDao dao = new DaoMaster(new UpgradeOpenHelper(RuntimeEnvironment.getApplication(),
                "FleetDriverDatabase", null).getWritableDatabase()).newSession().getOrderDetailDao();
        dao.insertOrReplaceInTx(order("A1", 100L, "10000"), order("B2", 300L, "20000"), order("C3", 200L, "30000"));
        dao.insertOrReplaceInTx(order("A1", 400L, "15000"));

        List<OrderDetailRecord> orders = dao.queryBuilder().orderDesc(OrderDetailDao.Properties.OrderTime).list();
        assertEquals(3, orders.size());
        assertEquals("A1", orders.get(0).getOrderId());
        assertEquals("15000", orders.get(0).getFare());
        assertEquals(Double.valueOf(2.5), orders.get(0).getDistance());
        assertEquals("C3", orders.get(2).getOrderId());
        // The order number is what the rows' creators put first.
        assertEquals("20000", new LocalOrderDetailRepository(dao, null).findOrderByNumber("B2").blockingGet().getFare());
    }
}
