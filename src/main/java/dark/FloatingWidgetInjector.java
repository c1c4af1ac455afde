/*
 * Fills four fields of a FloatingWidgetService from providers: injectMembers casts its argument
 * and calls injectFields, which resolves each provider once and assigns the result through a
 * matching static setter. The setters write the service's fields directly, so those fields must be
 * reachable from package dark, and each setter can be called alone to set one field.
 */
package dark;

import com.obvaria.driver.ulysses.floatingWidget.FloatingWidgetService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FloatingWidgetInjector implements MembersInjector {

    private Provider<CompositeAnalyticsTracker> eventTrackerProvider;

    private Provider<DriverSessionRepository> driverProfileUseCaseProvider;

    private Provider<ConversationViewModel> remoteConfigProvider;

    private Provider<FeatureToggles> featureTogglesProvider;

    @Override
    public void injectMembers(Object instance) {
        // An argument that is not a FloatingWidgetService throws ClassCastException before any
        // field is set.
        injectFields((FloatingWidgetService) instance);
    }

    public void injectFields(FloatingWidgetService instance) {
        // A provider that throws leaves the fields after it unset.
        setRemoteConfigDelegate(instance, remoteConfigProvider.get());
        setEventTracker(instance, eventTrackerProvider.get());
        setFeatureToggles(instance, featureTogglesProvider.get());
        setDriverProfileUseCase(instance, driverProfileUseCaseProvider.get());
    }

    public static void setRemoteConfigDelegate(FloatingWidgetService instance,
        ConversationViewModel remoteConfigDelegate) {
        instance.remoteConfigDelegate = remoteConfigDelegate;
    }

    public static void setEventTracker(FloatingWidgetService instance,
        CompositeAnalyticsTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void setFeatureToggles(FloatingWidgetService instance,
        FeatureToggles featureToggles) {
        instance.featureToggles = featureToggles;
    }

    public static void setDriverProfileUseCase(FloatingWidgetService instance,
        DriverSessionRepository driverProfileUseCase) {
        instance.driverProfileUseCase = driverProfileUseCase;
    }
}
