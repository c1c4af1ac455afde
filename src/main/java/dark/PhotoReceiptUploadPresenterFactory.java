/*
 * Supplies the photo receipt upload presenter. get() calls createPresenter, which takes one value
 * from each provider and passes them, with the module, to the static providePresenter, where the
 * module builds the presenter. PhotoReceiptUploadComponent calls the static method directly with
 * values it looked up itself.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.photoReceiptUpload.FoodPhotoReceiptUploadScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PhotoReceiptUploadPresenterFactory implements Factory {
    private Provider<DriverAnalyticsTracker> analyticsProvider;
    private Provider<BadgeMessageListener> badgeProvider;
    private FoodPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule module;
    private Provider<PhotoReceiptUploadFragment> fragmentProvider;
    private Provider<ReceiptUploadListener> listenerProvider;
    private Provider<DriverSessionRepository> repositoryProvider;
    private Provider<CourierCancellationApi> connectionCheckerProvider;
    private Provider<Clock> clockProvider;
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<ChatComponent> configProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public PhotoReceiptUploadPresenter createPresenter() {
        // Provider reads follow the parameter order of providePresenter: fragment, connection
        // checker, repository, analytics, clock, badge listener, crash reporter, upload listener,
        // chat component, trip advice context. Each call builds a new presenter.
        return providePresenter(module, fragmentProvider.get(), connectionCheckerProvider.get(), repositoryProvider.get(), analyticsProvider.get(), clockProvider.get(), badgeProvider.get(), crashReporterProvider.get(), listenerProvider.get(), configProvider.get(), tripAdviceContextProvider.get());
    }

    public static PhotoReceiptUploadPresenter providePresenter(FoodPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule instance, PhotoReceiptUploadFragment fragment, CourierCancellationApi connectionChecker, DriverSessionRepository bookingRepository, DriverAnalyticsTracker analyticsTracker, Clock clock, BadgeMessageListener badgeMessageListener, CrashReporter crashReporter, ReceiptUploadListener receiptUploadListener, ChatComponent chatComponent, TripAdviceContext tripAdviceContext) {
        // The module gets the same values in the same order, minus itself. A null presenter
        // becomes a NullPointerException with the quoted message.
        return Preconditions.checkNotNull(instance.providePresenter(fragment, connectionChecker, bookingRepository, analyticsTracker, clock, badgeMessageListener, crashReporter, receiptUploadListener, chatComponent, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
