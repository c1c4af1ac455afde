/*
 * An unchecked exception that carries only a message string, with no cause attached.
 */
package com.obvaria.driver.ulysses.googleDriverSdk.exception;

public final class NavigatorResolutionFailedException extends RuntimeException {
   public NavigatorResolutionFailedException(String message) {
      super(message);
   }
}
