/*
 * Creates the screen's presenter by asking the screen module for it. get and createPresenter pull
 * each argument from its provider, while the component calls the static method directly with
 * values it already holds. A null result from the module throws NullPointerException with the
 * quoted message.
 */
package dark;

import com.obvaria.driver.ulysses.profile.qr.ProfileQRFragment;
import com.obvaria.driver.ulysses.profile.qr.di.ProfileQRScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProfileQRPresenter_Factory implements Factory {
    private Provider<ProfileQRFragment> fragmentProvider;

    private Provider<ProfileQRUseCase> useCaseProvider;

    private Provider<CompositeAnalyticsTracker> analyticsProvider;

    private Provider<ErrorHandler4> errorParserProvider;

    private ProfileQRScreenInjector.ProfileQRScreenModule module;

    @Override
    public Object get() {
        return createPresenter();
    }

    public ProfileQRPresenter createPresenter() {
        // Each provider is asked once per call, so every call produces a separate request to the
        // module.
        return provideProfileQRPresenter(module, fragmentProvider.get(), useCaseProvider.get(), analyticsProvider.get(), errorParserProvider.get());
    }

    public static ProfileQRPresenter provideProfileQRPresenter(ProfileQRScreenInjector.ProfileQRScreenModule instance, ProfileQRFragment fragment, ProfileQRUseCase profileQRUseCase, CompositeAnalyticsTracker analyticsTracker, ErrorHandler4 errorHandler) {
        return Preconditions.checkNotNull(instance.provideQrViewModel(fragment, profileQRUseCase, analyticsTracker, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
