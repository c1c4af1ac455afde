/*
 * Builds an OrderInformationRepository by seeding FirebaseRemoteConfig defaults under one key and
 * passing a FirebaseConfigManager to OrderInformationModule.provideOrderInformationStore. Each
 * test then asks for a service type and BookingStep and checks how many pricing rows come back, or
 * that null does when nothing matches or the JSON cannot be read.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvaria.driver.ulysses.activeBooking.orderInformation.OrderInformationModule;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The order information (pricing rows) of each service and booking step, read from remote config
 * through the store that OrderInformationModule gives the payment details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderInformationRepositoryImplTest {
    /**
     * The remote config key from which the store reads its JSON; store() sets it as a default, so
     * no fetch is needed.
     */
    private static final String KEY = "order_information_default_config";

    /**
     * Each call overwrites the default on the shared FirebaseRemoteConfig instance, so every store
     * reads only the JSON passed to the latest call.
     */
    private static OrderInformationRepository store(String remoteValue) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaults(Collections.singletonMap(KEY, remoteValue));
        return OrderInformationModule.provideOrderInformationStore(new FirebaseConfigManager(remoteConfig, 2132082688,
                new SessionHolder(), new ClientBuilder(RuntimeEnvironment.getApplication(), "pref_remote_config")));
    }

    @Test
    public void theRowsAreThoseOfTheServiceTypeAndStep() {
        // The outer keys are service types as strings and the inner keys are step names; the
        // asserts map "pickup" to PICKUP and "bid" to BOOKING.
        OrderInformationRepository store = store(
                "{\"5\":{\"pickup\":{\"pricing_details\":[{\"id\":\"fare\",\"bold\":true},{\"id\":\"tip\"}]}},"
                        + "\"1\":{\"bid\":{\"pricing_details\":[{\"id\":\"fare\"}]}}}");

        assertEquals(2, store.findOrderInformation(5, BookingStep.PICKUP).getPricingDetails().size());
        assertEquals(1, store.findOrderInformation(1, BookingStep.BOOKING).getPricingDetails().size());
        // Service 5 has no dropoff entry, and service 14 below has no entry at all; both lookups
        // give null.
        assertNull(store.findOrderInformation(5, BookingStep.DROPOFF));
        assertNull(store.findOrderInformation(14, BookingStep.PICKUP));
    }

    @Test
    public void anEmptyOrMalformedConfigGivesNoRows() {
        assertNull(store("{}").findOrderInformation(5, BookingStep.PICKUP));
        // Truncated JSON yields null for the lookup instead of an exception escaping
        // findOrderInformation.
        assertNull(store("{\"5\": [").findOrderInformation(5, BookingStep.PICKUP));
    }
}
