/*
 * Read-only source of a domain and per-session values; CookieSyncer writes most of them as
 * cookies, and the boolean goes in as the text true or false.
 */
package dark;

public interface CookieSession {
    String getDomain();

    String getAuthToken();

    String getDriverId();

    String getAppId();

    boolean isGoidEnabled();

    String getUniqueId();

    String getAppVersion();

    String getDeviceOs();

    String getDeviceToken();

    String getExtraCookie();

    String getPushTokenType();

    String getUserType();

    String getRegion();
}
