/*
 * Do-nothing Action, used as the completion callback when a completable result needs no handling.
 */
package dark;

import io.reactivex.functions.Action;

final class NoOpCompletable implements Action {
   public static final NoOpCompletable INSTANCE = new NoOpCompletable();

   @Override
   public final void run() {
   }
}
