/*
 * Turns the booking source into one routed screen state for a view. The constructor wraps the
 * source stream once so that a stream ending without any list fails with
 * NoActiveBookingFoundException. observeActiveBooking then reduces each emitted list to one
 * booking through the selector use case and hands it to the router on the createSecondary
 * scheduler. The subscription is bound to ON_DESTROY. Any error, including the missing-booking
 * case, routes a fallback state and is reported.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.NoActiveBookingFoundException;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActiveBookingPresenter<V extends ActiveBookingView> extends BasePresenter5<V> {
    private final BookingStateRouter analytics;
    private final BookingStateUsecase activeBookingSelector;
    private final InputTypeProvider schedulersProvider;
    /**
     * Built once in the constructor and shared with subclasses through getActiveBookings, so every
     * subscriber gets the same empty-to-error rule.
     */
    private final Observable<List<Booking<?, ?>>> activeBookings;

    public BaseActiveBookingPresenter(V view, ActiveBookingSource source, BookingStateRouter router, InputTypeProvider schedulers, BookingStateUsecase selector) {
        super((BaseView2) view);
        this.analytics = router;
        this.schedulersProvider = schedulers;
        this.activeBookingSelector = selector;
        // switchIfEmpty fires only when the source completes without emitting anything; an emitted
        // empty list passes through unchanged. The replacement fails with the
        // NoActiveBookingFoundException singleton, so that case reaches subscribers on their error
        // path instead of completing silently.
        this.activeBookings = source.observeAllBookings().switchIfEmpty((ObservableSource) new ObservableSource<List<? extends Booking<?, ?>>>() {
            @Override
            public final void subscribe(Observer<? super List<? extends Booking<?, ?>>> observer) {
                Observable.<List<? extends Booking<?, ?>>>error((Throwable) NoActiveBookingFoundException.INSTANCE).subscribe(observer);
            }
        });
    }

    protected final Observable<List<Booking<?, ?>>> getActiveBookings() {
        return this.activeBookings;
    }

    public final void observeActiveBooking() {
        // Every list from the source becomes exactly one booking through the selector use case;
        // which booking wins is decided there, not here.
        Observable observable = this.activeBookings
                .map(new Function<List<? extends Booking<?, ?>>, Booking<?, ?>>() {
                    @Override
                    public Booking<?, ?> apply(List<? extends Booking<?, ?>> list) {
                        return selectBooking(list);
                    }

                    public final Booking<?, ?> selectBooking(List list) {
                        return BaseActiveBookingPresenter.this.activeBookingSelector.invoke(list);
                    }
                })
                .observeOn(this.schedulersProvider.createSecondary());
        Intrinsics.checkNotNullExpressionValue(observable, "activeBookings\n         \u2026(schedulersProvider.ui())");
        // AutoDispose disposes the subscription when the scope reaches ON_DESTROY, so it survives
        // pause and stop and ends only on destroy.
        Object disposable = observable.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(disposable, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) disposable).subscribe(new Consumer<Booking<?, ?>>() {
            @Override
            public void accept(Booking<?, ?> booking) {
                onBooking(booking);
            }

            public final void onBooking(Booking<?, ?> booking) {
                // The built model, title and service type of the selected booking together decide
                // the state the router shows.
                BaseActiveBookingPresenter.this.analytics.routeState(booking.build(), booking.getTitle(), booking.getServiceType());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                onError(e);
            }

            public final void onError(Throwable e) {
                // Any failure falls back to the UNKNOWN shopping step with an empty title and the
                // GO_FOOD service type, and the error is then reported. Once RxJava delivers an
                // error the stream is finished, so later source emissions are no longer routed
                // until observeActiveBooking is called again.
                BaseActiveBookingPresenter.this.analytics.routeState((Booking.BookingModel) ShoppingBooking.ShoppingStep.UNKNOWN, "", ServiceType.GO_FOOD.getType());
                ErrorReporter2.report(e);
            }
        });
    }
}
