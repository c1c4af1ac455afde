/*
 * Turns lifecycle, click, load and error events into calls on DataCollectorActivityView. Every
 * path ends in getView() calls, and several of them go through the shared showJobsList helper.
 * onPause picks one branch from the gate, location and tab state, and its retry callback runs the
 * same decision again. DataCollectorError failures are sorted by handleError into specific view
 * reactions. Retry and refresh callbacks are built as Function0 objects that call back into this
 * presenter.
 */
package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DataCollectorActivityPresenter extends BaseIncomePresenter<DataCollectorActivityView> {
   private final DataCollectorContract.DataCollectorDependencies localeProvider;
   private final DataCollectorRepository jobsRepository;
   private final AvailableJobMarkersOnboarding locationState;
   private final LocationPermissionController analytics;
   private final LandingPageGate connectivityState;
   private final AnalyticsReporter trackingService;
   private final JobsTab jobStatusFilter;

   @Override
   public void onCreate() {
   }

   @Override
   public void onResume() {
   }

   @Override
   public void onPause() {
      // The checks run in order and only the first that matches acts. The gate is checked first,
      // then location, then the stored tab.
      if(this.connectivityState.isEnabled()) {
         this.getView().hideLoading();
      } else if(!this.analytics.isLocationEnabled()) {
         // The retry callback calls onPause again, so the whole decision chain is re-evaluated
         // against the current state rather than jumping to a fixed screen.
         this.getView().showInternetErrorCard((Function0)(new Function0() {
            @Override
            public Object invoke() {
               this.retry();
               return Unit.INSTANCE;
            }

            public final void retry() {
               DataCollectorActivityPresenter.this.onPause();
            }
         }), true);
      } else if(!Intrinsics.areEqual(this.jobStatusFilter.name(), JobsTab.NONE.name())) {
         this.navigateFromScreen();
      } else {
         this.showJobsList();
      }

   }

   @Override
   public Locale getLocale() {
      return this.localeProvider.getLocale();
   }

   /**
    * Only DataCollectorError is classified. Any other throwable shows the unknown error, and
    * retryAction is ignored.
    */
   public final void onError(Throwable error, Function0<Unit> retryAction) {
      if(error instanceof DataCollectorError) {
         this.handleError((DataCollectorError)error, retryAction);
      } else {
         this.getView().showUnknownError();
      }

   }

   public final void onJobClicked(Job job, String actionType) {
      Assignment assignment;
      // Only AVAILABLE and RESERVED lead to a view call. Every other status is ignored.
      switch (job.getStatus()) {
         case AVAILABLE:
            this.getView().showJobAvailable(job, actionType);
            break;
         case RESERVED:
            // For a reserved job, the repository lookup by order number picks the view method:
            // showJobReserved if the job exists, otherwise showReservedJob. A reserved job with a
            // null assignment throws before anything is shown.
            if(this.jobsRepository.exists(job.getOrderNumber())) {
               DataCollectorActivityView view = this.getView();
               assignment = job.getAssignment();
               if(assignment == null) {
                  Intrinsics.throwNpe();
               }

               view.showJobReserved(new JobReservation(assignment.getId(), job));
            } else {
               DataCollectorActivityView view = this.getView();
               assignment = job.getAssignment();
               if(assignment == null) {
                  Intrinsics.throwNpe();
               }

               view.showReservedJob(new JobReservation(assignment.getId(), job));
            }
            break;
         default:
            break;
      }

   }

   public final void onJobReserved(JobReservation pickedJob) {
      // The list is displayed first, so the reserved job is shown on top of it.
      this.showJobsList();
      this.getView().showReservedJob(pickedJob);
   }

   public final void onStatusChanged(JobStatus status) {
      this.getView().showJobStatus(status);
   }

   public final void onJobRefreshed(JobReservation pickedJob) {
      // showServerErrorCard is called on every refresh. The job is shown again only if its status
      // is still RESERVED.
      this.getView().showServerErrorCard();
      if(pickedJob.getJob().getStatus() == JobStatus.RESERVED) {
         this.getView().showJobReserved(pickedJob);
      }

   }

   public final void onRefresh() {
      // The repository is reset before the list is redisplayed, so the list is not built from old
      // repository state.
      this.jobsRepository.reset();
      this.showJobsList();
   }

   public final void onJobsLoaded(List<Job> jobs) {
      this.getView().showJobs(jobs);
      // The onboarding is triggered only while isShown() reports false. A later load after it has
      // been shown only updates the jobs.
      if(!this.locationState.isShown()) {
         this.locationState.showOnboarding();
      }

   }

   public final void onJobsHistoryClicked() {
      this.getView().displayJobs(JobsViewType.JOBS_HISTORY);
      // The view switches to history before the repository is reset.
      this.jobsRepository.reset();
   }

   public final void onHelpClicked() {
      this.trackLearnGoSelected();
      this.getView().showAvailableJobs();
   }

   private final void showJobsList() {
      this.getView().showServerErrorCard();
      // Mask 1 marks viewType as defaulted, so the null passed here is replaced with JOBS_LIST.
      DataCollectorActivityView.DefaultImpls.displayJobsDefault(this.getView(), (JobsViewType)null, 1, (Object)null);
   }

   private final void navigateFromScreen() {
      // JOBSHISTORY maps to the history view, JOBSLIST to the list (through the default), and
      // JOBSMAP to the map. Any other name does nothing.
      String tabName = this.jobStatusFilter.name();
      if(Intrinsics.areEqual(tabName, JobsTab.JOBSHISTORY.name())) {
         this.getView().displayJobs(JobsViewType.JOBS_HISTORY);
      } else if(Intrinsics.areEqual(tabName, JobsTab.JOBSLIST.name())) {
         DataCollectorActivityView.DefaultImpls.displayJobsDefault(this.getView(), (JobsViewType)null, 1, (Object)null);
      } else if(Intrinsics.areEqual(tabName, JobsTab.JOBSMAP.name())) {
         this.getView().displayJobs(JobsViewType.JOBS_MAP);
      }

   }

   private final void handleError(DataCollectorError error, Function0<Unit> retryAction) {
      // Errors 603 and 600 show a generic error whose action calls onRefresh. Other errors are
      // tested in this order: 610 shows the empty state and the list; an IO error shows the
      // internet card with the caller's retryAction; too-many-requests shows the location error;
      // forbidden shows the jobs tab; a non-blank code shows the generic error; anything else
      // shows the unknown error.
      if(!error.isError603() && !error.isError600()) {
         if(error.isError610()) {
            this.getView().showEmptyState();
            this.showJobsList();
         } else if(error.isIoError()) {
            // Mask 2 defaults the flag to false, and the given retryAction is kept.
            DataCollectorActivityView.DefaultImpls.showInternetErrorCardDefault(this.getView(), retryAction, false, 2, (Object)null);
         } else if(error.isTooManyRequests()) {
            this.getView().showLocationError();
         } else if(error.isForbidden()) {
            this.getView().showJobsTab();
         } else if(!StringsKt.isBlank((CharSequence)error.getCode())) {
            // Mask 4 replaces the null action with a no-op, so this error card has no retry.
            DataCollectorActivityView.DefaultImpls.showGenericDCErrorDefault(this.getView(), error.getDetail(), error.getMessage(), (Function0)null, 4, (Object)null);
         } else {
            this.getView().showUnknownError();
         }
      } else {
         this.getView().showGenericDCError(error.getDetail(), error.getMessage(), (Function0)(new Function0() {
            @Override
            public Object invoke() {
               this.refresh();
               return Unit.INSTANCE;
            }

            public final void refresh() {
               DataCollectorActivityPresenter.this.onRefresh();
            }
         }));
      }

   }

   private final void trackLearnGoSelected() {
      AnalyticsReporter reporter = this.trackingService;
      // Sends one event with a single "Source" to "Toolbar" entry and an empty second map.
      reporter.trackEvent("DCLearnGoCekSelected", (Map)MapsKt.mapOf(TuplesKt.to("Source", "Toolbar")), (Map)(new LinkedHashMap()));
   }

   public DataCollectorActivityPresenter(DataCollectorActivityView view, DataCollectorContract.DataCollectorDependencies localeProvider, DataCollectorRepository jobsRepository, AvailableJobMarkersOnboarding locationState, LocationPermissionController analytics, LandingPageGate connectivityState, AnalyticsReporter trackingService, JobsTab jobStatusFilter) {
      super(view);
      this.localeProvider = localeProvider;
      this.jobsRepository = jobsRepository;
      this.locationState = locationState;
      this.analytics = analytics;
      this.connectivityState = connectivityState;
      this.trackingService = trackingService;
      this.jobStatusFilter = jobStatusFilter;
   }
}
