package dark;

import com.obvaria.driver.ulysses.activeBooking.NoActiveBookingFoundException;

import java.util.List;

public abstract class BaseActiveBookingPresenter<V extends ActiveBookingView> extends BasePresenter5<V> {
    private final ActiveBookingAnalytics analytics;
    private final BookingSelector activeBookingSelector;
    private final InputTypeProvider schedulersProvider;
    private final Observable3<List<Booking<?, ?>>> activeBookings;

    public BaseActiveBookingPresenter(V view, ActiveBookingSource source, ActiveBookingAnalytics router, InputTypeProvider schedulers, BookingSelector selector) {
        super((BaseView2) view);
        this.analytics = router;
        this.schedulersProvider = schedulers;
        this.activeBookingSelector = selector;
        this.activeBookings = source.observeAllBookings().switchIfEmpty((TextObservable) new TextObservable<List<? extends Booking<?, ?>>>() {
            @Override
            public final void subscribe(Receiver2<? super List<? extends Booking<?, ?>>> observer) {
                Observable3.error((Throwable) NoActiveBookingFoundException.INSTANCE);
            }
        });
    }

    protected final Observable3<List<Booking<?, ?>>> getActiveBookings() {
        return this.activeBookings;
    }

    public final void observeActiveBooking() {
        Observable3 observable = this.activeBookings
                .map(new Function<List<? extends Booking<?, ?>>, Booking<?, ?>>() {
                    @Override
                    public Booking<?, ?> apply(List<? extends Booking<?, ?>> list) {
                        return selectBooking(list);
                    }

                    public final Booking<?, ?> selectBooking(List list) {
                        return BaseActiveBookingPresenter.this.activeBookingSelector.selectActiveBooking(list);
                    }
                })
                .observeOn(this.schedulersProvider.createSecondary());
        Intrinsics.checkNotNullExpressionValue(observable, "activeBookings\n         \u2026(schedulersProvider.ui())");
        Object disposable = observable.as(AutoDispose.autoDisposable(provider(Lifecycle.LifecycleEvent.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(disposable, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((AutoDisposeObservable) disposable).subscribe(new Consumer<Booking<?, ?>>() {
            @Override
            public void accept(Booking<?, ?> booking) {
                onBooking(booking);
            }

            public final void onBooking(Booking<?, ?> booking) {
                BaseActiveBookingPresenter.this.analytics.routeState(booking.build(), booking.getTitle(), booking.getServiceType());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                onError(e);
            }

            public final void onError(Throwable e) {
                BaseActiveBookingPresenter.this.analytics.routeState((Booking.BookingModel) ShoppingBooking.ShoppingStep.UNKNOWN, "", ServiceType.GO_FOOD.getType());
                ErrorReporter2.report(e);
            }
        });
    }
}
