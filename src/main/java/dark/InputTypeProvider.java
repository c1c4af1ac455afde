package dark;

import io.reactivex.Scheduler;

/**
 * Implementations supply one scheduler for each of the three roles, and callers pick the role by
 * method.
 */
public interface InputTypeProvider {

   Scheduler createPrimary();
   Scheduler createSecondary();
   Scheduler createTertiary();

   /** The same schedulers under the names that most callers use: io, the main thread, computation. */
   default Scheduler io() {
      return createPrimary();
   }

   default Scheduler ui() {
      return createSecondary();
   }

   default Scheduler computation() {
      return createTertiary();
   }

}
