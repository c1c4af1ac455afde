/*
 * Builds the TransportCancellationViewModel through the cancellation module's view method. It
 * gives that method the fragment, a CourierCancellationApi, which is the type
 * CancellationStateFactory returns, and the profile repository. A null result becomes a
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.transport.TransportCancellationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransportCancellationViewModelFactory implements Factory {
    private TransportCancellationScreenInjector.CancellationReasonModule reasonModule;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<ShoppingCancellationReasonFragment> viewProvider;
    private Provider<CourierCancellationApi> cancellationApiProvider;

    @Override
    public Object get() {
        return provideReason();
    }

    public TransportCancellationViewModel provideReason() {
        // Providers are read in view, api, profile order to match the static method. Every call
        // fetches all three again.
        return provideReasonFromModule(this.reasonModule, this.viewProvider.get(), this.cancellationApiProvider.get(), this.profileRepositoryProvider.get());
    }

    public static TransportCancellationViewModel provideReasonFromModule(TransportCancellationScreenInjector.CancellationReasonModule instance, ShoppingCancellationReasonFragment view, CourierCancellationApi cancellationApi, ProfileRepository profileRepository) {
        return Preconditions.checkNotNull(instance.provideTransportCancellationView(view, cancellationApi, profileRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
