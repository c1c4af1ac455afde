package dark;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

public interface RawApi {
    /**
     * Returns the JSON unmapped. post sends a DriverBid and returns the raw body.
     */
    @GET
    Observable<JsonObject> get(@Url String url);

    @POST
    Observable<ResponseBody> post(@Url String url, @Body DriverBid body);
}
