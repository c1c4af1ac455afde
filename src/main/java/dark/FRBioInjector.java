package dark;

import com.obvaria.frbio.internal.view.FRBioFragment;

@cwI
public interface FRBioInjector {

	/**
	 * Fills the fragment's members; DaggerFRBioComponent implements it.
	 */
	void inject(FRBioFragment fragment);
}
