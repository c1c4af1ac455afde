/*
 * Presenter logic shared by active booking screens. It holds the booking and chat button view that
 * callers set, and turns user actions into view calls and analytics events. A cancellation looks
 * up the booking state, observes it on the main thread until ON_DESTROY, and then shows a toast or
 * an error on the view, which is cast to BookingNavigator. The SOS flow hides progress and calls
 * navigateToPickup with callbacks that route a chosen action to handleSosResponse, then records
 * what was shown. Two collaborators are built lazily on first use, and setBooking must precede any
 * method that reads booking.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActiveBookingPresenter2<V> extends BasePresenter5<V> {

    /**
     * Null until setChatButtonView is called; getChatView throws while it is unset.
     */
    private ChatButtonView chatButtonView;
    private final CourierCancellationApi cancellationUsecase;
    private final DriverSessionRepository sosUsecase;
    private final ChatComponent permissions;
    private final DriverAnalyticsTracker analytics;
    private final TripAdviceContext navigation;
    /**
     * Every reader treats null as uninitialized and throws UninitializedPropertyAccessException,
     * so setBooking must be called with a non-null booking first.
     */
    protected Booking<?, ?> booking;
    /**
     * Created from permissions.getAnalytics() on the first getChatComponentInstance call and
     * reused afterwards; tracker is built the same way from navigation.getAnalytics() through
     * getActivity.
     */
    private final Lazy chatRepository;
    private final Lazy tracker;

    public BaseActiveBookingPresenter2(
            V view,
            CourierCancellationApi cancellationUsecase,
            DriverSessionRepository sosUsecase,
            ChatComponent permissions,
            DriverAnalyticsTracker analytics,
            TripAdviceContext navigation
    ) {
        super(view);
        this.cancellationUsecase = cancellationUsecase;
        this.sosUsecase = sosUsecase;
        this.permissions = permissions;
        this.analytics = analytics;
        this.navigation = navigation;
        // Construction is deferred through Kotlin lazy, so the constructor only stores the lambdas
        // and calls nothing on permissions or navigation.
        chatRepository = LazyKt.lazy(() -> getPermissions$p(this).getAnalytics());
        tracker = LazyKt.lazy(() -> getNavigation$p(this).getAnalytics());
    }

    /**
     * Throws instead of returning null when booking was never set.
     */
    protected final Booking<?, ?> getBooking() {
        Booking<?, ?> booking = this.booking;
        if (booking == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }

        return booking;
    }

    public final void setChatButtonView(ChatButtonView chatView) {
        this.chatButtonView = chatView;
    }

    public final void setBooking(Booking<?, ?> booking) {
        this.booking = booking;
    }

    /**
     * Every successful lookup is tracked before the switch, unknown states included. Only CHAINED,
     * which toasts the order number, and ACTIVE, which shows cancelReason as an error, hide
     * progress; any other state is reported as an IllegalStateException. The view must be a
     * BookingNavigator or the casts throw ClassCastException.
     */
    public final void cancelBooking(String orderNumber, String cancelReason) {
        Single<BookingState> single = cancellationUsecase.fetchCancellationDetails(orderNumber)
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "cancellationUsecase\n    …dSchedulers.mainThread())");
        // AutoDispose disposes the subscription when the ON_DESTROY scope ends, so neither
        // callback runs against a destroyed view.
        Object autoDisposed = single.as((SingleConverter) AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(autoDisposed, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) autoDisposed).subscribe(new Consumer<BookingState>() {
            @Override
            public final void accept(BookingState bookingType) {
                BaseActiveBookingPresenter2<V> presenter = BaseActiveBookingPresenter2.this;
                Intrinsics.checkNotNullExpressionValue(bookingType, "bookingType");
                trackCancellation(presenter, orderNumber, cancelReason, bookingType);
                switch (bookingType) {
                    case CHAINED:
                        ((BookingNavigator) BaseActiveBookingPresenter2.this.getView()).hideProgress();
                        ((BookingNavigator) BaseActiveBookingPresenter2.this.getView()).showToast(orderNumber);
                        break;
                    case ACTIVE:
                        ((BookingNavigator) BaseActiveBookingPresenter2.this.getView()).hideProgress();
                        ((BookingNavigator) BaseActiveBookingPresenter2.this.getView()).showError(cancelReason);
                        break;
                    default:
                        ErrorReporter2.report(new IllegalStateException("Unknown Booking Cancelled: " + bookingType));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // The failure is reported, then a trace pushed through the lazily built tracker
                // records the order number, cancelReason as the action and the exception message.
                ErrorReporter2.report(e);
                CompositeAnalyticsTracker.pushEvent$default(getChatComponent(BaseActiveBookingPresenter2.this),
                        (AnalyticsEvent) new BookingCancellationTrace(BookingTrackingLabel.ACTIVE_BOOKING_PRESENTER,
                        MapsKt.hashMapOf(TuplesKt.to("order number", orderNumber), TuplesKt.to("action", cancelReason),
                        TuplesKt.to("failure reason", e.getMessage()))), null, 2, null);
            }
        });
    }

    /**
     * Throws UninitializedPropertyAccessException if booking is unset; the event carries the
     * emergency code with the booking's id and service type.
     */
    public final void trackEmergencyClick(String emergencyCode) {
        DriverAnalyticsTracker tracker = this.analytics;
        Booking<?, ?> booking = this.booking;
        if (booking == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }

        String bookingId = booking.getId();
        Booking<?, ?> currentBooking = this.booking;
        if (currentBooking == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }

        tracker.trackEcEvent("Emergency Clicked", emergencyCode, bookingId, currentBooking.getServiceType());
    }

    public final void trackChatAction(String action, String via) {
        DriverAnalyticsTracker tracker = this.analytics;
        Booking<?, ?> booking = this.booking;
        if (booking == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }

        String bookingId = booking.getId();
        Booking<?, ?> currentBooking = this.booking;
        if (currentBooking == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }

        int serviceType = currentBooking.getServiceType();
        // The event goes out together with the driver id and current latitude and longitude keys.
        tracker.sendRawEvent((AnalyticsEvent) new ChatActionEvent(action, bookingId, serviceType, via),
                CollectionsKt.listOf(new EventKey[]{EventKey.DRIVER_ID, EventKey.CURRENT_LATITUDE, EventKey.CURRENT_LONGITUDE}));
    }

    public final void trackSosDismissed(String via) {
        DriverAnalyticsTracker tracker = this.analytics;
        Booking<?, ?> booking = this.booking;
        if (booking == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }

        String bookingId = booking.getId();
        Booking<?, ?> currentBooking = this.booking;
        if (currentBooking == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }

        tracker.trackSosEvent("SOS Prompt Dismissed", via, bookingId, currentBooking.getServiceType());
    }

    public void trackCallAction() {
        DriverAnalyticsTracker tracker = this.analytics;
        Booking<?, ?> booking = this.booking;
        if (booking == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }

        // The first call to any of these three chat trackers builds the chat repository, whose
        // order number is sent with the booking id.
        tracker.trackOrderEventDefault(booking.getId(), this.getChatComponentInstance().getOrderNumber());
    }

    public void trackChatFailure() {
        DriverAnalyticsTracker tracker = this.analytics;
        Booking<?, ?> booking = this.booking;
        if (booking == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }

        tracker.trackChatButtonClick(booking.getId(), this.getChatComponentInstance().getOrderNumber(), ChatViewType.CHAT_FAILURE_CARD);
    }

    public void trackChatOpened() {
        DriverAnalyticsTracker tracker = this.analytics;
        Booking<?, ?> booking = this.booking;
        if (booking == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }

        tracker.trackScreenOrder(booking.getId(), this.getChatComponentInstance().getOrderNumber());
    }

    public final ChatView getChatView() {
        // setChatButtonView must have been called first, or this throws IllegalArgumentException.
        if (this.chatButtonView == null) {
            throw new IllegalArgumentException("ChatView not initialized.");
        }

        ChatButtonView buttonView = this.chatButtonView;
        if (buttonView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatButtonView");
        }

        return buttonView.createChatButton();
    }

    /**
     * Progress is hidden before the tray opens, and the warning is tracked right after
     * navigateToPickup returns, whether or not the user picks an option.
     */
    public final void handleSosAction(BookingCancellationWarningModel uvHttpResponse) {
        ((BookingNavigator) this.getView()).hideProgress();
        ((BookingNavigator) this.getView()).navigateToPickup(uvHttpResponse, (Function1) new Function1() {
            @Override
            public Object invoke(Object sosResponse) {
                this.invoke((BookingCancellationWarningAction) sosResponse);
                return Unit.INSTANCE;
            }

            public final void invoke(BookingCancellationWarningAction sosResponse) {
                BaseActiveBookingPresenter2.this.handleSosResponse(sosResponse);
            }
        }, (Function0) new Function0() {
            @Override
            public Object invoke() {
                getAnalytics$p(BaseActiveBookingPresenter2.this).trackSosOptionClick(BookingCancellationWarningAction.BookingCancellationActionType.CLOSE_TRAY.getCode());
                return Unit.INSTANCE;
            }
        });
        this.trackSosAction(uvHttpResponse);
    }

    public final void handleSosResponse(BookingCancellationWarningAction sosResponse) {
        // A null action is ignored entirely. The showNoActivityError called here belongs to the
        // view, not to this presenter's method of the same name.
        if (sosResponse != null) {
            // CALL_CCU also dials the helpline. Every non-null code is tracked, CALL_CCU
            // included.
            if (Intrinsics.areEqual(sosResponse.getCode2(), BookingCancellationWarningAction.BookingCancellationActionType.CALL_CCU.getCode())) {
                ((BookingNavigator) this.getView()).showNoActivityError();
            }

            this.analytics.trackSosOptionClick(sosResponse.getCode2());
        }
    }

    /**
     * Needs booking set; the badge event combines the booking's id, description and service type
     * with the warning's title, order number and warning count.
     */
    public final void trackSosAction(BookingCancellationWarningModel uvHttpResponse) {
        DriverAnalyticsTracker tracker = this.analytics;
        Booking<?, ?> booking = this.booking;
        if (booking == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }

        String bookingId = booking.getId();
        String title = uvHttpResponse.getTitle();
        String orderNumber = uvHttpResponse.getOrderNumber();
        Booking<?, ?> describedBooking = this.booking;
        if (describedBooking == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }

        String description = describedBooking.getDescription();
        int warningCount = uvHttpResponse.getWarningCount();
        Booking<?, ?> currentBooking = this.booking;
        if (currentBooking == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }

        tracker.trackBadgeEventDetails(bookingId, title, orderNumber, description, warningCount, currentBooking.getServiceType());
    }

    public final void showNoActivityError() {
        // Pushes a trace under ACTIVE_BOOKING_FRAGMENT through the lazily built tracker; nothing
        // in this class calls it.
        CompositeAnalyticsTracker.pushEvent$default(this.getActivity(), (AnalyticsEvent) new BookingCancellationTrace(BookingTrackingLabel.ACTIVE_BOOKING_FRAGMENT,
                MapsKt.mapOf(TuplesKt.to("reason", "Activity is null o.O"))), null, 2, null);
    }

    public final void trackCancellationCardShown(String type, String actions) {
        CompositeAnalyticsTracker.pushEvent$default(this.getActivity(), (AnalyticsEvent) new BookingCancellationTrace(BookingTrackingLabel.CANCELLATION_CARD_SHOWN,
                MapsKt.hashMapOf(TuplesKt.to("card type shown", type), TuplesKt.to("action", actions))), null, 2, null);
    }

    /**
     * A null scrapBooking puts null values for the order number and scrap booking, which the
     * HashMap accepts.
     */
    public final void trackActiveBookingEvent(String eventName, ScrapBookingModel scrapBooking) {
        CompositeAnalyticsTracker.pushEvent$default(this.getActivity(), (AnalyticsEvent) new BookingCancellationTrace(BookingTrackingLabel.ACTIVE_BOOKING_FRAGMENT,
                MapsKt.hashMapOf(TuplesKt.to("action", eventName),
                TuplesKt.to("order number", scrapBooking != null ? scrapBooking.getOrderNumber() : null),
                TuplesKt.to("scrap booking", scrapBooking != null ? scrapBooking.toString() : null))), null, 2, null);
    }

    private final void trackBookingCancelled(String orderNumber, String cancelReason, BookingState bookingState) {
        BookingCancelledEvent.CancelSource source;
        // Only the exact string "booking_cancelled" maps to CUSTOMER; any other reason, even one
        // with the same hash, falls through to DCU. For example, "booking_cancelled" gives
        // CUSTOMER, while "driver_no_show" gives DCU. A null cancelReason throws on hashCode.
        switch (cancelReason.hashCode()) {
            // hash of "booking_cancelled"
            case -623095573:
                if (cancelReason.equals("booking_cancelled")) {
                    source = BookingCancelledEvent.CancelSource.CUSTOMER;
                    break;
                }
            default:
                source = BookingCancelledEvent.CancelSource.DCU;
        }

        // Each cancellation is recorded twice: once as a session event with its source, and once
        // as a trace carrying the BookingState name.
        this.analytics.trackSessionEvent(orderNumber, source);
        CompositeAnalyticsTracker.pushEvent$default(this.getActivity(), (AnalyticsEvent) new BookingCancellationTrace(BookingTrackingLabel.ACTIVE_BOOKING_PRESENTER,
                MapsKt.hashMapOf(TuplesKt.to("order number", orderNumber), TuplesKt.to("action", cancelReason),
                TuplesKt.to("booking type", bookingState.name()))), null, 2, null);
    }

    /**
     * Delegates to the ChatComponent config, so the presenter holds no feature state of its own.
     */
    public final boolean isFeatureEnabled(int featureId) {
        return this.permissions.getConfig().isAvailable(featureId);
    }

    private final CompositeAnalyticsTracker getActivity() {
        // Resolves the CompositeAnalyticsTracker from navigation on first use; later calls reuse
        // it.
        return (CompositeAnalyticsTracker) this.tracker.getValue();
    }

    private final OrderChatRepository getChatComponentInstance() {
        // Resolves the OrderChatRepository from permissions on first use; later calls reuse it.
        return (OrderChatRepository) this.chatRepository.getValue();
    }

    /**
     * Static accessors like this let the anonymous classes and lambdas reach private members, with
     * the presenter passed explicitly.
     */
    public static final TripAdviceContext getNavigation$p(BaseActiveBookingPresenter2 $this) {
        return $this.navigation;
    }

    public static final void trackCancellation(BaseActiveBookingPresenter2 $this, String orderNumber, String cancelReason, BookingState bookingState) {
        $this.trackBookingCancelled(orderNumber, cancelReason, bookingState);
    }

    public static final DriverAnalyticsTracker getAnalytics$p(BaseActiveBookingPresenter2 $this) {
        return $this.analytics;
    }

    /**
     * Returns the tracker built from navigation through getActivity, not anything taken from
     * ChatComponent.
     */
    public static final CompositeAnalyticsTracker getChatComponent(BaseActiveBookingPresenter2 $this) {
        return $this.getActivity();
    }

    public static final ChatComponent getPermissions$p(BaseActiveBookingPresenter2 $this) {
        return $this.permissions;
    }
}
