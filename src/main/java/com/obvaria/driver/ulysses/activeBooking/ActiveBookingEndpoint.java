/*
 * Declares Retrofit calls that fetch the driver's active bookings; each returns a Single wrapping
 * the raw HTTP Response.
 */
package com.obvaria.driver.ulysses.activeBooking;

import dark.JobData;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import io.reactivex.Single;

/**
 * Network APIs of the driver's active bookings.
 */
public interface ActiveBookingEndpoint {

    @GET("/v3/drivers/active_bookings")
    Single<Response<List<JobData>>> getActiveBooking();

    /**
     * Overload that takes a driver id and yields a single JobData rather than a list.
     */
    @GET("/v2/drivers/{id}/active_booking")
    Single<Response<JobData>> getActiveBooking(@Path("id") String driverId);
}
