/*
 * Builds an AppForceUpdatePresenter each time get is called. It pulls the activity (which serves
 * as the view), the driver session repository, analytics tracker, device info, conversation view
 * model and resource provider from their providers and hands them to AppForceUpdateModule. The
 * static providePresenter runs the same construction without needing a factory instance.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.appUpdate.AppForceUpdateActivity;
import com.obvaria.driver.ulysses.appUpdate.AppForceUpdateModule;
import javax.inject.Provider;

public final class AppForceUpdatePresenterFactory implements Factory {
    private Provider<AppResourceProvider> resourceProviderProvider;
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<AppForceUpdateActivity> activityProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<DeviceInfo4> deviceInfoProvider;
    private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
    private AppForceUpdateModule module;

    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Every provider is asked again on each call, so each call yields a new presenter; whether its
     * dependencies are shared depends on the providers.
     */
    public AppForceUpdatePresenter createPresenter() {
        return providePresenter(module, activityProvider.get(), bookingRepositoryProvider.get(), analyticsTrackerProvider.get(), deviceInfoProvider.get(), conversationViewModelProvider.get(), resourceProviderProvider.get());
    }

    public static AppForceUpdatePresenter providePresenter(AppForceUpdateModule instance, AppForceUpdateActivity activity2, DriverSessionRepository availabilityHandler, CompositeAnalyticsTracker analyticsTracker, DeviceInfo4 deviceInfo, ConversationViewModel conversationViewModel, AppResourceProvider resourceProvider) {
        // A null from the module becomes a NullPointerException carrying this message instead of a
        // null presenter reaching callers.
        return Preconditions.checkNotNull(instance.providePresenter(activity2, availabilityHandler, analyticsTracker, deviceInfo, conversationViewModel, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
