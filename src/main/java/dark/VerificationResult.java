/*
 * Result of a biometric check: Success carries the returned JSON, and Failure carries an error
 * code and message. The base constructor is private, so subclasses reach it through the public
 * constructor taking a DefaultConstructorMarker, passing null because the marker is never read.
 */
package dark;

import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VerificationResult {
   private VerificationResult() {
   }

   public VerificationResult(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Success extends VerificationResult {
      private final JSONObject data;
      
      public Success(JSONObject data) {
         super((DefaultConstructorMarker)null);
         this.data = data;
      }
   }
   
   public static final class Failure extends VerificationResult {
      private final String message;
      private final int code;
      
      public final int getCode() {
         return this.code;
      }
      
      public final String getMessage() {
         return this.message;
      }
      
      /**
       * BiometricVerification builds this from the listener's error code and message.
       */
      public Failure(int code, String message) {
         super((DefaultConstructorMarker)null);
         this.code = code;
         this.message = message;
      }
   }
}
