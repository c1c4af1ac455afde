/*
 * Exposes the current screen state and runs a callback through postToView.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PhoneUpdateScreenHost {
   PhoneUpdateScreenState getScreen();

   void postToView(Function0<Unit> action);
}
