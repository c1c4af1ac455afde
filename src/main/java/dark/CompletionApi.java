package dark;

/**
 * Completion endpoints for shopping and transport bookings. They differ in path prefix, driver
 * header name, request body and response type.
 */
public interface CompletionApi {
  @HttpPost("gojek/v2/driver/bookings/{order}/completions")
  Single<HttpResponse<ShoppingBooking>> completeShoppingWithFares(@PathParam("order") String str, @HeaderParam("driverId") String str2, @BodyParam AdditionalFaresRequest additionalFaresRequest);

  @HttpPost("gojek/v2/driver/bookings/{order}/completions")
  Single<HttpResponse<ShoppingBooking>> completeShoppingWithDropOff(@PathParam("order") String str, @HeaderParam("driverId") String str2, @BodyParam DropOffRequest dropOffRequest);

  /**
   * Sends both the "driverId" and "Driver-Id" headers on the gojek-prefixed path.
   */
  @HttpPost("gojek/v2/driver/bookings/{order}/completions")
  Single<HttpResponse<TransportBooking>> completeTransportWithDriverIds(@PathParam("order") String str, @HeaderParam("driverId") String str2, @HeaderParam("Driver-Id") String str3, @BodyParam DropOffRequest dropOffRequest);

  /**
   * The only path here with a leading slash, and the only call returning no body.
   */
  @HttpPut("/waiter/v1/orders/{orderNumber}/picked")
  Single<HttpResponse<Void>> markPicked(@PathParam("orderNumber") String str);

  /**
   * Unlike the gojek-prefixed calls, these use the bare "v2" path and only the "Driver-Id" header.
   */
  @HttpPost("v2/driver/bookings/{order}/completions")
  Single<HttpResponse<TransportBooking>> completeTransportWithFares(@PathParam("order") String str, @HeaderParam("Driver-Id") String str2, @BodyParam AdditionalFaresRequest additionalFaresRequest);

  @HttpPost("v2/driver/bookings/{order}/completions")
  Single<HttpResponse<TransportBooking>> completeTransportWithDropOff(@PathParam("order") String str, @HeaderParam("Driver-Id") String str2, @BodyParam DropOffRequest dropOffRequest);


  @HttpPost("gojek/v2/driver/bookings/{order}/completions")
  Single<HttpResponse<TransportBooking>> completeTransportWithFaresAndDriverIds(@PathParam("order") String str, @HeaderParam("driverId") String str2, @HeaderParam("Driver-Id") String str3, @BodyParam AdditionalFaresRequest additionalFaresRequest);
}
