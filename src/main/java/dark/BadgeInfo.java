/*
 * Immutable holder for an optional url and message, compared, hashed and printed by value.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeInfo {
   private final String message;
   private final String url;
   public final String getMessage() {
      return this.message;
   }

   public final String getUrl() {
      return this.url;
   }

   public BadgeInfo(String url, String message) {
      this.url = url;
      this.message = message;
   }

   // Kotlin default-argument constructor: each set bit in defaults replaces that argument with null.
   public BadgeInfo(String url, String message, int defaults, DefaultConstructorMarker marker) {
      // Bit 1 nulls url and bit 2 nulls message; a given value is kept only where its bit is
      // clear.
      this((defaults & 1) != 0 ? (String)null : url, (defaults & 2) != 0 ? (String)null : message);
   }

   public BadgeInfo() {
      // Mask 3 sets both bits, so the no-argument form leaves url and message both null.
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof BadgeInfo) {
            BadgeInfo other = (BadgeInfo)o;
            // Intrinsics.areEqual treats two nulls as equal, so two empty instances compare equal.
            return Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.message, other.message);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String url = this.url;
      // A null field counts as 0, so an empty instance hashes to 0 * 31 + 0 = 0; url is weighted
      // by 31 before message is added, and both fields match the ones equals compares.
      int result = (url != null?url.hashCode():0) * 31;
      String message = this.message;
      return result + (message != null?message.hashCode():0);
   }

   @Override
   public String toString() {
      return "BadgeInfo(url=" + this.url + ", message=" + this.message + ")";
   }
}
