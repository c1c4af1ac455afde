package com.obvaria.driver.ulysses.activeBooking;

import dark.ActiveBooking;
import dark.AsyncCall;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Network APIs of the driver's active bookings.
 */
public interface ActiveBookingEndpoint {

    /**
     * Lists every active booking of the current driver; no driver id appears in the path.
     */
    @GET("/v3/drivers/active_bookings")
    AsyncCall<Response<List<ActiveBooking>>> getActiveBooking();

    /**
     * Single-booking lookup keyed by driver id, served from the v2 path.
     */
    @GET("/v2/drivers/{id}/active_booking")
    AsyncCall<Response<ActiveBooking>> getActiveBooking(@Path("id") String driverId);
}
