package dark;

public interface ShuffleCardApi {
    @GET
    ApiCall<ShuffleCardResponse2> fetchCards(@Url String url);
}
