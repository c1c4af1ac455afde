/*
 * Builds the request that completes one stop of a booking. The order id is the booking's title,
 * the driver id comes from the current profile, and the stop id is passed through unchanged.
 * Failures are swapped for whatever Single the error handler returns, and a successful result
 * triggers releaseResources.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StopCompletionInteractor extends CompositeResourceBase {

    private final StopCompletionRepository repository;
    private final ProfileRepository session;
    private final ErrorHandler navigator;

    public StopCompletionInteractor(StopCompletionRepository repository, ProfileRepository session, ErrorHandler navigator, NavigationLocationListener threadConfig, NavigationController scheduler) {
        super(threadConfig, scheduler);
        this.repository = repository;
        this.session = session;
        this.navigator = navigator;
    }

    /**
     * The profile is read when createCall runs, not when the Single is subscribed, so a later
     * profile change does not affect a call already built.
     */
    @Override
    public Single<Unit> createCall(Booking<?, ?> booking, String oid) {
        String driverId = session.getProfile().getId();
        String orderId = booking.getTitle();
        Single<Unit> repo = repository.completeStop(orderId, oid, driverId);
        // Failures are handed to the error handler; navigation stops once the stop is completed.
        Single<Unit> map = repo.onErrorResumeNext(new Function() {
            public final Single<Unit> handleError(Throwable it) {
                return navigator.handleError(it);
            }

            @Override
            public Object apply(Object p1) {
                return handleError((Throwable) p1);
            }
        });
        // doOnSuccess sits after onErrorResumeNext, so it also runs when the error handler's
        // replacement Single succeeds.
        Consumer nextHandler = new Consumer<Unit>() {
            public final void onCompleted(Unit it) {
                releaseResources();
            }

            @Override
            public void accept(Unit p) {
                onCompleted(p);
            }
        };
        Single<Unit> doOnError = map.doOnSuccess(nextHandler);
        Intrinsics.checkExpressionValueIsNotNull(doOnError, "repo.stopCompletion(orde…cess { stopNavigation() }");
        return doOnError;
    }
}
