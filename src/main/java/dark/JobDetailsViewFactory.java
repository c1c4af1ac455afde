/*
 * Dagger factory that supplies a JobDetailsDialog by pulling the activity, presenter, formatter,
 * opening-hours card and instructions screen from their providers and passing them to
 * JobDetailsComponentModule.provideJobDetailsView. Each get call reads every provider again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package dark;

import com.obvaria.driver.datacollector.jobs.jobDetails.di.JobDetailsComponentModule;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the JobDetailsDialog through the module. The field names do not match what they supply:
 * navigatorProvider gives the CurrencyFormatter3, detailsStateProvider the OpeningHoursCard and
 * loaderProvider the InstructionsScreen.
 */
public final class JobDetailsViewFactory implements Factory {
    private final Provider<DataCollectorActivity> activityProvider;
    private final Provider<OpeningHoursCard> detailsStateProvider;
    private final Provider<InstructionsScreen> loaderProvider;
    private final JobDetailsComponentModule module;
    private final Provider<CurrencyFormatter3> navigatorProvider;
    private final Provider<JobDetailsPresenter> presenterProvider;

    @Override
    public Object get() {
        return provideView();
    }

    public JobDetailsViewFactory(JobDetailsComponentModule module, Provider<DataCollectorActivity> activityProvider, Provider<JobDetailsPresenter> presenterProvider, Provider<CurrencyFormatter3> navigatorProvider, Provider<OpeningHoursCard> detailsStateProvider, Provider<InstructionsScreen> loaderProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.detailsStateProvider = detailsStateProvider;
        this.loaderProvider = loaderProvider;
    }

    public JobDetailsDialog provideView() {
        JobDetailsComponentModule jobDetailsComponentModule = this.module;
        DataCollectorActivity dataCollectorActivity = this.activityProvider.get();
        // The presenter comes from its own provider, and the dialog's constructor then registers
        // itself as that presenter's view.
        JobDetailsPresenter jobDetailsPresenter = this.presenterProvider.get();
        CurrencyFormatter3 formatter = this.navigatorProvider.get();
        // The argument order must match the module method: activity, presenter, formatter,
        // opening-hours card, instructions screen. The dialog's constructor stores the formatter
        // in navigator and the card in detailsState.
        return provideView(jobDetailsComponentModule, dataCollectorActivity, jobDetailsPresenter, formatter, this.detailsStateProvider.get(), this.loaderProvider.get());
    }

    public static JobDetailsViewFactory create(JobDetailsComponentModule module, Provider<DataCollectorActivity> activityProvider, Provider<JobDetailsPresenter> presenterProvider, Provider<CurrencyFormatter3> navigatorProvider, Provider<OpeningHoursCard> detailsStateProvider, Provider<InstructionsScreen> loaderProvider) {
        JobDetailsViewFactory jobDetailsViewFactory = new JobDetailsViewFactory(module, activityProvider, presenterProvider, navigatorProvider, detailsStateProvider, loaderProvider);
        return jobDetailsViewFactory;
    }

    public static JobDetailsDialog provideView(JobDetailsComponentModule module, DataCollectorActivity activity, JobDetailsPresenter presenter, CurrencyFormatter3 formatter, OpeningHoursCard jobsState, InstructionsScreen loader) {
        // Rejects a null dialog from the module with the quoted message.
        return Preconditions.checkNotNull(module.provideJobDetailsView(activity, presenter, formatter, jobsState, loader), "Cannot return null from a non-@Nullable @Provides method");
    }
}
