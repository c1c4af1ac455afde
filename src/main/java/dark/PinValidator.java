/*
 * Compares the whole PIN against a fixed list of six-digit PINs: 123456 or 111111 counts as weak,
 * while 135790 counts as strong.
 */
package dark;

import java.util.regex.Pattern;

public final class PinValidator {
   // Rejects sequential and repeated-digit PINs.
   public final boolean isStrong(String pin) {
      return !Pattern.matches("^(012345|123456|234567|345678|456789|567890|678910|543210|654321|765432|876543|987654|109876|000000|111111|222222|333333|444444|555555|666666|777777|888888|999999)$", (CharSequence)pin);
   }
}
