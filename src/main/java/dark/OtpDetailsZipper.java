/*
 * Adapts RxJava's BiFunction so Single.zip can merge a phone number and OTP details into one Pair.
 */
package dark;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

// Pairs the fetched OTP details with the new phone number.
final class OtpDetailsZipper implements BiFunction {
   public static final OtpDetailsZipper INSTANCE = new OtpDetailsZipper();

   @Override
   public Object apply(Object phoneNumber, Object otpDetails) {
      return this.zip((String)phoneNumber, (PhoneUpdateOtpEntity)otpDetails);
   }

   /**
    * The result reverses the argument order: the pair's first item is the OTP entity and its
    * second is the number.
    */
   public final Pair<PhoneUpdateOtpEntity, String> zip(String phoneNumber, PhoneUpdateOtpEntity otpDetails) {
      return new Pair<>(otpDetails, phoneNumber);
   }
}
