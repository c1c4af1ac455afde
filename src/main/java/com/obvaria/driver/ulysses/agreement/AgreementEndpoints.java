/*
 * Declares a Retrofit call for the driver contract that returns the parsed body directly.
 */
package com.obvaria.driver.ulysses.agreement;

import dark.AgreementResponse;

import retrofit2.http.GET;
import io.reactivex.Single;

public interface AgreementEndpoints {

    @GET("v1/drivers/contract")
    Single<AgreementResponse> getAgreement();

}
