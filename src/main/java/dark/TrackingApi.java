/*
 * Retrofit call that sends DELETE to the given URL and parses the response as a TrackingInfo.
 */
package dark;

import retrofit2.http.DELETE;
import retrofit2.http.Url;
import rx.Observable;

public interface TrackingApi {

    @DELETE
    Observable<TrackingInfo> getTrackingInfo(@Url String trackerUrl);
}
