/*
 * Contract for a routing backend: byte reads by offset or by tile key and region, a merge of four
 * byte arrays, a native handle, and runNative for running an operation.
 */
package dark;

public interface RoutingBackend {
    /**
     * As an interface field, it is implicitly public static final and is read from the enum
     * constant when the interface is initialized.
     */
    int maxZoomLevel = com.google.android.libraries.navigation.internal.xp.a.a_2.b.MAX_ZOOM_LEVEL.b;

    byte[] readBytes(int offset);

    byte[] readTileBytes(String key, String region, int offset, int length, int flags);

    byte[] mergeBytes(byte[] first, byte[] second, byte[] third, byte[] fourth, int flags);

    long getNativeHandle();

    <T> T runNative(com.google.android.libraries.navigation.internal.vs.bt<T> operation);
}
