/*
 * Drives a JobDetailsView for one job at a time. showJob hands the job to the view, showJobDetails
 * logs a store-timings event and sends the merchant's time description to the view, and pickJob
 * logs a selection event and reserves the job through the repository. The reservation runs on the
 * io scheduler, delivers on the main thread, shows the loader while it runs and hides it when it
 * ends, and is disposed when the view's lifecycle reaches ON_DESTROY. setView must be called
 * first, because every view access throws while it is unset.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JobDetailsPresenter {
    private final AnalyticsReporter analytics;
    /**
     * Set by showJob to the merchant's time description.
     */
    private String merchantId;
    private final DataCollectorRepository repository;
    private JobDetailsView view;

    public JobDetailsPresenter(DataCollectorRepository dataCollectorRepository, AnalyticsReporter analyticsReporter) {
        this.repository = dataCollectorRepository;
        this.analytics = analyticsReporter;
        this.merchantId = "";
    }

    public final void setView(JobDetailsView jobDetailsView) {
        this.view = jobDetailsView;
    }

    public final void showJob(Job job) {
        this.merchantId = job.getMerchant().getTimeDescription();
        JobDetailsView jobDetailsView = this.view;
        if (jobDetailsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        jobDetailsView.showJobDetails(job);
    }

    public final void showJobDetails(Job job) {
        trackStoreTimingsClicked(job);
        JobDetailsView jobDetailsView = this.view;
        if (jobDetailsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        jobDetailsView.filterJobs(job.getMerchant().getTimeDescription());
    }

    public final void pickJob(Job job, String str) {
        trackJobSelected(job, str);
        // Loader is shown on subscribe and hidden once the request ends either way
        Single<JobReservation> doOnEvent = this.repository.fetchDetails(job.getId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                getView(JobDetailsPresenter.this).showLoader();
            }
        }).doOnEvent((BiConsumer) new BiConsumer() {
            @Override
            public void accept(Object o, Object o1) {
                getView(JobDetailsPresenter.this).hideLoader();
            }
        });
        Intrinsics.checkNotNullExpressionValue(doOnEvent, "usecase.pickJob(job.id)\n\u2026 _ -> view.hideLoader() }");
        JobDetailsView jobDetailsView = this.view;
        if (jobDetailsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        // AutoDispose ties the subscription to the view's ON_DESTROY scope, so a result that
        // arrives after destruction is not delivered to the view.
        Object as = doOnEvent.as((SingleConverter) AutoDispose.autoDisposable(jobDetailsView.lifecycleEvents(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) as).subscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                JobReservation pickedJob = (JobReservation) o;
                JobDetailsView currentView = getView(JobDetailsPresenter.this);
                Intrinsics.checkNotNullExpressionValue(pickedJob, "it");
                // On success the reservation goes to the view, which publishes it.
                currentView.showPickedJob(pickedJob);
            }
        }, (Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable th = (Throwable) o;
                AnalyticsReporter analytics = getAnalytics(JobDetailsPresenter.this);
                Intrinsics.checkNotNullExpressionValue(th, "it");
                // An error is logged to analytics first and then shown through the view.
                analytics.trackError(th);
                getView(JobDetailsPresenter.this).showError(th);
            }
        });
    }

    /**
     * Logs the order number, reward, job name, the source string the caller passes in, and the
     * distance under the DCTaskSelected event.
     */
    private final void trackJobSelected(Job job, String str) {
        // Last argument pair is the default-parameter mask and marker
        AnalyticsReporter.track$default(this.analytics, "DCTaskSelected", MapsKt.mutableMapOf(TuplesKt.to("Job ID", job.getOrderNumber()), TuplesKt.to("Amount of Job", Double.valueOf(job.getReward())), TuplesKt.to("Type of Job", job.getName()), TuplesKt.to("Source of Selection", str), TuplesKt.to("Distance to Job", job.getDistance())), null, 4, null);
    }

    private final void trackStoreTimingsClicked(Job job) {
        AnalyticsReporter.track$default(this.analytics, "DCStoreTimingsClicked", MapsKt.mutableMapOf(TuplesKt.to("Job ID", job.getOrderNumber())), null, 4, null);
    }

    /**
     * Static accessors used by the anonymous callbacks. getView throws the same
     * uninitialized-property error when no view has been set.
     */
    public static final JobDetailsView getView(JobDetailsPresenter jobDetailsPresenter) {
        JobDetailsView jobDetailsView = jobDetailsPresenter.view;
        if (jobDetailsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return jobDetailsView;
    }

    public static final AnalyticsReporter getAnalytics(JobDetailsPresenter jobDetailsPresenter) {
        return jobDetailsPresenter.analytics;
    }
}
