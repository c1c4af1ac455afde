package dark;

/**
 * Posted by the GPS location source as it starts: whether its location updates and satellite tracking started.
 */
public final class RouteProgressEvent {
    public final boolean started;

    public RouteProgressEvent(boolean started) {
        this.started = started;
    }
}
