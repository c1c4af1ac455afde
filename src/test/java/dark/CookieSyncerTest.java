/*
 * Runs a cookie sync over a fixed session and checks what the platform CookieManager holds for the
 * domain at the moment the callback gets the URL. Each entry the callback records pairs the URL
 * with the cookie string seen at that time. The asserts check that the callback ran exactly once
 * and that the token, driver id, goid flag and user type were all present by then.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.CookieManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The insurance page gets its URL only once the driver's session is in its cookies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CookieSyncerTest {

    @Test
    public void theSessionCookiesAreSetBeforeThePageIsLoaded() {
        String domain = "https://insurance.example.test";
        List<String> cookiesWhenReady = new ArrayList<>();
        // Reading getCookie inside the callback is what proves the order, since any cookie set
        // after the callback would be missing from this string.
        CookieSyncCallback page = url -> cookiesWhenReady.add(url + " " + CookieManager.getInstance().getCookie(url));

        // The asserts follow with no looper idling, so the sync and its callback must have
        // finished by the time this returns.
        new CookieSyncer(new Session(domain), page, new CookieManagerWrapper()).syncCookies();

        assertEquals(1, cookiesWhenReady.size());
        String ready = cookiesWhenReady.get(0);
        // The URL handed to the page is the session's domain unchanged, followed by the separator
        // space.
        assertTrue(ready, ready.startsWith(domain + " "));
        assertTrue(ready, ready.contains("core_auth_token=token-1"));
        assertTrue(ready, ready.contains("driver_id=D-42"));
        // isGoidEnabled returning true appears in the cookies as goid=true.
        assertTrue(ready, ready.contains("goid=true"));
        assertTrue(ready, ready.contains("X-User-Type=driver"));
    }

    /**
     * Fixed session answers; only the domain comes from the test, and four of the values are
     * checked by content.
     */
    private static final class Session implements CookieSession {
        private final String domain;

        Session(String domain) {
            this.domain = domain;
        }

        @Override public String getDomain() { return domain; }
        @Override public String getAuthToken() { return "token-1"; }
        @Override public String getDriverId() { return "D-42"; }
        @Override public String getAppId() { return "app"; }
        @Override public boolean isGoidEnabled() { return true; }
        @Override public String getUniqueId() { return "u-1"; }
        @Override public String getAppVersion() { return "4.0"; }
        @Override public String getDeviceOs() { return "Android"; }
        @Override public String getDeviceToken() { return "push-1"; }
        @Override public String getExtraCookie() { return "extra=1"; }
        @Override public String getPushTokenType() { return "FCM"; }
        @Override public String getUserType() { return "driver"; }
        @Override public String getRegion() { return "ID"; }
    }
}
