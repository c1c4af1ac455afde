package dark;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * The ride pickup screen's presenter decides, when the arrival state is refreshed, whether the
 * driver is shown as arrived or the screen closes with the arrived-at-pickup tip.
 */
public class RidePickupPresenterTest {
    private final List<String> calls = new ArrayList<>();
    private final Map<String, Object> answers = new HashMap<>();

    /** An interface whose calls are recorded and answered from {@link #answers}. */
    @SuppressWarnings("unchecked")
    private <T> T recorded(Class<T> type) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getReturnType() == void.class) {
                calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                return null;
            }
            Object answer = answers.get(method.getName());
            return answer != null || !method.getReturnType().isPrimitive() ? answer : false;
        });
    }

    private RidePickupPresenter presenter(String status) throws Exception {
        java.lang.reflect.Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Object it = unsafe.get(null);
        FeatureToggles toggles = (FeatureToggles) it.getClass().getMethod("allocateInstance", Class.class).invoke(it, FeatureToggles.class);
        RidePickupPresenter presenter = new RidePickupPresenter(recorded(RidePickupView.class), recorded(CourierCancellationApi.class),
                recorded(DriverSessionRepository.class), recorded(PickupRequestSource.class), recorded(DriverStatusStore2.class),
                recorded(DataSource3.class), recorded(RouteRepository.class), recorded(GeofenceValidator.class),
                recorded(ConversationViewModel.class), recorded(GopayAccountGateway.class), recorded(FeatureToggles2.class),
                new DriverAnalyticsTracker(null, null, null, null, null), recorded(DriverArrivalUseCase2.class),
                recorded(DriverSessionState.class), recorded(NavigationLocationListener.class), recorded(ChatComponent.class),
                recorded(NavigationController.class), toggles, new AppResourceProvider(null), recorded(ServiceTypeProvider.class),
                new TripAdviceContext(null, null, null, null, null));
        presenter.setBooking(new Gson().fromJson("{\"order_number\":\"RB-1\",\"status\":\"" + status + "\"}", TransportBooking.class));
        return presenter;
    }

    @Test
    public void withArrivalOffTheDriverIsShownArrived() throws Exception {
        presenter("booked").refreshArrivalState();

        assertEquals(List.of("showDriverArrived"), calls);
    }

    @Test
    public void withArrivalOnOnlyAnArrivedBookingShowsTheDriverArrived() throws Exception {
        answers.put("isDriverArrivedEnabled", true);
        presenter("driver_arrived").refreshArrivalState();
        assertEquals(List.of("showDriverArrived"), calls);

        calls.clear();
        presenter("booked").refreshArrivalState();
        assertEquals(List.of("closeScreen", "setVibration 2131364260"), calls);

        calls.clear();
        answers.put("isOverlayAt", true);
        presenter("booked").refreshArrivalState();
        assertEquals(List.of("closeScreen"), calls);
    }
}
