/*
 * Dagger component whose inject method fills an FRBioHostActivity's injected members.
 */
package dark;

import com.obvaria.frbio.internal.view.FRBioHostActivity;
import dagger.Component;

@dagger.Component
public interface FRBioHostActivityInjector {
   void inject(FRBioHostActivity activity);
}
