/*
 * Retrofit interface that POSTs a vehicle assign or unassign request as the request body; each
 * returned Completable completes without a value on success.
 */
package com.obvaria.driver.ulysses.fleetAssociation;

import dark.AssignVehicleRequest;
import dark.UnassignVehicleRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Completable;

public interface FleetEndpoint {
    @POST("/external/v1/drivers/assign_vehicle")
    Completable associatePlateNumberWithFleetDriver(@Body AssignVehicleRequest request);

    @POST("/external/v1/drivers/unassign_vehicle")
    Completable disAssociatePlateNumberWithFleetDriver(@Body UnassignVehicleRequest request);
}
