/*
 * Exercises the named key-value store under Robolectric. An object put under a key is read back by
 * a separate store with the same name but not by a store with another name. Removing a key or
 * clearing the store deletes its values, and reads of missing keys give defaults. Kotlin's
 * generated default-argument helpers are called directly to get the values the interface uses when
 * the caller leaves the default out.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClientBuilderTest {
    /**
     * Holds a string and a list so that both kinds of field are checked after a round trip through
     * the store.
     */
    static final class Cart {
        String orderNumber;
        List<String> items;
    }

    @Test
    public void objectsStoredUnderANameAreReadBackByAnotherStoreOfThatName() {
        Context context = RuntimeEnvironment.getApplication();
        Cart cart = new Cart();
        cart.orderNumber = "RB-1";
        cart.items = Arrays.asList("rice", "tea");
        // The writing instance is dropped at once, so the read below shows the data is found by
        // store name and not kept in one instance.
        new ClientBuilder(context, "pref_go_mart_active_booking_cart_store").put("RB-1", cart);

        AppGlobalPreferences store = new ClientBuilder(context, "pref_go_mart_active_booking_cart_store");
        Cart read = store.get("RB-1", Cart.class);
        assertEquals("RB-1", read.orderNumber);
        assertEquals(Arrays.asList("rice", "tea"), read.items);
        assertTrue(store.contains("RB-1"));
        // The same key under a different store name reads as null.
        assertNull(new ClientBuilder(context, "another_store").get("RB-1", Cart.class));

        store.remove("RB-1");
        assertNull(store.get("RB-1", Cart.class));
    }

    @Test
    public void missingValuesGiveTheDefaultsAndClearEmptiesTheStore() {
        AppGlobalPreferences store = new ClientBuilder(RuntimeEnvironment.getApplication(), "feature_toggles");
        assertTrue(store.getBoolean("firebase_sync_enabled", true));
        // Mask 2 marks the second parameter as omitted, so the passed "ignored" and 7L are not
        // used; the results "" and 0L are the interface's own defaults.
        assertEquals("", AppGlobalPreferences.DefaultImpls.getString(store, "key_access_token", "ignored", 2, null));
        assertEquals(0L, AppGlobalPreferences.DefaultImpls.getLong(store, "online_time_", 7L, 2, null));

        store.putBoolean("firebase_sync_enabled", false);
        store.putLong("online_time_", 42L);
        assertFalse(store.getBoolean("firebase_sync_enabled", true));
        assertEquals(42L, store.getLong("online_time_", 0L));

        // After clear, getAll is empty, so both values written above are gone.
        store.clear();
        assertTrue(store.getAll().isEmpty());
    }
}
