/*
 * Presents the pickup step of navigation. Before the action card is shown it asks the
 * GeofenceValidator whether pickup is allowed for the booking's title, and if not it first gives
 * the view a yes/no confirmation. Both answers are tracked with the pickup distance, and only yes
 * continues to showActionCard, whose default body records the in-app navigation pickup button
 * click.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class PickupNavigationPresenter<V extends PickupNavigationView> extends NavigationPresenter<V> {
    private final GeofenceValidator navigationPolicy;
    private final DriverAnalyticsTracker analytics;

    /**
     * These static accessors let the confirmation lambdas reach the booking, the validator and the
     * tracker.
     */
    public static final Booking getStateOf(PickupNavigationPresenter $this) {
        return $this.getBooking();
    }

    public static final GeofenceValidator getModelOf(PickupNavigationPresenter $this) {
        return $this.navigationPolicy;
    }

    public static final DriverAnalyticsTracker getTrackerOf(PickupNavigationPresenter $this) {
        return $this.analytics;
    }

    public PickupNavigationPresenter(V view, CourierCancellationApi cancellationApiService, DriverSessionRepository bookingRepository, ChatComponent chatComponent, GeofenceValidator navigationPolicy, OrderService orderService, DriverAnalyticsTracker analytics, NavigationController mapNavigator, AppResourceProvider resourceProvider, TripAdviceContext tripAdviceContext) {
        // navigationPolicy isn't passed to the superclass, so only this class consults it;
        // analytics goes to the superclass and is also kept here.
        super(view, cancellationApiService, bookingRepository, chatComponent, orderService, analytics, mapNavigator, resourceProvider, tripAdviceContext);
        this.navigationPolicy = navigationPolicy;
        this.analytics = analytics;
    }

    public void retryInitialization() {
        canRetry();
    }

    /**
     * Returns nothing: it either shows the action card at once or defers it to the confirmation's
     * positive answer.
     */
    public final void isNavigationReady() {
        if (this.navigationPolicy.isPickupAllowed(getBooking().getTitle())) {
            showActionCard();
        } else {
            showNavigationConfirmation(() -> {
                showActionCard();
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Overridable; the default only records the click event through retryInitialization.
     */
    public void showActionCard() {
        retryInitialization();
    }

    // Both callbacks track the driver's answer; only the positive one continues with onConfirm.
    private final void showNavigationConfirmation(Function0<Unit> onConfirm) {
        ((PickupNavigationView) getView()).setCallbacks(() -> {
            // onConfirm runs before the YES event is recorded.
            onConfirm.invoke();
            getTrackerOf(this).trackGeofenceCard(ActionChoice.YES, NavigationStepType.NAVIGATION, getStateOf(this).getTitle(), getStateOf(this).getServiceType(), getModelOf(this).getPickupDistance(getStateOf(this).getTitle()));
            return Unit.INSTANCE;
        }, () -> {
            getTrackerOf(this).trackGeofenceCard(ActionChoice.NO, NavigationStepType.NAVIGATION, getStateOf(this).getTitle(), getStateOf(this).getServiceType(), getModelOf(this).getPickupDistance(getStateOf(this).getTitle()));
            return Unit.INSTANCE;
        });
    }

    private final void canRetry() {
        // Records the click event together with the booking title.
        this.analytics.trackOrderIdEvent("In App Navigation Pickup Button Click", getBooking().getTitle());
    }
}
