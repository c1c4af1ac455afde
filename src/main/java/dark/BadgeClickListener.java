package dark;

import android.view.View;
import io.reactivex.functions.Action;

/**
 * Runs the callback on every click and ignores the clicked view.
 */
final class BadgeClickListener implements View.OnClickListener {
   final Action callback;

   @Override
   public final void onClick(View view) {
      this.callback.invoke();
   }

   BadgeClickListener(Action callback) {
      this.callback = callback;
   }
}
