/*
 * Retrofit endpoints for route activities: listing pending routes, and starting, holding,
 * completing or fetching a verification code for a booking within a route. Each call returns the
 * raw Response in a Single, so non-2xx statuses arrive as values for the caller to inspect rather
 * than as stream errors.
 */
package dark;

import java.util.List;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RouteApi {
    @GET("/tms/v1/routes/pending")
    Single<Response<List<KilatBooking>>> getPendingRoutes();

    /**
     * Posts to the same v2 path as completeActivity but with a CompleteLegRequest body.
     */
    @POST("/tms/v2/routes/{routeId}/activities/{bookingId}/complete")
    Single<Response<Void>> completeLeg(
            @Path("routeId") String routeId,
            @Path("bookingId") String bookingId,
            @Body CompleteLegRequest request
    );

    /**
     * routeId and bookingId fill the path segments; start and hold use v1 paths, while completion
     * uses v2.
     */
    @POST("/tms/v1/routes/{routeId}/activities/{bookingId}/start")
    Single<Response<Void>> startActivity(
            @Path("routeId") String routeId,
            @Path("bookingId") String bookingId,
            @Body StartLegRequest request
    );

    @POST("/tms/v1/routes/{routeId}/activities/{bookingId}/hold")
    Single<Response<Void>> holdActivity(
            @Path("routeId") String routeId,
            @Path("bookingId") String bookingId,
            @Body CourierCancellationReasonRequest request
    );

    @POST("/tms/v2/routes/{routeId}/activities/{bookingId}/complete")
    Single<Response<Void>> completeActivity(
            @Path("routeId") String routeId,
            @Path("bookingId") String bookingId,
            @Body KilatCompleteLegRequest request
    );

    /**
     * A GET with no body; the code comes back wrapped in OtpValidationEnvelope inside the
     * Response.
     */
    @GET("/tms/v1/routes/{routeId}/activities/{bookingId}/verification_code")
    Single<Response<OtpValidationEnvelope>> getVerificationCode(
            @Path("routeId") String routeId,
            @Path("bookingId") String bookingId
    );
}
