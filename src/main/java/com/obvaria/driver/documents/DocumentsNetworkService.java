package com.obvaria.driver.documents;

import dark.DocumentStatusResponse;
import dark.DocumentUrlResponse;
import dark.blp;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The caller passes the whole endpoint URL for each call. An absolute URL replaces Retrofit's base
 * URL.
 */
public interface DocumentsNetworkService {

  @GET
  blp<DocumentUrlResponse> getUrl(@Url String url);

  @GET
  blp<DocumentStatusResponse> getStatus(@Url String url);
}
