/*
 * Builds the DisclaimersView for SendBookingSummaryFragment from a DisclaimerSource and a
 * LocalBookingRepository via SendBookingSummaryModule.provideDisclaimersView. create() takes one
 * value from each provider per call, and get() exposes it through the Factory interface.
 */
package dark;

import com.obvaria.driver.ulysses.summary.send.SendBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendBookingSummaryFactory implements Factory {

    private Provider<SendBookingSummaryFragment> fragmentProvider;

    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    private Provider<DisclaimerSource> disclaimerSourceProvider;

    private SendBookingSummaryInjector.SendBookingSummaryModule module;

    public static DisclaimersView provideDisclaimersView(SendBookingSummaryInjector.SendBookingSummaryModule sendBookingSummaryModule, SendBookingSummaryFragment sendBookingSummaryFragment, DisclaimerSource disclaimerSource, LocalBookingRepository bookingRepository) {
        // checkNotNull turns a null module result into a NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(sendBookingSummaryModule.provideDisclaimersView(sendBookingSummaryFragment, disclaimerSource, bookingRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DisclaimersView create() {
        // The disclaimer source is obtained from its own provider, not constructed here.
        return provideDisclaimersView(this.module, this.fragmentProvider.get(), this.disclaimerSourceProvider.get(), this.bookingRepositoryProvider.get());
    }

    @Override
    public final Object get() {
        return create();
    }
}
