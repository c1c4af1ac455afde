/*
 * Builds JobListPanel instances for dependency injection. Each get() pulls the activity and the
 * currency formatter from their providers, passes them to the module's availableJobs method and
 * rejects a null result; the factory itself stores only its three collaborators and keeps no built
 * instance.
 */
package dark;

import com.obvaria.driver.datacollector.jobs.availablejobs.di.AvailableJobsComponentModule;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AvailableJobsProviderFactory implements Factory {
    private final AvailableJobsComponentModule module;
    private final Provider<DataCollectorActivity> activityProvider;
    private final Provider<CurrencyFormatter3> pnProvider;

    /**
     * Both providers are queried on every call, so each panel gets whatever activity and formatter
     * those providers return at that moment.
     */
    public JobListPanel createPresenter() {
        return provideAvailableJobs(module, activityProvider.get(), pnProvider.get());
    }

    public static AvailableJobsProviderFactory create(AvailableJobsComponentModule module, Provider<DataCollectorActivity> activityProvider, Provider<CurrencyFormatter3> pnProvider) {
        return new AvailableJobsProviderFactory(module, activityProvider, pnProvider);
    }

    public static JobListPanel provideAvailableJobs(AvailableJobsComponentModule module, DataCollectorActivity activity, CurrencyFormatter3 currencyFormatter) {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null, so a caller never receives a null panel.
        return Preconditions.checkNotNull(module.availableJobs(activity, currencyFormatter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return this.createPresenter();
    }

    public AvailableJobsProviderFactory(AvailableJobsComponentModule module, Provider<DataCollectorActivity> activityProvider, Provider<CurrencyFormatter3> pnProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.pnProvider = pnProvider;
    }

}
