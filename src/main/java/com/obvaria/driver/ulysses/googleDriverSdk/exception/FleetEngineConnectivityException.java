package com.obvaria.driver.ulysses.googleDriverSdk.exception;

import com.google.android.libraries.navigation.LocationUpdateException;

/**
 * The LocationUpdateException is kept only in a private field. RuntimeException's own cause is
 * left unset.
 */
public final class FleetEngineConnectivityException extends RuntimeException {
   private final LocationUpdateException cause;

   public FleetEngineConnectivityException(LocationUpdateException cause) {
      this.cause = cause;
   }
}
