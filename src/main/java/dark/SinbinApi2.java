/*
 * Declares a deprecated Retrofit GET that parses a SinbinStatus from a caller-supplied URL.
 */
package dark;

import retrofit2.http.GET;
import retrofit2.http.Url;
import rx.Observable;

@Deprecated
public interface SinbinApi2 {
    @GET
    Observable<SinbinStatus> getSinbinStatus(@Url String url);
}
