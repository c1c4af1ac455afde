/*
 * Supplies the phone number input view model. get and provideViewModel read one value from each
 * Provider field and pass them to the static provide. PhoneNumberInputScreenComponent also calls
 * that static provide directly with its own values.
 */
package dark;

import com.obvaria.driver.ulysses.phoneUpdate.phoneInput.di.PhoneNumberInputScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhoneNumberInputScreenProvider implements Factory {
    private Provider<DriverSessionRepository> bookingRepositoryProvider;

    private Provider<DriverAnalyticsTracker> analyticsProvider;

    private Provider<PhoneUpdateUsecase> usecaseProvider;

    private Provider<PhoneNumberInputFragment> fragmentProvider;

    private PhoneNumberInputScreenInjector.PhoneNumberInputModule module;

    private Provider<AppResourceProvider> resourceProvider;

    @Override
    public Object get() {
        return provideViewModel();
    }

    /**
     * Reads every provider again on each call.
     */
    public PhoneNumberInputViewModel provideViewModel() {
        return provide(this.module, this.fragmentProvider.get(), this.usecaseProvider.get(), this.bookingRepositoryProvider.get(), this.resourceProvider.get(), this.analyticsProvider.get());
    }

    /**
     * Argument order is fragment, use case, repository, resources, analytics, matching the module
     * method. A null result from the module becomes a NullPointerException with the given message.
     */
    public static PhoneNumberInputViewModel provide(PhoneNumberInputScreenInjector.PhoneNumberInputModule instance, PhoneNumberInputFragment fragment, PhoneUpdateUsecase phoneUpdateUsecase, DriverSessionRepository bookingRepository, AppResourceProvider genericResourceProvider, DriverAnalyticsTracker analyticsUsecase) {
        return Preconditions.checkNotNull(instance.providePhoneNumberInputScreen(fragment, phoneUpdateUsecase, bookingRepository, genericResourceProvider, analyticsUsecase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
