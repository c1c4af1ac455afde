/*
 * Lists navigation event kinds, each with a numeric code from 1 to 11 held in code, one more than
 * its ordinal.
 */
package dark;

public enum NavigationEventType {
    ON_ROAD(1),
    OFF_ROAD(2),
    IN_TUNNEL(3),
    BEACON_ASSISTED_IN_LOCATION(4),
    MAP_NEEDED(5),
    MAP_NOT_SUPPLIED_INITIAL(6),
    MAP_NOT_SUPPLIED_SUBSEQUENT(7),
    GPS_TIMEOUT(8),
    NOT_USING_PREFERRED_TILE_VERSION(9),
    USING_FALLBACK_TILE_VERSION(10),
    USED_NEW_CROSS_VERSION_CONNECTIONS(11);

    public final int code;

    NavigationEventType(int value) {
        this.code = value;
    }
}
