/*
 * Declares the Retrofit calls for customer feedback: one posts a rating and yields only
 * completion, the other fetches the rating stored for an order.
 */
package com.obvaria.driver.customerRating;

import dark.CustomerRating;
import dark.SubmitRatingRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface CustomerRatingEndpoint {

  @POST("/v1/customer/feedback")
  Completable submitRating(@Body SubmitRatingRequest submitRatingRequest);

  /**
   * The order number is placed into the path segment, so each order has its own feedback URL.
   */
  @GET("/v1/orders/{orderNumber}/customer-feedback")
  Single<CustomerRating> getCustomerRating(@Path("orderNumber") String orderNumber);
}
