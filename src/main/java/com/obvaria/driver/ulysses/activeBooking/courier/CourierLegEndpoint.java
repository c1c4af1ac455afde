/*
 * Declares Retrofit PUT calls that start and complete one booking activity on a route. Each sends
 * a request body and expects no response body (Void).
 */
package com.obvaria.driver.ulysses.activeBooking.courier;

import dark.CompleteLegRequest;
import dark.StartLegRequest;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import io.reactivex.Single;

public interface CourierLegEndpoint {

    @PUT("/tms/v1/routes/{routeId}/activities/{bookingId}/start")
    Single<Response<Void>> startLeg(@Path("routeId") String routeId, @Path("bookingId") String bookingId, @Body StartLegRequest request);


    /**
     * Completion uses the v2 path, while start uses v1.
     */
    @PUT("/tms/v2/routes/{routeId}/activities/{bookingId}/complete")
    Single<Response<Void>> completeLeg(@Path("routeId") String routeId, @Path("bookingId") String bookingId, @Body CompleteLegRequest request);
}
