/*
 * Adapts a no-argument Kotlin callback into a view click listener that runs the callback on every
 * click and ignores which view was clicked.
 */
package dark;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class BadgeClickListener implements View.OnClickListener {
   final Function0<Unit> callback;

   @Override
   public final void onClick(View view) {
      this.callback.invoke();
   }

   BadgeClickListener(Function0<Unit> callback) {
      this.callback = callback;
   }
}
