/*
 * Injects a VerifyNationalIdFragment by building a new Dagger component from three things: the
 * fragment's own screen data, the dependencies held by the base injector, and the fragment itself.
 * The overload that takes a plain Fragment casts and delegates, so any other fragment type throws
 * ClassCastException.
 */
package dark;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.nationalId.VerifyNationalIdFragment;

public final class VerifyNationalIdInjector extends BaseScreenInjector {

    public interface VerifyNationalIdDependencies {
        CompositeAnalyticsTracker getAnalytics();

        Timestamped getTimestamped();

        LocalizedStrings getStrings();

        NetworkFactory getNetwork();

        TripAdviceSnapshot getSession();
    }

    public VerifyNationalIdInjector(VerifyNationalIdDependencies verifyNationalIdDependencies) {
        super(verifyNationalIdDependencies);
    }

    public void inject(VerifyNationalIdFragment fragment) {
        VerifyNationalIdScreenData screenData = fragment.getScreenData();
        // Screen data must be set on the fragment before injection; if it is null, injection stops
        // with IllegalStateException.
        if (screenData != null) {
            DaggerVerifyNationalIdComponent.builder().setDependencies(screenData).setChallenge((VerifyNationalIdDependencies) getDependencies()).setFragment(fragment).build().inject(fragment);
            return;
        }
        throw new IllegalStateException("`screenData` can't be null.".toString());
    }

    @Override
    public void inject(Fragment fragment) {
        inject((VerifyNationalIdFragment) fragment);
    }
}
