/*
 * Contract for injecting an FRBioFragment; DaggerFRBioComponent implements it.
 */
package dark;

import com.obvaria.frbio.internal.view.FRBioFragment;
import javax.inject.Singleton;

@Singleton
public interface FRBioInjector {

	void inject(FRBioFragment fragment);
}
