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

}
