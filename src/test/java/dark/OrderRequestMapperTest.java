package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderRequestMapperTest {

    /** An order from the history, kept as the local order, maps to the order detail card's entity. */
    @Test
    public void mapsTheLocalOrderAsTheHistoryFillsIt() {
        OrderHistoryItem item = new OrderHistoryItem(23, "RB-7", "COMPLETED", "CASH", 4.5,
                "2024-03-01T10:00:00.000+0700", null, null, "Origin St", "-6.2", "106.8", "gate",
                "Dest Ave", "-6.3", "106.9", "lobby", 15000, 0L);
        OrderDetailRecord order = item.toViewModel(TimeZone.getTimeZone("Asia/Jakarta"));

        OrderDetailEntity entity = new OrderRequestMapper().map(order);

        assertEquals("RB-7", entity.getOrderId());
        assertEquals(new Address("Origin St", -6.2, 106.8), entity.getStartAddress());
        assertEquals(new Address("Dest Ave", -6.3, 106.9), entity.getEndAddress());
        assertEquals(4.5, entity.getDistance(), 0);
        assertEquals(23, entity.getServiceType());
        assertEquals(order.getCreatedAt().longValue(), entity.getDateTime());
    }

    /** A booking kept without its creation text is dated now, not failed on. */
    @Test
    public void anOrderWithoutItsCreationTextIsDatedToday() {
        LocaleManager.INSTANCE.init(new ClientBuilder(RuntimeEnvironment.getApplication(), "locale"), "ID");
        OrderHistoryItem item = new OrderHistoryItem(23, "RB-8", "COMPLETED", "CASH", 4.5,
                null, "", "", "Origin St", "-6.2", "106.8", "gate",
                "Dest Ave", "-6.3", "106.9", "lobby", 15000, 0L);

        OrderDetailRecord order = item.toViewModelWithLocalTime(TimeZone.getTimeZone("Asia/Jakarta"));

        assertEquals(new SimpleDateFormat("dd MMMM yyyy", LocaleManager.INSTANCE.loadLocale()).format(new Date()),
                order.getServiceType());
    }
}
