/*
 * Drives an ongoing-jobs screen from three RxJava streams of JobHistoryRepository: pending jobs,
 * completed jobs and a paged job history. loadTransactions subscribes to all three on the IO
 * scheduler and delivers results on the Android main thread, each subscription bound by
 * AutoDispose to the view's ON_DESTROY event. handleTransactionIn, handlePastTransaction and
 * showHistory turn successful results into view states. Failures go either to handleFailure, which
 * reports them and then shows a specific or generic message, or to the private handleError, which
 * shows an error NetworkState2 as a transaction. hideAllViews is the shared reset that runs before
 * most final states.
 */
package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import androidx.lifecycle.Lifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.paging.PagedList;

public final class OngoingJobPresenter extends BaseIncomePresenter<OngoingJobView> {

    /**
     * Receives every failure that passes through handleFailure, before any message is shown.
     */
    private final AnalyticsReporter errorReporter;
    /**
     * Used only by getLocale, which reads the locale from these dependencies on each call.
     */
    private final DataCollectorContract.DataCollectorDependencies localeSource;
    /**
     * Source of all three streams: pending jobs, completed jobs and paged job history.
     */
    private final JobHistoryRepository transactionUseCase;

    public OngoingJobPresenter(OngoingJobView view, DataCollectorContract.DataCollectorDependencies dataCollectorDependencies, JobHistoryRepository transactionInUseCase, AnalyticsReporter errorReporter) {
        super(view);
        this.localeSource = dataCollectorDependencies;
        this.errorReporter = errorReporter;
        this.transactionUseCase = transactionInUseCase;

    }

    @Override
    @NotNull
    public Locale getLocale() {
        return localeSource.getLocale();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        // Each onPause starts fresh subscriptions to all three streams. Earlier subscriptions stay
        // active until ON_DESTROY, so the view can receive results from several of them.
        this.loadTransactions();
    }

    public final void loadTransactions() {

        // Work runs on the IO scheduler and results arrive on the main thread, so the handlers
        // below can touch the view directly.
        Observable<Resource<NetworkState2>> pendingJobs = this.transactionUseCase.getPendingJobs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(pendingJobs, "usecase.getTransactionIn…dSchedulers.mainThread())");
        // AutoDispose disposes this subscription when the view's lifecycle reaches ON_DESTROY, so
        // callbacks stop at that point.
        ObservableSubscribeProxy<Resource<NetworkState2>> pendingProxy = pendingJobs.as(AutoDispose.<Resource<NetworkState2>>autoDisposable(this.getView().observeLifecycle(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(pendingProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        pendingProxy.subscribe((Consumer) (new Consumer() {
            @Override
            public void accept(Object t) {
                this.handleResult((Resource) t);
            }

            public final void handleResult(Resource<NetworkState2> it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                if (it.isError()) {
                    OngoingJobPresenter presenter = OngoingJobPresenter.this;
                    Throwable error = it.getError();
                    // An error Resource without a Throwable throws a NullPointerException here
                    // through Intrinsics.throwNpe, inside this consumer, so handleFailure is not
                    // reached.
                    if (error == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(error, "it.error!!");
                    presenter.handleFailure(error);
                    // After a pending-jobs failure, the history list is hidden in addition to the
                    // error being shown.
                    OngoingJobPresenter.this.getView().hideHistory();
                } else {
                    // Every non-error result, including a loading one, goes to
                    // handleTransactionIn.
                    OngoingJobPresenter.this.handleTransactionIn(it);
                }

            }
        }), (Consumer) (new Consumer() {
            @Override
            public void accept(Object t) {
                this.handleError((Throwable) t);
            }

            public final void handleError(Throwable it) {
                OngoingJobPresenter presenter = OngoingJobPresenter.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // Stream-level errors, as opposed to error Resources, are reported and shown the
                // same way, but the history list stays visible.
                presenter.handleFailure(it);
            }

        }));
        Observable<Resource<NetworkState2>> completedJobs = this.transactionUseCase.getCompletedJobs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(completedJobs, "usecase.getTransactionPa…dSchedulers.mainThread())");
        ObservableSubscribeProxy<Resource<NetworkState2>> completedProxy = completedJobs.as(AutoDispose.<Resource<NetworkState2>>autoDisposable(this.getView().observeLifecycle(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(completedProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        completedProxy.subscribe((Consumer) (new Consumer() {
            @Override
            public void accept(Object t) {
                this.handleResult((Resource) t);
            }

            public final void handleResult(Resource<NetworkState2> it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                if (it.isError()) {
                    Throwable throwable = it.getError();
                    // Unlike the pending stream, a completed-jobs error is neither reported nor
                    // shown as a message. The private handleError turns it into an error
                    // NetworkState2 shown as a transaction, and a null error is accepted.
                    OngoingJobPresenter.this.handleError(throwable);
                } else {
                    OngoingJobPresenter.this.handlePastTransaction(it);
                }

            }
        }), (Consumer) (new Consumer() {
            @Override
            public void accept(Object t) {
                this.handleError((Throwable) t);
            }

            public final void handleError(Throwable it) {
                OngoingJobPresenter.this.handleError(it);
            }
        }));

        // doOnComplete runs hideAllViews only when the paged history stream finishes normally; it
        // does not run on error.
        Observable<PagedList<Job>> history = this.transactionUseCase.getPagedJobs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new Action() {
            @Override
            public final void run() {
                OngoingJobPresenter.this.hideAllViews();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(history, "usecase.getHistory()\n   …mplete { hideAllViews() }");
        ObservableSubscribeProxy<PagedList<Job>> historyProxy = history.as(AutoDispose.<PagedList<Job>>autoDisposable(this.getView().observeLifecycle(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(historyProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        historyProxy.subscribe((Consumer) (new Consumer() {
            @Override
            public void accept(Object t) {
                this.handleHistory((PagedList) t);
            }

            public final void handleHistory(PagedList<Job> it) {
                OngoingJobView view = OngoingJobPresenter.this.getView();
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // Each emitted PagedList is handed straight to the view to show as history.
                view.showHistory(it);
            }
        }), (Consumer) (new Consumer() {
            @Override
            public void accept(Object t) {
                this.handleError((Throwable) t);
            }

            public final void handleError(Throwable it) {
                OngoingJobPresenter presenter = OngoingJobPresenter.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // History errors go through handleFailure, so they are reported and shown as
                // messages.
                presenter.handleFailure(it);
            }
        }));
    }

    /**
     * Hides the loader first, then reports the error to the analytics reporter, and only then
     * chooses which message to show.
     */
    public final void handleFailure(@NotNull Throwable throwable) {

        this.getView().hideLoader();
        this.errorReporter.trackError(throwable);
        // A DataCollectorError whose code StringUtils.isEmpty treats as non-empty shows its own
        // title and message. Otherwise, and for any other Throwable, control falls through to the
        // generic showError.
        if (throwable instanceof DataCollectorError) {
            DataCollectorError error = (DataCollectorError) throwable;
            if (!StringUtils.isEmpty(error.getCode())) {
                this.getView().showErrorMessage(error.getTitle(), error.getMessage());
                return;
            }
        }

        this.getView().showError(throwable);
    }

    /**
     * Shows the pending data first, then picks exactly one final state from the same data. When
     * the data is null, the view is left unchanged.
     */
    private final void handleTransactionIn(Resource<NetworkState2> result) {
        NetworkState2 transaction = result.getData();
        if (transaction != null) {
            Intrinsics.checkExpressionValueIsNotNull(transaction, "it");
            this.showTransaction(transaction);
        }

        NetworkState2 state = result.getData();
        if (state != null) {
            // Equality with the shared loading state is checked before the size check, so a
            // loading state never reaches the branches below.
            if (Intrinsics.areEqual(state, NetworkState2.Companion.loading())) {
                this.hideAllViews();
                this.getView().showApprovedState();
            } else if (state.getDataSize() > 0) {
                this.showCompletedState();
            } else {
                this.hideAllViews();
                this.getView().showNoOngoingJob();
            }
        }

    }

    /**
     * Shows the completed-jobs data when present, then ends in the completed state whether or not
     * the data was null.
     */
    private final void handlePastTransaction(Resource<NetworkState2> result) {
        NetworkState2 transaction = result.getData();
        if (transaction != null) {
            Intrinsics.checkExpressionValueIsNotNull(transaction, "it");
            this.showTransaction(transaction);
        }

        this.showCompletedState();
    }

    private final void showCompletedState() {
        this.hideAllViews();
        this.getView().showNoTransactions();
    }

    /**
     * The throwable is not used, so whatever failed, the view gets the same error NetworkState2
     * built by NetworkState2.Companion.error.
     */
    private final void handleError(Throwable throwable) {
        this.showTransaction(NetworkState2.Companion.error(""));
    }

    private final void showTransaction(NetworkState2 networkState2) {
        this.getView().showTransaction(networkState2);
    }

    /**
     * Shared reset: hides the loader, transaction details, history and empty state, so each final
     * state starts from a blank view.
     */
    private final void hideAllViews() {
        this.getView().hideLoader();
        this.getView().hideTransactionDetails();
        this.getView().hideHistory();
        this.getView().hideEmptyState();
    }
}
