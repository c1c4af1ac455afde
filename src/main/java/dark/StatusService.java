package dark;

public interface StatusService {

    @GET
    Observable<StatusResponse> fetchStatus(@Url String url);

    @GET
    Observable<UrlResponse> fetchUrl(@Url String url);
}
