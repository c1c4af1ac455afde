package dark;

import com.obvaria.driver.datacollector.jobs.jobDetails.di.JobDetailsComponentModule;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;

/**
 * Builds the JobDetailsDialog through the module. The field names do not match what they supply:
 * navigatorProvider gives the CurrencyFormatter3, detailsStateProvider the OpeningHoursCard and
 * loaderProvider the FullScreenJobDetails.
 */
public final class JobDetailsViewFactory implements cpA {
    private final cwK<DataCollectorActivity> activityProvider;
    private final cwK<OpeningHoursCard> detailsStateProvider;
    private final cwK<FullScreenJobDetails> loaderProvider;
    private final JobDetailsComponentModule module;
    private final cwK<CurrencyFormatter3> navigatorProvider;
    private final cwK<JobDetailsPresenter> presenterProvider;

    @Override
    public Object get() {
        return provideView();
    }

    public JobDetailsViewFactory(JobDetailsComponentModule module, cwK<DataCollectorActivity> activityProvider, cwK<JobDetailsPresenter> presenterProvider, cwK<CurrencyFormatter3> navigatorProvider, cwK<OpeningHoursCard> detailsStateProvider, cwK<FullScreenJobDetails> loaderProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.detailsStateProvider = detailsStateProvider;
        this.loaderProvider = loaderProvider;
    }

    /**
     * All five providers are read on every call, in argument order: activity, presenter,
     * formatter, opening-hours card, then loader.
     */
    public JobDetailsDialog provideView() {
        JobDetailsComponentModule jobDetailsComponentModule = this.module;
        DataCollectorActivity dataCollectorActivity = this.activityProvider.get();
        JobDetailsPresenter jobDetailsPresenter = this.presenterProvider.get();
        CurrencyFormatter3 formatter = this.navigatorProvider.get();
        return provideView(jobDetailsComponentModule, dataCollectorActivity, jobDetailsPresenter, formatter, this.detailsStateProvider.get(), this.loaderProvider.get());
    }

    public static JobDetailsViewFactory create(JobDetailsComponentModule module, cwK<DataCollectorActivity> activityProvider, cwK<JobDetailsPresenter> presenterProvider, cwK<CurrencyFormatter3> navigatorProvider, cwK<OpeningHoursCard> detailsStateProvider, cwK<FullScreenJobDetails> loaderProvider) {
        JobDetailsViewFactory jobDetailsViewFactory = new JobDetailsViewFactory(module, activityProvider, presenterProvider, navigatorProvider, detailsStateProvider, loaderProvider);
        return jobDetailsViewFactory;
    }

    /**
     * The arguments go to the module in the same order as the parameters. The module's result must
     * not be null.
     */
    public static JobDetailsDialog provideView(JobDetailsComponentModule module, DataCollectorActivity activity, JobDetailsPresenter presenter, CurrencyFormatter3 formatter, OpeningHoursCard jobsState, FullScreenJobDetails loader) {
        return cpF.Ι(module.provideJobDetailsView(activity, presenter, formatter, jobsState, loader), "Cannot return null from a non-@Nullable @Provides method");
    }
}
