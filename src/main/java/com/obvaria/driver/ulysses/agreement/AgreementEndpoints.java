package com.obvaria.driver.ulysses.agreement;

import dark.AgreementResponse;
import dark.AsyncCall;

import retrofit2.http.GET;

public interface AgreementEndpoints {

    /**
     * Returns the body type directly, without a Response wrapper, so status and headers are not
     * exposed here.
     */
    @GET("v1/drivers/contract")
    AsyncCall<AgreementResponse> getAgreement();

}
