/*
 * Carries a failure as a NetworkErrorType plus a message, with value equality, so two instances
 * with the same type and message are equal and hash alike. The message also goes to Throwable, so
 * getMessage returns it.
 */
package com.obvaria.driver.network.networkErrorHandler;

import dark.NetworkErrorType;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkError extends Throwable {
   private final NetworkErrorType errorType;
   private final String errorMessage;

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final NetworkErrorType getErrorType() {
      return this.errorType;
   }

   public NetworkError(NetworkErrorType errorType, String errorMessage) {
      super(errorMessage);
      this.errorType = errorType;
      this.errorMessage = errorMessage;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance gives true at once; otherwise both fields must match by null-safe
      // equality, with null equal to null.
      if(this != other) {
         if(other instanceof NetworkError) {
            NetworkError error = (NetworkError)other;
            if(Intrinsics.areEqual((Object)this.errorType, (Object)error.errorType) && Intrinsics.areEqual((Object)this.errorMessage, (Object)error.errorMessage)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int hash;
      int result;
      NetworkErrorType type = this.errorType;
      if(type != null) {
         hash = type.hashCode();
      } else {
         hash = 0;
      }

      // Combines as 31 * hash(type) + hash(message), with null counting as 0; with both fields
      // null the result is 0.
      result = hash * 31;
      String message = this.errorMessage;
      if(message != null) {
         hash = message.hashCode();
      } else {
         hash = 0;
      }

      result += hash;
      return result;
   }

   @Override
   public String toString() {
      return "NetworkError(errorType=" + this.errorType + ", errorMessage=" + this.errorMessage + ")";
   }
}
