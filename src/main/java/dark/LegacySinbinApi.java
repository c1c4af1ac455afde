/*
 * Defines a Retrofit GET that fetches a SinbinStatus from a full URL the caller supplies.
 */
package dark;

import retrofit2.http.GET;
import retrofit2.http.Url;
import rx.Observable;

@Deprecated
public interface LegacySinbinApi {
    @GET
    Observable<SinbinStatus> getSinbinStatus(@Url String url);
}
