/*
 * An unchecked exception that carries only a message string, with no cause attached.
 */
package com.obvaria.driver.ulysses.googleDriverSdk.exception;

public final class ProviderInstallationFailedException extends RuntimeException {
   public ProviderInstallationFailedException(String message) {
      super(message);
   }
}
