/*
 * Saves an order notification as the GoPay customer in a named preferences file, reads it back
 * both as the customer and as a top-up message, then clears it. A second test writes broken JSON
 * straight into the store's preference key and expects no customer and a null message.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The GoPay customer that a top-up leaves for the pickup screen's message, kept in preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GopayCustomerStoreTest {
    /**
     * Both tests use this preference name, and the second test writes into it directly.
     */
    private final ClientBuilder preferences = new ClientBuilder(RuntimeEnvironment.getApplication(), "gopay_customer_test");
    private final GopayCustomerStore store = new GopayCustomerStore(preferences, null);

    @Test
    public void aSavedCustomerGivesTheTopUpMessageUntilCleared() {
        store.saveCustomer(new Gson().fromJson(
                "{\"title\":\"Top-up sent\",\"message\":\"Rp20.000 to Budi\",\"orderNo\":\"RB-7\"}", OrderNotification.class));

        // The saved notification's orderNo comes back as RB-7 through getCustomer.
        assertEquals("RB-7", store.getCustomer().getValue().getOrderNo());
        // The message model takes its title and message from the saved notification.
        GopayTopupMessageModel message = store.getTopupMessage();
        assertEquals("Top-up sent", message.getTitle());
        assertEquals("Rp20.000 to Budi", message.getMessage());

        store.clearCustomer();
        assertFalse(store.getCustomer().hasValue());
    }

    @Test
    public void unreadableStoredTextGivesNoCustomer() {
        // This is the key the store reads from; the value is cut-off JSON, so parsing it fails.
        preferences.putString("key_gopay_customer_response", "{\"title\": [");

        assertFalse(store.getCustomer().hasValue());
        // A failed parse is expected to leave getTopupMessage null rather than throw.
        assertNull(store.getTopupMessage());
    }
}
