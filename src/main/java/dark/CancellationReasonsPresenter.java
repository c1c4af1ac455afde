/*
 * Loads the list of cancellation reasons and submits a chosen reason for a reserved job, driving a
 * JobCancellationReasonsView and reporting to analytics. Each request runs on the io scheduler and
 * delivers on the Android main thread. The view's hide() runs when a request is subscribed and its
 * dismiss() when the request ends either way. Each subscription is tied to the view's ON_DESTROY
 * lifecycle event through AutoDispose. setView must be called before either request, since every
 * view access throws UninitializedPropertyAccessException while the view is unset.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancellationReasonsPresenter {
    private final AnalyticsReporter analytics;
    /**
     * Null until setView runs; it is not final because it is attached after construction. Every
     * read goes through a null check that throws instead of returning null.
     */
    private JobCancellationReasonsView view;
    private final DataCollectorRepository useCase;

    public static final AnalyticsReporter access$getAnalytics$p(CancellationReasonsPresenter $this) {
        return $this.analytics;
    }

    /**
     * Used by the anonymous callbacks below. It throws the same way as a direct read if setView
     * has not run, so a callback firing before attachment fails with an exception rather than a
     * null view.
     */
    public static final JobCancellationReasonsView access$getView$p(CancellationReasonsPresenter $this) {
        JobCancellationReasonsView view2 = $this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return view2;
    }

    public CancellationReasonsPresenter(DataCollectorRepository useCase2, AnalyticsReporter analytics2) {
        this.useCase = useCase2;
        this.analytics = analytics2;
    }

    /**
     * CancellationReasonsView calls this from its own constructor, so a presenter built for that
     * view is attached as soon as the view exists.
     */
    public final void setView(JobCancellationReasonsView view2) {
        this.view = view2;
    }

    /**
     * Fetches the reasons and hands them to renderState. On failure the error goes to analytics
     * and to showError along with a retry callback that simply calls this method again, so each
     * retry builds and subscribes a fresh chain.
     */
    public final void loadJobCancellation() {
        // subscribeOn places the fetch on the io scheduler even though it comes after observeOn,
        // and the callbacks below therefore run on the main thread.
        Single single = this.useCase.fetchHistory().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                CancellationReasonsPresenter.access$getView$p(CancellationReasonsPresenter.this).hide();
            }
        }).doOnEvent(new BiConsumer() {
            @Override
            public void accept(Object o, Object o1) {
                CancellationReasonsPresenter.access$getView$p(CancellationReasonsPresenter.this).dismiss();
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "usecase.getJobCancellati\u2026 _ -> view.hideLoader() }");
        JobCancellationReasonsView permissionView2 = this.view;
        if (permissionView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        // Disposes the subscription when the view's lifecycle reaches ON_DESTROY, so a result
        // arriving after that is not delivered to the view.
        Object as = single.as(AutoDispose.autoDisposable(permissionView2.observeLifecycle(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) as).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                JobCancellationReasons it = (JobCancellationReasons) o;
                JobCancellationReasonsView access$getView$p = CancellationReasonsPresenter.access$getView$p(CancellationReasonsPresenter.this);
                Intrinsics.checkNotNullExpressionValue(it, "it");
                access$getView$p.renderState(it);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable t = (Throwable) o;
                AnalyticsReporter access$getAnalytics$p = CancellationReasonsPresenter.access$getAnalytics$p(CancellationReasonsPresenter.this);
                Intrinsics.checkNotNullExpressionValue(t, "it");
                access$getAnalytics$p.trackError(t);
                // Retry reloads the reasons
                final class RetryLoad extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        retry();
                        return Unit.INSTANCE;
                    }

                    public final void retry() {
                        CancellationReasonsPresenter.this.loadJobCancellation();
                    }

                    RetryLoad() {
                        super(0);
                    }
                }
                CancellationReasonsPresenter.access$getView$p(CancellationReasonsPresenter.this).showError(t, (Function0) new RetryLoad());
            }
        });
    }

    /**
     * Records the click before sending, so the analytics event is reported even when the request
     * later fails or is disposed. On completion the view's show() runs. On error the error is
     * tracked and shown, passing null for the retry argument and leaving that argument to the
     * interface's defaults helper.
     */
    public final void cancelJob(JobCancellationReasons.JobCancellation reason, JobReservation job) {
        trackCancelClicked(job);
        // The reason is sent with the reservation's assignment id, with the same main-thread
        // delivery and loader calls as loadJobCancellation.
        Completable completable = this.useCase.sendRecord(reason, job.getAssignmentId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                CancellationReasonsPresenter.access$getView$p(CancellationReasonsPresenter.this).hide();
            }
        }).doOnEvent(new Consumer() {
            @Override
            public void accept(Object o) {
                CancellationReasonsPresenter.access$getView$p(CancellationReasonsPresenter.this).dismiss();
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "usecase.cancelJob(jobCan\u2026ent { view.hideLoader() }");
        JobCancellationReasonsView permissionView2 = this.view;
        if (permissionView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        Object as = completable.as(AutoDispose.autoDisposable(permissionView2.observeLifecycle(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(as, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
        ((CompletableSubscribeProxy) as).subscribe(new Action() {
            @Override
            public final void run() {
                CancellationReasonsPresenter.access$getView$p(CancellationReasonsPresenter.this).show();
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable t = (Throwable) o;
                AnalyticsReporter access$getAnalytics$p = CancellationReasonsPresenter.access$getAnalytics$p(CancellationReasonsPresenter.this);
                Intrinsics.checkNotNullExpressionValue(t, "it");
                access$getAnalytics$p.trackError(t);
                JobCancellationReasonsView.ShowErrorDefaults.showError(CancellationReasonsPresenter.access$getView$p(CancellationReasonsPresenter.this), t, null, 2, null);
            }
        });
    }

    /**
     * Sends the DCTaskCancelClicked event with the job's order number, reward boxed as a Double,
     * name and distance. The trailing null and 4 leave the remaining track parameter at its
     * default.
     */
    private final void trackCancelClicked(JobReservation job) {
        AnalyticsReporter.track$default(this.analytics, "DCTaskCancelClicked", MapsKt.mapOf(TuplesKt.to("Job ID", job.getJob().getOrderNumber()), TuplesKt.to("Amount of Job", Double.valueOf(job.getJob().getReward())), TuplesKt.to("Type of Job", job.getJob().getName()), TuplesKt.to("Distance to Job", job.getJob().getDistance())), null, 4, null);
    }
}
