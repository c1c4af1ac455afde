package dark;

import java.util.List;

/**
 * HTTP endpoints for routes; every activity call fills routeId and bookingId into the path.
 */
public interface RouteApi {
    @GET("/tms/v1/routes/pending")
    Single<HttpResponse<List<KilatBooking>>> getPendingRoutes();

    /**
     * Uses the v2 path; the other calls here, apart from completeActivity, use v1.
     */
    @POST("/tms/v2/routes/{routeId}/activities/{bookingId}/complete")
    Single<HttpResponse<Void>> completeLeg(
            @Path("routeId") String routeId,
            @Path("bookingId") String bookingId,
            @Body CompleteLegRequest request
    );

    @POST("/tms/v1/routes/{routeId}/activities/{bookingId}/start")
    Single<HttpResponse<Void>> startActivity(
            @Path("routeId") String routeId,
            @Path("bookingId") String bookingId,
            @Body StartLegRequest request
    );

    @POST("/tms/v1/routes/{routeId}/activities/{bookingId}/hold")
    Single<HttpResponse<Void>> holdActivity(
            @Path("routeId") String routeId,
            @Path("bookingId") String bookingId,
            @Body CourierCancellationReasonRequest request
    );

    @POST("/tms/v2/routes/{routeId}/activities/{bookingId}/complete")
    Single<HttpResponse<Void>> completeActivity(
            @Path("routeId") String routeId,
            @Path("bookingId") String bookingId,
            @Body KilatCompleteLegRequest request
    );

    /**
     * Takes no request body, only the two path ids.
     */
    @HttpCall("/tms/v1/routes/{routeId}/activities/{bookingId}/verification_code")
    Single<HttpResponse<OtpValidationEnvelope>> getVerificationCode(
            @Path("routeId") String routeId,
            @Path("bookingId") String bookingId
    );
}
