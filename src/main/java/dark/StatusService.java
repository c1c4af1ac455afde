package dark;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface StatusService {

    @GET
    Observable<StatusResponse> fetchStatus(@Url String url);

    @GET
    Observable<UrlResponse> fetchUrl(@Url String url);
}
