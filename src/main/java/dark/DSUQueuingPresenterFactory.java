/*
 * Each get() reads both providers anew and passes their values to the static provideQueuing, which
 * rejects a null result from the module.
 */
package dark;

import com.obvaria.driver.ulysses.appointment.di.DSUQueuingModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AppointmentTabsPresenter through the module's provideLoginPresenter. viewProvider
 * yields the CompositeAnalyticsTracker, and activityProvider yields the view.
 */
public final class DSUQueuingPresenterFactory implements Factory {
    private DSUQueuingModule module;

    private Provider<AppointmentActivity> activityProvider;

    private Provider<CompositeAnalyticsTracker> viewProvider;

    public DSUQueuingPresenterFactory(DSUQueuingModule module,
        Provider<AppointmentActivity> activityProvider,
        Provider<CompositeAnalyticsTracker> viewProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        return createQueuing();
    }

    public AppointmentTabsPresenter createQueuing() {
        // The activity is read before the tracker, matching provideQueuing's parameter order.
        return provideQueuing(module, activityProvider.get(), viewProvider.get());
    }

    public static AppointmentTabsPresenter provideQueuing(DSUQueuingModule module, AppointmentActivity view, CompositeAnalyticsTracker analyticsTracker) {
        AppointmentTabsPresenter appointmentTabsPresenter = module.provideLoginPresenter(view, analyticsTracker);
        // A null presenter from the module throws NullPointerException here rather than reaching
        // the caller.
        Preconditions.checkNotNull(appointmentTabsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return appointmentTabsPresenter;
    }
}
