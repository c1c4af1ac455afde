/*
 * Lets callers check whether the badge library tour was seen and start it.
 */
package dark;

public interface BadgeLibraryPageContract {
    boolean hasSeenTour();

    void showTour(int i, int i2, int i3, int i4);
}
