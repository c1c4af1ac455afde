/*
 * Retrofit calls on full URLs: a GET that returns untyped JSON, and a POST that sends a DriverBid
 * and returns the raw body.
 */
package dark;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;
import rx.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RawApi {
    @GET
    Observable<JsonObject> get(@Url String url);

    @POST
    Observable<ResponseBody> post(@Url String url, @Body DriverBid body);
}
