/*
 * Fetches a customer phone number for an order through Retrofit.
 */
package com.obvaria.driver.ulysses.activeBooking.phoneNumber;

import dark.PhoneNumberDetails;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import io.reactivex.Single;

public interface PhoneNumberEndpoint {
    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
     */
    @GET("order/{orderNumber}/customer_phone_number")
    Single<Response<PhoneNumberDetails>> fetchPhoneNumber(@Path(value = "orderNumber") String orderNumber);
}
