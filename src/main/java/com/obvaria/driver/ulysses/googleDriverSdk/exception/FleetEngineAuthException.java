/*
 * Unchecked exception that holds the LocationUpdateException it is built from in a private field
 * named cause.
 */
package com.obvaria.driver.ulysses.googleDriverSdk.exception;

import com.google.android.libraries.navigation.LocationUpdateException;

public final class FleetEngineAuthException extends RuntimeException {
   private final LocationUpdateException cause;

   public FleetEngineAuthException(LocationUpdateException cause) {
      this.cause = cause;
   }
}
