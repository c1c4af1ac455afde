/*
 * Fills the dependencies of a KilatDropOffFragment. injectMembers forwards to injectFragment,
 * which takes one instance from each of three providers in a fixed order: the presenter goes to
 * ReflectiveMembersInjector.injectBase, and then the analytics tracker and the help-line use case
 * are written into the fragment's fields.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.KilatDropOffFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KilatDropOffFragment_MembersInjector implements MembersInjector<KilatDropOffFragment> {
    private Provider<DriverAnalyticsTracker> analyticsHelperProvider;
    private Provider<PriceScreenState> helpLineNumberUseCaseProvider;
    private Provider<KilatDropOffPresenter> helperProvider;

    @Override
    public void injectMembers(KilatDropOffFragment kilatDropOffFragment) {
        injectFragment(kilatDropOffFragment);
    }

    public void injectFragment(KilatDropOffFragment kilatDropOffFragment) {
        ReflectiveMembersInjector.injectBase(kilatDropOffFragment, this.helperProvider.get());
        injectAnalyticsHelper(kilatDropOffFragment, this.analyticsHelperProvider.get());
        injectHelpLineNumberUseCase(kilatDropOffFragment, this.helpLineNumberUseCaseProvider.get());
    }

    /**
     * The static setters write fields directly, so a caller can inject one dependency without a
     * provider.
     */
    public static void injectAnalyticsHelper(KilatDropOffFragment kilatDropOffFragment, DriverAnalyticsTracker driverAnalyticsTracker) {
        kilatDropOffFragment.analyticsHelper = driverAnalyticsTracker;
    }

    public static void injectHelpLineNumberUseCase(KilatDropOffFragment kilatDropOffFragment, PriceScreenState getHelpLineNumberUseCase) {
        kilatDropOffFragment.getHelpLineNumberUseCase = getHelpLineNumberUseCase;
    }
}
