/*
 * Retrofit call that fetches raw heatmap data from a caller-supplied URL, with latitude and
 * longitude as query parameters; Retrofit omits a null coordinate.
 */
package com.obvaria.driver.heatmap;


import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;
import retrofit2.Call;

public interface HeatmapNetworkRepository {

  @GET
  Call<ResponseBody> getHeatMapData(
      @Url String heatmapUrl,
      @Query("latitude") Double latitude,
      @Query("longitude") Double longitude);
}
