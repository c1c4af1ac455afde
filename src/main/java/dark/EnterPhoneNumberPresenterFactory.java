/*
 * Builds an FcmTokenHandler by taking one value from each of four providers and handing them to
 * EnterPhoneNumberModule.provideSession. get delegates to createPresenter, and createPresenter
 * forwards to the static providePresenter. That static method can also be called directly with
 * already resolved values, and it rejects a null module result through Preconditions.checkNotNull.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.di.EnterPhoneNumberModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EnterPhoneNumberPresenterFactory implements Factory {
    private EnterPhoneNumberModule module;

    private Provider<FcmTokenManager> viewProvider;

    private Provider<ConversationViewModel> sessionProvider;

    private Provider<DriverSessionRepository> routerProvider;

    private Provider<Timestamped> analyticsProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public FcmTokenHandler createPresenter() {
        // Every call asks all four providers again, so whether instances are shared between calls
        // depends on how those providers are scoped.
        return providePresenter(module, viewProvider.get(), sessionProvider.get(), routerProvider.get(), analyticsProvider.get());
    }

    public static FcmTokenHandler providePresenter(EnterPhoneNumberModule enterPhoneNumberModule, FcmTokenManager interactor, ConversationViewModel session, DriverSessionRepository router, Timestamped analytics) {
        return Preconditions.checkNotNull(enterPhoneNumberModule.provideSession(interactor, session, router, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
