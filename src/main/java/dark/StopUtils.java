package dark;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the stops of a multistop booking that are still ahead of the driver.
 */
public final class StopUtils {
    private StopUtils() {
    }

    /** The way points from the stop numbered stopNumber onward, in their order. */
    public static List<WayPoint> takeStops(List<WayPoint> wayPoints, int stopNumber) {
        List<WayPoint> stops = new ArrayList<>();
        for (WayPoint wayPoint : wayPoints) {
            if (wayPoint.getStopNumber() >= stopNumber) {
                stops.add(wayPoint);
            }
        }
        return stops;
    }
}
