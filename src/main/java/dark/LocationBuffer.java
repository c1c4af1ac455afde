package dark;

import java.util.List;

/**
 * Stores fixes, paths and tracks.
 */
public interface LocationBuffer extends com.google.android.libraries.navigation.internal.di.d {

    /**
     * Returns the fix for the given time.
     */
    com.google.android.libraries.navigation.internal.gd.f getFixAt(long uptimeMillis);

    /**
     * Receives path segments for the given time.
     */
    void appendPath(long uptimeMillis, List<com.google.android.libraries.navigation.internal.gd.a> path);

    /**
     * Receives a new track.
     */
    void onTrackUpdate(com.google.android.libraries.navigation.internal.gc.aa track);

    void flush();

    void clear();
}
