/*
 * Extends the multi-factor challenge presenter so that completing the challenge triggers a profile
 * sync through the session repository, with the outcome reported to the analytics tracker. The
 * result is delivered on the Android main thread. The subscription is bound through AutoDispose to
 * the presenter's ON_DESTROY scope.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.CompletableSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.uber.autodispose.AutoDispose;

public final class PhoneUpdateMfaPresenter extends MultiFactorChallengePresenter {
    private final DriverAnalyticsTracker analytics;
    private final DriverSessionRepository repository;

    /**
     * Static accessor the anonymous callbacks use to reach the tracker; it returns the analytics
     * field.
     */
    public static final DriverAnalyticsTracker getNavigator(PhoneUpdateMfaPresenter presenter) {
        return presenter.analytics;
    }

    public PhoneUpdateMfaPresenter(MultiFactorView view, MfaChallengeService challengeService, AppResourceProvider resourceProvider, DriverAnalyticsTracker analytics, DriverSessionRepository repository) {
        // The tracker is passed to the superclass and also kept here for the completion callbacks.
        super(view, challengeService, resourceProvider, analytics);
        this.analytics = analytics;
        this.repository = repository;
    }

    // Refreshes the profile until the view is destroyed and tracks whether it succeeded.
    @Override
    public void onCompleted() {
        // observeOn moves only the completion and error signals to the main thread; the repository
        // decides where syncProfile does its work.
        Completable completable = this.repository.syncProfile().observeOn(AndroidSchedulers.mainThread());
        // Kotlin null check: it throws a NullPointerException labelled with this text if observeOn
        // returned null, and does nothing otherwise.
        Intrinsics.checkNotNullExpressionValue(completable, "driverProfileUsecase.syn\u2026dSchedulers.mainThread())");
        // as(...) wraps the Completable so that it is disposed when ON_DESTROY arrives.
        // Subscribing happens on the returned proxy, not on the raw Completable.
        Object proxy = completable.as((CompletableConverter) AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(proxy, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
        ((CompletableSubscribeProxy) proxy).subscribe((Action) (new Action() {
            @Override
            public final void run() {
                // Success is tracked under the fixed label Home.
                PhoneUpdateMfaPresenter.getNavigator(PhoneUpdateMfaPresenter.this).trackProfileRefreshSuccess("Home");
            }
        }), (Consumer) (new Consumer() {
            @Override
            public void accept(Object o) {
                // The error handler is passed as an untyped Consumer; it casts the value to
                // Throwable and forwards it to onError.
                onError((Throwable) o);
            }

            public final void onError(Throwable e) {
                // Failure is tracked under the same Home label. The error is not rethrown, so it
                // ends here.
                PhoneUpdateMfaPresenter.getNavigator(PhoneUpdateMfaPresenter.this).trackProfileRefreshFailure("Home");
                DebugUtilsKt.getClassName(PhoneUpdateMfaPresenter.this);
            }
        }));
    }
}
