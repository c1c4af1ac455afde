package com.obvaria.driver.ulysses.fleetAssociation;

import dark.AssignVehicleRequest;
import dark.UnassignVehicleRequest;
import dark.aXq;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both paths start with "/", so Retrofit resolves them from the host root and ignores any path in
 * the base URL.
 */
public interface FleetEndpoint {
    @POST("/external/v1/drivers/assign_vehicle")
    aXq associatePlateNumberWithFleetDriver(@Body AssignVehicleRequest request);

    @POST("/external/v1/drivers/unassign_vehicle")
    aXq disAssociatePlateNumberWithFleetDriver(@Body UnassignVehicleRequest request);
}
