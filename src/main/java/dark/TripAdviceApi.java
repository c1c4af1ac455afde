package dark;

/**
 * Advice is requested by order number, sent as the "order-number" query parameter.
 */
public interface TripAdviceApi {
    @GET("/v1/customer/advisory")
    Single<Response<TripAdviceEntity>> getTripAdvice(@Query("order-number") String str);
}
