package dark;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ShuffleCardApi {
    @GET
    ApiCall<ShuffleCardResponse2> fetchCards(@Url String url);
}
