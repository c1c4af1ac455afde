package com.obvaria.driver.ulysses.activeBooking.phoneNumber;

import dark.AsyncCall;
import dark.CustomerPhoneNumberResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PhoneNumberEndpoint {
    /**
     * Path has no leading slash, so it resolves relative to the client's base URL.
     */
    @GET("order/{orderNumber}/customer_phone_number")
    AsyncCall<Response<CustomerPhoneNumberResponse>> fetchPhoneNumber(@Path(value = "orderNumber") String orderNumber);
}
