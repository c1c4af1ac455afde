/*
 * Retrofit calls that fetch a document URL and a document status, each from a full URL the caller
 * supplies.
 */
package com.obvaria.driver.documents;

import dark.DocumentStatusResponse;
import dark.DocumentUrlResponse;

import retrofit2.http.GET;
import retrofit2.http.Url;
import retrofit2.Call;

public interface DocumentsNetworkService {

  @GET
  Call<DocumentUrlResponse> getUrl(@Url String url);

  @GET
  Call<DocumentStatusResponse> getStatus(@Url String url);
}
