/*
 * Retrofit declarations, consumed as RxJava Singles, for posting an order's completion with either
 * drop-off data or additional fares, plus marking a waiter order as picked. The order number fills
 * the path. Driver identifiers go in the driverId header, the Driver-Id header or both, depending
 * on the method.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CompletionApi {
  @POST("gojek/v2/driver/bookings/{order}/completions")
  Single<Response<ShoppingBooking>> completeShoppingWithFares(@Path("order") String str, @Header("driverId") String str2, @Body AdditionalFaresRequest additionalFaresRequest);

  @POST("gojek/v2/driver/bookings/{order}/completions")
  Single<Response<ShoppingBooking>> completeShoppingWithDropOff(@Path("order") String str, @Header("driverId") String str2, @Body DropOffRequest dropOffRequest);

  /**
   * Sends both header spellings: str2 fills driverId and str3 fills Driver-Id.
   */
  @POST("gojek/v2/driver/bookings/{order}/completions")
  Single<Response<TransportBooking>> completeTransportWithDriverIds(@Path("order") String str, @Header("driverId") String str2, @Header("Driver-Id") String str3, @Body DropOffRequest dropOffRequest);

  /**
   * Leading slash makes Retrofit resolve this path from the host root of the base URL rather than
   * appending it to the base path.
   */
  @PUT("/waiter/v1/orders/{orderNumber}/picked")
  Single<Response<Void>> markPicked(@Path("orderNumber") String str);

  /**
   * Lacks the gojek prefix used by the other completion calls and sends only the Driver-Id header.
   */
  @POST("v2/driver/bookings/{order}/completions")
  Single<Response<TransportBooking>> completeTransportWithFares(@Path("order") String str, @Header("Driver-Id") String str2, @Body AdditionalFaresRequest additionalFaresRequest);

  @POST("v2/driver/bookings/{order}/completions")
  Single<Response<TransportBooking>> completeTransportWithDropOff(@Path("order") String str, @Header("Driver-Id") String str2, @Body DropOffRequest dropOffRequest);


  @POST("gojek/v2/driver/bookings/{order}/completions")
  Single<Response<TransportBooking>> completeTransportWithFaresAndDriverIds(@Path("order") String str, @Header("driverId") String str2, @Header("Driver-Id") String str3, @Body AdditionalFaresRequest additionalFaresRequest);
}
