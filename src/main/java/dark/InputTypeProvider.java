package dark;

import android.text.InputType;

/**
 * Implementations supply one InputType for each of the three roles, and callers pick the role by
 * method.
 */
public interface InputTypeProvider {

   InputType createPrimary();
   InputType createSecondary();
   InputType createTertiary();

}
