/*
 * An unchecked exception that carries only a message, with no cause set.
 */
package com.obvaria.driver.ulysses.googleDriverSdk.exception;

public final class InvalidTokenException extends RuntimeException {
   public InvalidTokenException(String message) {
      super(message);
   }
}
