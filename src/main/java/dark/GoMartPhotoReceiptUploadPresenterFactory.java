/*
 * Produces the upload screen presenter. get and provideGet read one value from each provider and
 * pass them to the static provide, which delegates to the module and rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.receiptupload.GoMartPhotoReceiptUploadScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoMartPhotoReceiptUploadPresenterFactory implements Factory {
    private GoMartPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule module;

    private Provider<GoMartPhotoReceiptUploadFragment> fragmentProvider;

    private Provider<CourierCancellationApi> connectionCheckerProvider;

    private Provider<DriverSessionRepository> repositoryProvider;

    private Provider<DriverAnalyticsTracker> analyticsProvider;

    private Provider<Clock> clockProvider;

    private Provider<PhotoReceiptUploadUseCase> useCaseProvider;

    private Provider<ChatComponent> chatProvider;

    private Provider<TripAdviceContext> tripAdviceProvider;

    @Override
    public Object get() {
        return provideGet();
    }

    /**
     * Every call reads each provider again, so repeated calls may yield presenters with different
     * dependency instances, depending on what the providers return.
     */
    public GoMartPhotoReceiptUploadPresenter provideGet() {
        return provide(module, fragmentProvider.get(), connectionCheckerProvider.get(), repositoryProvider.get(), analyticsProvider.get(), clockProvider.get(), useCaseProvider.get(), chatProvider.get(), tripAdviceProvider.get());
    }

    public static GoMartPhotoReceiptUploadPresenter provide(GoMartPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule instance, GoMartPhotoReceiptUploadFragment fragment, CourierCancellationApi connectionChecker, DriverSessionRepository repository, DriverAnalyticsTracker analyticsTracker, Clock clock, PhotoReceiptUploadUseCase photoReceiptUploadUseCase, ChatComponent chatComponent, TripAdviceContext tripAdviceContext) {
        // A null presenter from the module throws NullPointerException with the message shown
        // instead of reaching the caller. The component calls this static method directly, without
        // going through the provider fields.
        return Preconditions.checkNotNull(instance.providePresenter(fragment, connectionChecker, repository, analyticsTracker, clock, photoReceiptUploadUseCase, chatComponent, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }

}
