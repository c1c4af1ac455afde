/*
 * Reduces a profile response to its pin-setup flag for the map step in isPinSet. apply casts its
 * input, so anything other than a CheckPinSetResponse throws ClassCastException.
 */
package dark;

import io.reactivex.functions.Function;

final class PinSetupMapper<T, R> implements Function<T, R> {

   public static final PinSetupMapper INSTANCE = new PinSetupMapper<>();


   @Override
   public Object apply(Object o) {
      return this.isPinSet((CheckPinSetResponse)o);
   }

   public final boolean isPinSet(CheckPinSetResponse response) {
      return response.getData().isPinSetup();
   }
}
