package dark;

/**
 * Its one call takes the tracker address from the caller as trackerUrl.
 */
public interface TrackingApi {

    @cJS
    cKs<TrackingInfo> getTrackingInfo(@cKl String trackerUrl);
}
