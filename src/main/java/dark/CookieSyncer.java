/*
 * Copies session values from a CookieSession into the platform CookieManager under the session's
 * domain, then tells the callback that this domain is ready. syncCookies reads the domain once and
 * uses it for both steps. Each value becomes its own name=value cookie.
 */
package dark;

import android.webkit.CookieManager;

public final class CookieSyncer {

    private final CookieSession session;

    private final CookieSyncCallback listener;

    private final CookieManagerWrapper cookieHelper;

    public CookieSyncer(CookieSession session, CookieSyncCallback listener, CookieManagerWrapper cookieHelper) {
        this.session = session;
        this.listener = listener;
        this.cookieHelper = cookieHelper;
    }

    /**
     * The listener is called only after every setCookie call has returned, so it sees all cookies
     * already stored.
     */
    public final void syncCookies() {
        String domain = session.getDomain();
        setAuthCookies(domain);
        listener.onUrlReady(domain);
    }

    private final void setAuthCookies(String domain) {
        CookieManager cookieManager = cookieHelper.getCookieManager();

        // Values are joined to their names as they are, so a null getter result becomes the text
        // null in the cookie.
        cookieManager.setCookie(domain, "core_auth_token=" + session.getAuthToken());
        cookieManager.setCookie(domain, "driver_id=" + session.getDriverId());
        cookieManager.setCookie(domain, "app_id=" + session.getAppId());
        cookieManager.setCookie(domain, "goid=" + session.isGoidEnabled());
        cookieManager.setCookie(domain, "X-UniqueId=" + session.getUniqueId());
        cookieManager.setCookie(domain, "X-AppVersion=" + session.getAppVersion());
        cookieManager.setCookie(domain, "X-DeviceOS=" + session.getDeviceOs());
        cookieManager.setCookie(domain, "X-DeviceToken=" + session.getDeviceToken());
        // Passed whole with no name prefix, so getExtraCookie must return a complete name=value
        // string.
        cookieManager.setCookie(domain, session.getExtraCookie());
        cookieManager.setCookie(domain, "X-PushTokenType=" + session.getPushTokenType());
        cookieManager.setCookie(domain, "X-User-Type=" + session.getUserType());

        DebugUtilsKt.getClassName(this);
        cookieManager.getCookie(domain);
    }
}
