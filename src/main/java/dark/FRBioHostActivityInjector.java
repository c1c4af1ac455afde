package dark;

import com.obvaria.frbio.internal.view.FRBioHostActivity;

/**
 * Component whose inject fills the dependencies of an FRBioHostActivity.
 */
@dagger.Component
public interface FRBioHostActivityInjector {
   void inject(FRBioHostActivity activity);
}
