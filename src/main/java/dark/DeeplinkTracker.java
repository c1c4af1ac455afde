/*
 * Receives deeplink analytics events: a start marker, the source and the opened content.
 */
package dark;

public interface DeeplinkTracker {

    void trackContent(String contentType, String contentValue);

    void trackSource(String source);

    void trackStart();
}
