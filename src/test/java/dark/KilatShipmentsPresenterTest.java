package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Kilat shipment list: the presenter picks the active leg of a booking read from the booking
 * repository, routes taps by leg type, and the adapter labels each leg by its status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KilatShipmentsPresenterTest {

    private final List<String> calls = new ArrayList<>();

    private static String leg(String id, String type, String status) {
        return "{\"id\":\"" + id + "\",\"type\":\"" + type + "\",\"status\":\"" + status + "\",\"distance\":2500,"
                + "\"location\":{\"name\":\"Ana\",\"phone\":\"0811-" + id + "\",\"address_name\":\"Mall\","
                + "\"address\":\"Jl. Satu\",\"lat\":-6.2,\"lng\":106.8}}";
    }

    private KilatShipmentsPresenter presenter(String... legs) {
        KilatBooking booking = new Gson().fromJson("{\"id\":\"KB-1\",\"service_type\":23,\"activities\":["
                + String.join(",", legs) + "]}", KilatBooking.class);
        MapContracts.MapScreen view = (MapContracts.MapScreen) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MapContracts.MapScreen.class}, (proxy, method, args) -> {
                    if (method.getName().equals("readQuery")) {
                        return "KB-1";
                    }
                    calls.add(method.getName() + (args == null ? "" : " " + String.join(" ", (String[]) toStrings(args))));
                    return null;
                });
        LocalBookingRepository repository = (LocalBookingRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LocalBookingRepository.class},
                (proxy, method, args) -> NullableValue.of(method.getName().equals("getBooking") && "KB-1".equals(args[0]) ? booking : null));
        return new KilatShipmentsPresenter(view, repository);
    }

    private static Object[] toStrings(Object[] args) {
        String[] out = new String[args.length];
        for (int i = 0; i < args.length; i++) out[i] = String.valueOf(args[i]);
        return out;
    }

    @Test
    public void theStartedLegIsActiveAndOnlyActiveOrHeldLegsTakeTaps() {
        KilatShipmentsPresenter presenter = presenter(leg("L1", "pickup", "completed"), leg("L2", "delivery", "created"),
                leg("L3", "delivery", "started"), leg("L4", "delivery", "on_hold"), leg("L5", "return", "created"));

        assertEquals(4, presenter.count());
        assertFalse(presenter.markerAt(0).isClickable());
        assertFalse(presenter.markerAt(1).isClickable());
        assertTrue(presenter.markerAt(2).isClickable());
        assertTrue(presenter.markerAt(3).isClickable());

        presenter.selectMarker(1);
        presenter.selectMarker(2);
        presenter.removeMarker(3);
        assertEquals(List.of("showDistance KB-1 L3", "showMessage 0811-L4"), calls);
    }

    @Test
    public void withNoStartedLegTheEarliestCreatedOneIsActive() {
        KilatShipmentsPresenter presenter = presenter(leg("L1", "pickup", "created"), leg("L2", "delivery", "created"));

        presenter.selectMarker(1);
        presenter.selectMarker(0);
        assertEquals(List.of("showRoute KB-1 L1"), calls);
    }

    @Test
    public void eachLegIsLabelledByItsStatus() {
        KilatShipmentsPresenter presenter = presenter(leg("L1", "pickup", "completed"), leg("L2", "delivery", "on_hold"),
                leg("L3", "delivery", "cancelled"), leg("L4", "delivery", "started"), leg("L5", "delivery", "created"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ActiveBookingAdapter(presenter));
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);

        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.tvStatus)).getText().toString());
        }
        assertEquals(List.of("Completed", "On hold", "Cancelled", "On going", ""), labels);
    }
}
