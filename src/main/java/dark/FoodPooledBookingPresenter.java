/*
 * Drives a pooled food booking screen. It builds price line items, loads badges on the io
 * scheduler, and on refresh removes the booking from the active-booking source and cancels its
 * request. On either outcome it observes all bookings and routes the screen to the state that
 * bookingStateUsecase derives from them. bookingModel is fixed at construction and feeds the order
 * number, bid type and analytics. Every subscription is disposed at ON_DESTROY through
 * AutoDispose. Typical flow: refreshBooking -> fetchActiveBooking -> onAbsFetchSuccess or
 * onAbsFetchError -> observeAllBookings.
 */
package dark;

import com.obvaria.driver.network.NetworkError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.lifecycle.Lifecycle;
import kotlin.collections.CollectionsKt;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;

public final class FoodPooledBookingPresenter extends BookingPresenter<FoodPooledBookingView> {

    private final FoodPooledBookingView presenterView;

    private final DriverAnalyticsTracker analytics;

    private final BookingDetailsModel bookingModel;

    private final ConversationViewModel featureConfig;

    private final InputTypeProvider schedulerProvider;

    private final AppResourceProvider stringResolver;

    private final FeatureToggles featureToggles;

    private final IncomeItemsProvider foodBadgesUsecase;

    private final ActiveBookingSource multiActiveBookingUsecase;

    private final BidDataSource bookingHandler;

    private final BookingStateUsecase bookingStateUsecase;

    private final BookingStateRouter bookingFlowRouter;

    /**
     * Returns null when the feature flag is off or cashPayable is null. Otherwise it returns one
     * item with a resource label and the formatted amount; for example, cashPayable 5000.0 gives
     * an item valued CurrencyFormatter.format(5000.0, true).
     */
    private final BidPriceLineItem buildGoFoodCashLineItem(BookingDetailsModel booking) {
        if (!isFoodGobizCashEnabled()) {
            return null;
        }
        Double cashPayable = booking.getCashPayable();
        if (cashPayable != null) {
            double doubleValue = cashPayable.doubleValue();
            return new BidPriceLineItem(this.stringResolver.getString(2131887489), CurrencyFormatter.format(Double.valueOf(doubleValue), true));
        }
        return null;
    }

    /**
     * Always returns a one-item list. The label is a resource format string filled with the
     * localized price label for the current locale and the payment method label, and the value is
     * the formatted total earning.
     */
    private final List<BidPriceLineItem> buildEarningsLineItems(BookingDetailsModel booking) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string = this.stringResolver.getString(2131887066);
        Object[] objArr = {getLocalizedPriceLabel(LocaleManager.INSTANCE.loadLocale()), getPaymentMethodLabel()};
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        return CollectionsKt.listOf(new BidPriceLineItem(format, CurrencyFormatter.format(Double.valueOf(booking.getTotalEarning()), true)));
    }

    public FoodPooledBookingPresenter(FoodPooledBookingView presenterView, DriverAnalyticsTracker analytics, BookingDetailsModel bookingModel, ConversationViewModel featureConfig, InputTypeProvider schedulerProvider, AppResourceProvider stringResolver, FeatureToggles featureToggles, IncomeItemsProvider foodBadgesUsecase, ActiveBookingSource multiActiveBookingUsecase, BidDataSource bookingHandler, BookingStateUsecase bookingStateUsecase, BidStateMachine bidStateMachine, ServiceTypeProvider serviceTypeProvider, Cleanable bookingCache, BidManager bidManager, ChatComponent chatComponent, Timestamped timestamped, BookingStateRouter bookingFlowRouter) {
        // The superclass gets most collaborators. The fields below keep the ones this class also
        // uses directly.
        super(presenterView, bookingHandler, bidManager, analytics, bookingModel, bookingCache, featureConfig, chatComponent, timestamped, bidStateMachine, featureToggles, serviceTypeProvider);
        this.presenterView = presenterView;
        this.analytics = analytics;
        this.bookingModel = bookingModel;
        this.featureConfig = featureConfig;
        this.schedulerProvider = schedulerProvider;
        this.stringResolver = stringResolver;
        this.featureToggles = featureToggles;
        this.foodBadgesUsecase = foodBadgesUsecase;
        this.multiActiveBookingUsecase = multiActiveBookingUsecase;
        this.bookingHandler = bookingHandler;
        this.bookingStateUsecase = bookingStateUsecase;
        this.bookingFlowRouter = bookingFlowRouter;
    }

    @Override
    public String getFallbackPriceLabel() {
        // Read from the view's resources on each call, not cached.
        String string = getView().getResources().getString(2131887456);
        return string;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // The actions are hidden when the booking model reports dynamic surge enabled.
        if (isBookingActive()) {
            this.presenterView.hideBookingActions();
        }
    }

    public final void refreshBooking() {
        // The actions are shown again before the fetch starts.
        getView().showBookingActions();
        fetchActiveBooking();
    }

    /**
     * Closes the optional bid view if needed, logs the success event, shows the order number, then
     * starts routing from the booking list.
     */
    private final void onAbsFetchSuccess() {
        hideOptionalBidState();
        this.analytics.sendBidErrorEvent("Booking ABS Fetch Success", this.bookingModel);
        getView().showMessage(this.bookingModel.getOrderNumber());
        observeAllBookings();
    }

    private final void onAbsFetchError(Throwable error) {
        hideOptionalBidState();
        getView().onRetry();
        // The error is passed to analytics only when it is a NetworkError; any other throwable is
        // logged with null.
        this.analytics.sendBidErrorEvent("Booking ABS Fetch Error", this.bookingModel, (NetworkError) (!(error instanceof NetworkError) ? null : error));
        observeAllBookings();
        // Reported as a new Throwable that carries only the message text, not the original stack
        // trace.
        ErrorReporter2.report(new Throwable("Unable to accept booking: " + error.getMessage()));
    }

    @Override
    public void fetchActiveBooking() {
        // The state becomes FETCH_ABS on subscribe. Because doOnComplete sits before observeOn,
        // the booking request is cancelled on the upstream thread before the UI callbacks run.
        // doFinally calls dispatch() on completion, error or dispose.
        Completable observeOn = this.multiActiveBookingUsecase.removeBooking(this.bookingModel.getOrderNumber()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
                FoodPooledBookingPresenter.this.setState(BookingPresenter.BookingState.FETCH_ABS);
            }
        }).doFinally(new Action() {
            @Override
            public void run() {
                FoodPooledBookingPresenter.this.dispatch();
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() {
                FoodPooledBookingPresenter.this.bookingHandler.cancelBookingRequest(FoodPooledBookingPresenter.this.bookingModel.getOrderNumber());
            }
        }).observeOn(this.schedulerProvider.ui());
        // The subscription is tied to the ON_DESTROY scope, so neither callback runs after the
        // screen is destroyed.
        Object obj = observeOn.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        ((CompletableSubscribeProxy) obj).subscribe(new Action() {
            @Override
            public void run() {
                FoodPooledBookingPresenter.this.onAbsFetchSuccess();
            }
        }, new Consumer() {
            @Override
            public void accept(Object error) {
                FoodPooledBookingPresenter.this.onAbsFetchError((Throwable) error);
            }
        });
    }

    @Override
    public void close() {
        hideOptionalBidState();
        // For an optional pooled bid it routes from the booking list; otherwise it shows the
        // loader. dispatch() runs in both cases.
        if (!isOptionalPooledBid()) {
            getView().showLoader();
        } else {
            observeAllBookings();
        }
        dispatch();
    }

    /**
     * Each call adds another subscription, which lives until ON_DESTROY. Each emitted booking list
     * is reduced to one Booking by bookingStateUsecase, and the router receives that booking's
     * built state, title and service type.
     */
    public final void observeAllBookings() {
        Observable observeOn = this.multiActiveBookingUsecase.observeAllBookings().map(new Function() {
            @Override
            public Object apply(Object bookings) {
                return FoodPooledBookingPresenter.this.bookingStateUsecase.invoke((List) bookings);
            }
        }).observeOn(this.schedulerProvider.ui());
        Object as = observeOn.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        ((ObservableSubscribeProxy) as).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                Booking<?, ?> booking = (Booking<?, ?>) value;
                FoodPooledBookingPresenter.this.bookingFlowRouter.routeState(booking.build(), booking.getTitle(), booking.getServiceType());
            }
        }, new Consumer() {
            @Override
            public void accept(Object error) {
                // On any stream error it routes to the UNKNOWN shopping step with an empty title
                // and the GO_FOOD service type, then reports the error.
                FoodPooledBookingPresenter.this.bookingFlowRouter.routeState(ShoppingBooking.ShoppingStep.UNKNOWN, "", ServiceType.GO_FOOD.getType());
                ErrorReporter2.report((Throwable) error);
            }
        });
    }

    /**
     * The estimated price line always comes first. Only when total earning is above 0 does it
     * append the optional cash line and then the earnings line. For example, earning 0 gives 1
     * item, while earning 20000 with the flag on and cashPayable 5000 gives 3.
     */
    public final List<BidPriceLineItem> buildBookingLineItems(BookingDetailsModel booking) {
        ArrayList<BidPriceLineItem> arrayList = new ArrayList<>();
        arrayList.add(new BidPriceLineItem(this.stringResolver.getString(2131887500), CurrencyFormatter.format(Double.valueOf(booking.getEstimatedPrice()), true)));
        if (booking.getTotalEarning() > 0) {
            BidPriceLineItem buildGoFoodCashLineItem = buildGoFoodCashLineItem(booking);
            if (buildGoFoodCashLineItem != null) {
                arrayList.add(buildGoFoodCashLineItem);
            }
            arrayList.addAll(buildEarningsLineItems(booking));
        }
        return arrayList;
    }

    public final void loadDynamicBadges(BookingDetailsModel booking) {
        loadFoodBadges(booking);
    }

    public final boolean isBookingActive() {
        return this.bookingModel.isDynamicSurgeEnabled();
    }

    public final void logDynamicBadgeStatus(String eventName, boolean status) {
        // The event name is fixed. The caller's eventName and status go in as attributes with the
        // order number.
        this.analytics.trackBadgeLoad("Dynamic Badge Load Status", this.bookingModel.getOrderNumber(), eventName, status);
    }

    public final void showIncomeAmount(BookingDetailsModel booking) {
        // The income text is shown only when the pooling sequence number is above 0; for example,
        // 2 fills the resource format string with 2.
        if (hasPositiveBidAmount(booking)) {
            FoodPooledBookingView foodPooledBookingView = this.presenterView;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String string = this.stringResolver.getString(2131887059);
            Object[] objArr = {booking.getPoolingSequenceNumber()};
            String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
            foodPooledBookingView.showIncome(format);
        }
    }

    public final void showBidTypeActions(BookingDetailsModel booking) {
        // Compulsory pooled and auto-bid optional pooled bookings take the first branch
        // (hideLoading, then showLoading). Every other bid type, including null, shows the
        // optional bid state.
        ConditionalActionsKt.runIfElse(booking.getDerivedBidType() == BidType.CompulsoryPooledBidType || booking.getDerivedBidType() == BidType.AutoBidOptionalPooledType, new Function0() {
            @Override
            public Object invoke() {
                FoodPooledBookingPresenter.this.getView().hideLoading();
                FoodPooledBookingPresenter.this.getView().showLoading();
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                FoodPooledBookingPresenter.this.getView().showOptionalBidState();
                return Unit.INSTANCE;
            }
        });
    }

    private final void loadFoodBadges(BookingDetailsModel booking) {
        // Badges are fetched on the io scheduler and delivered on the UI scheduler. Disposal is
        // tied to the view's own ON_DESTROY event rather than scopeForEvent.
        Single<List<BadgeModel>> observeOn = this.foodBadgesUsecase.fetchIncomeItems(booking).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui());
        Object as = observeOn.as(AutoDispose.autoDisposable(this.presenterView.observeEvent(Lifecycle.Event.ON_DESTROY)));
        ((SingleSubscribeProxy) as).subscribe(new Consumer() {
            @Override
            public void accept(Object badges) {
                FoodPooledBookingView foodPooledBookingView = FoodPooledBookingPresenter.this.presenterView;
                foodPooledBookingView.showBadges((List<? extends BadgeModel>) badges);
            }
        }, ErrorLogger.INSTANCE);
    }

    private final boolean isFoodGobizCashEnabled() {
        // Defaults to false when the flag cannot be read as set.
        return this.featureConfig.readBoolean("feature_food_gobiz_cash", false);
    }

    private final boolean hasPositiveBidAmount(BookingDetailsModel booking) {
        return booking.getPoolingSequenceNumber() > 0;
    }

    private final void hideOptionalBidState() {
        // Only OptionalPooledBidType closes the view. The other bid types leave it as it is.
        if (this.bookingModel.getDerivedBidType() == BidType.OptionalPooledBidType) {
            getView().onClose();
        }
    }

    private final boolean isOptionalPooledBid() {
        return this.bookingModel.getDerivedBidType() == BidType.OptionalPooledBidType;
    }
}
