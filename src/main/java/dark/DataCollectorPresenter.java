/*
 * Drives a job-list screen: it watches location permission, fetches a job summary off the main
 * thread, and turns the response or error into view states and analytics events. onPause installs
 * the permission listener and calls finishStart, which loads jobs at once if permission is already
 * granted and then starts the controller. Later listener callbacks route through
 * handlePermissionStatus, handlePermissionToggle or onRetry to onPermissionGranted, which sets
 * permissionGranted and calls loadJobs. Each load shows a shimmer while pending, hides it on
 * either outcome, and is disposed when the view reaches ON_DESTROY.
 */
package dark;

import android.text.TextUtils;
import com.obvaria.driver.common.location.LocationFetchException;
import com.obvaria.driver.datacollector.common.DataCollectorError;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.uber.autodispose.AutoDispose;

public final class DataCollectorPresenter extends BaseIncomePresenter<DataCollectorView> {
    private final DataCollectorRepository jobsUseCase;
    private final DataCollectorContract.DataCollectorDependencies localeProvider;
    private final AvailableJobsOnboarding jobsStorage;
    private final LocationPermissionController permissionManager;
    private final AnalyticsReporter analytics;
    private final LocationPermissionController.Listener permissionListener;
    /**
     * Set true by onPermissionGranted and false on a DISABLED or DENIED status or a disabled
     * toggle; onRetry reads it to decide whether to start a load.
     */
    private boolean permissionGranted;

    @Override
    public Locale getLocale() {
        return localeProvider.getLocale();
    }

    @Override
    public void onPause() {
        getView().showShimmer();
        // The listener is attached here, before finishStart calls start(), so it is in place when
        // monitoring begins.
        permissionManager.setListener(permissionListener);
        finishStart();

    }

    private final void loadJobs() {
        // The fetch is subscribed on the io scheduler and its results are delivered on the Android
        // main thread, so the view calls below run on the main thread.
        Single<JobResponse> single = jobsUseCase.fetchSummary()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Consumer) (new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onSubscribe((Disposable) o);
                    }

                    public final void onSubscribe(Disposable it) {
                        getView().showShimmer();
                    }
                })).doOnEvent((BiConsumer) (new BiConsumer() {
                    @Override
                    public void accept(Object o, Object o1) {
                        onEvent((JobResponse) o, (Throwable) o1);
                    }

                    public final void onEvent(JobResponse s, Throwable e) {
                        getView().hideShimmer();
                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(single, "usecase.getJobs()\n      …_ -> view.hideShimmer() }");
        // AutoDispose ties the subscription to the view's ON_DESTROY event; a fetch still pending
        // then is disposed and neither consumer is called.
        Object scoped = single.as((SingleConverter) AutoDispose.autoDisposable(getView()
                .observeLifecycle(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(scoped, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) scoped).subscribe((Consumer) (new Consumer() {
            @Override
            public void accept(Object o) {
                onNext((JobResponse) o);
            }

            public final void onNext(JobResponse it) {
                forwardJobsState(DataCollectorPresenter.this, it);
            }
        }), (Consumer) (new Consumer() {
            @Override
            public void accept(Object o) {
                onError((Throwable) o);
            }

            public final void onError(Throwable it) {
                DataCollectorPresenter.this.handleError(it);
            }
        }));
    }

    /**
     * The order of checks matters: a location-invalid failure shows the denied state and sends its
     * own event. Collector errors get code-specific handling, and anything else is shown
     * generically and passed to trackError.
     */
    public final void handleError(Throwable error) {
        if (error instanceof LocationFetchException.LocationInvalidException) {
            this.showPermissionDenied();
            this.trackLocationNotDetected();
        } else if (error instanceof DataCollectorError) {
            this.handleCollectorError((DataCollectorError) error);
        } else {
            this.getView().showError(error);
            logError(error);
        }

    }

    private final void handleCollectorError(DataCollectorError error) {
        // An error matching isError607 never reaches the later checks. Only the last two branches
        // call logError; the first two send a named analytics event instead.
        if (error.isError607()) {
            this.getView().showSuspendedMessage(error.getMessage());
            this.trackSuspended();
        } else if (error.isError600()) {
            this.trackNoJobsInPeakHour();
            this.getView().showPeakHourMessage(error.getMessage());
        } else if (!TextUtils.isEmpty(error.getCode())) {
            logError((Throwable) error);
            this.getView().showErrorWithCode(error.getCode(), error.getMessage());
        } else {
            this.logError((Throwable) error);
            this.getView().showError((Throwable) error);
        }

    }

    private final void logError(Throwable error) {
        analytics.trackError(error);
    }

    private final void trackNoJobsInPeakHour() {
        // In Kotlin's default-argument convention, mask 4 leaves the third parameter at its
        // default; mask 6 in showNoJobsAvailable defaults both the map and the third parameter.
        AnalyticsReporter.track$default(this.analytics, "DCErrorEvent", MapsKt.mapOf(TuplesKt.to("Error Type", "DCNoJobsInPeakHour")), null, 4, null);
    }

    private final void trackSuspended() {
        AnalyticsReporter.track$default(this.analytics, "DCErrorEvent", MapsKt.mapOf(TuplesKt.to("Error Type", "Suspended from GoCek")), null, 4, null);
    }

    private final void trackLocationNotDetected() {
        AnalyticsReporter.track$default(this.analytics, "DCErrorEvent", MapsKt.mapOf(TuplesKt.to("Error Type", "Location Not Detected")), null, 4, null);
    }

    /**
     * Any response that is not ONGOING resets the repository first. Cases are then chosen in this
     * order: ongoing job, active peak hour, empty AVAILABLE list, job list. For example, an
     * AVAILABLE response with no jobs and an active peak hour shows the peak-hour message, not the
     * no-jobs view.
     */
    private final void handleJobsState(JobResponse response) {
        if (response.getType() != JobType.ONGOING) {
            this.jobsUseCase.reset();
        }

        if (response.getType() == JobType.ONGOING) {
            // An ONGOING response is expected to carry at least one job with an assignment. get(0)
            // on an empty list throws IndexOutOfBoundsException, and a null assignment ends in
            // throwNpe.
            Job job = response.getJobs().get(0);
            Assignment assignment = job.getAssignment();
            if (assignment == null) {
                Intrinsics.throwNpe();
            }

            int assignmentId = assignment.getId();
            this.showOngoingJob(new JobReservation(assignmentId, job));
        } else if (response.getPeakHour().getStatus()) {
            this.showNoJobsInPeakHour(response);
        } else if (response.getType() == JobType.AVAILABLE && response.getJobs().isEmpty()) {
            this.showNoJobsAvailable();
        } else {
            this.showJobs(response);
        }

    }

    private final void showJobs(JobResponse response) {
        // The event records the list size; a response with 3 jobs sends "Number of jobs" = 3.
        AnalyticsReporter.track$default(this.analytics, "DCTaskListDisplayed", MapsKt.mapOf(TuplesKt.to("Number of jobs", Integer.valueOf(response.getJobs().size()))), null, 4, null);
        this.getView().showJobList();
        this.getView().showJobs(response.getJobs());
        // The onboarding is shown only while the storage reports it has not been shown yet.
        if (!jobsStorage.isShown()) {
            jobsStorage.showOnboarding();
        }

    }

    private final void showNoJobsAvailable() {
        AnalyticsReporter.track$default(this.analytics, "DCNoJobsAvailable", null, null, 6, null);
        this.getView().hideJobList();
        this.getView().showNoJobsAvailable();
    }

    private final void showNoJobsInPeakHour(JobResponse response) {
        AnalyticsReporter.track$default(this.analytics, "DCNoJobsInPeakHour", (Map) (new LinkedHashMap()), null, 4, null);
        this.getView().hideJobList();
        this.getView().showPeakHourMessage(response.getPeakHour().getDescription());
    }

    private final void showOngoingJob(JobReservation job) {
        this.getView().showJobList();
        this.getView().showOngoingJob(job);
    }

    /**
     * The flag is set before loading, so an onRetry during the fetch does not start another one.
     * Every call still starts a new fetch.
     */
    private final void onPermissionGranted() {
        this.permissionGranted = true;
        this.getView().showJobList();
        this.getView().hideJobList();
        this.loadJobs();
    }

    private final void handlePermissionStatus(PermissionStatus status) {
        // DISABLED and DENIED mark permission as not granted. Any other status loads jobs only if
        // the controller currently reports permission as granted, so a non-denied status without a
        // grant changes nothing.
        switch (status) {
            case DISABLED:
            case DENIED:
                this.permissionGranted = false;
                this.showPermissionDenied();
                break;
            default:
                if (this.permissionManager.isGranted()) {
                    this.onPermissionGranted();
                }
                break;
        }

    }

    private final void handlePermissionToggle(boolean isEnabled) {
        // A disabled toggle behaves like a denial. An enabled toggle loads jobs only once the
        // controller reports permission as granted.
        if (!isEnabled) {
            this.permissionGranted = false;
            this.showPermissionDenied();
        } else if (this.permissionManager.isGranted()) {
            this.onPermissionGranted();
        }

    }

    @Override
    public void onResume() {
    }

    /**
     * The granted check runs before start(), so an existing grant triggers a load without waiting
     * for a listener callback.
     */
    private final void finishStart() {
        if (permissionManager.isGranted()) {
            this.onPermissionGranted();
        }

        permissionManager.start();
    }

    private final void stopPermissionWatch() {
        this.permissionManager.stopMonitoring();
    }

    private final LocationPermissionController.Listener createPermissionListener() {
        return (LocationPermissionController.Listener) (new LocationPermissionController.Listener() {
            @Override
            public void onPermissionStatus(PermissionStatus status) {
                forwardPermissionStatus(DataCollectorPresenter.this, status);
            }

            @Override
            public void onLocationEnabled(boolean enabled) {
                forwardPermissionToggle(DataCollectorPresenter.this, enabled);
            }

            @Override
            public void onRetry() {
                // Retry starts a load only while permissionGranted is false, so it does not
                // duplicate a load after a grant.
                if (!isPermissionGranted(DataCollectorPresenter.this)) {
                    forwardPermissionGranted(DataCollectorPresenter.this);
                }

            }
        });
    }

    /**
     * The flag is not changed here; each caller that means a denial sets it itself.
     */
    private final void showPermissionDenied() {
        this.getView().hideShimmer();
        this.getView().hideJobList();
        this.getView().hideLoading();
    }

    @Override
    public void onCreate() {
        this.stopPermissionWatch();
    }

    public DataCollectorPresenter(DataCollectorView view, DataCollectorRepository jobsUseCase,
                                  DataCollectorContract.DataCollectorDependencies localeProvider,
                                  AvailableJobsOnboarding jobsStorage, LocationPermissionController permissionManager,
                                  AnalyticsReporter analytics) {
        super(view);
        this.jobsUseCase = jobsUseCase;
        this.localeProvider = localeProvider;
        this.jobsStorage = jobsStorage;
        this.permissionManager = permissionManager;
        this.analytics = analytics;
        // The listener is created once and kept in a final field, so every setListener call
        // attaches the same instance.
        this.permissionListener = this.createPermissionListener();
    }

    /**
     * These static forwarders are the entry points the anonymous listener and consumers use to
     * reach the presenter's private handlers and flag.
     */
    public static final void forwardJobsState(DataCollectorPresenter $this, JobResponse response) {
        $this.handleJobsState(response);
    }

    public static final void forwardPermissionStatus(DataCollectorPresenter $this, PermissionStatus status) {
        $this.handlePermissionStatus(status);
    }

    public static final void forwardPermissionToggle(DataCollectorPresenter $this, boolean isEnabled) {
        $this.handlePermissionToggle(isEnabled);
    }

    public static final void forwardPermissionGranted(DataCollectorPresenter $this) {
        $this.onPermissionGranted();
    }

    public static final boolean isPermissionGranted(DataCollectorPresenter $this) {
        return $this.permissionGranted;
    }
}
