/*
 * Interface extending ux.a with getters for the created, start and end times.
 */
package dark;

public interface RequestTiming extends com.google.android.libraries.navigation.internal.ux.a {
    long getCreatedTime();
    long getEndTime();
    long getStartTime();
}
