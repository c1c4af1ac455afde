/*
 * Drives an in-app navigation screen for an active booking: it starts guidance through the
 * navigation controller, turns the start result into view states, and streams time-and-distance
 * updates into one of two footer cards. Two fields hold shared state: the retry count for generic
 * start failures, and the card type shown now, which also tags footer analytics events.
 * onResumeNavigation shows the default state only when the feature is enabled, and onDefaultState
 * then subscribes to route updates. Guidance is muted whenever the screen stops.
 */
package dark;

import android.annotation.SuppressLint;

import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.exception.GenericNavigationException;
import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.exception.LocationFailureException;
import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.exception.NavigationException;
import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.exception.NetworkFailureException;
import com.google.android.gms.maps.model.LatLng;

import java.util.concurrent.TimeUnit;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import io.reactivex.functions.Consumer;

public abstract class NavigationPresenter<V extends NavigationScreenView> extends BaseActiveBookingPresenter2<V> {

    private final AppResourceProvider resources;
    private final NavigationController navigationManager;
    private final OrderService navigationStore;
    private final DriverAnalyticsTracker analytics2;

    /**
     * Only ever incremented here, so the limit in canRetry applies for the presenter's whole
     * lifetime.
     */
    private int retryCount;
    /**
     * Null until the first route update picks a card, so footer events sent before then carry the
     * text "null" from String.valueOf.
     */
    private CardType cardType;

    public NavigationPresenter(V view, CourierCancellationApi api, DriverSessionRepository bookingRepository, ChatComponent chatComponent, OrderService navigationStore, DriverAnalyticsTracker analytics, NavigationController navigationManager, AppResourceProvider resources, TripAdviceContext tripAdviceContext) {
        super(view, api, bookingRepository, chatComponent, analytics, tripAdviceContext);

        this.navigationStore = navigationStore;
        // The same tracker also goes to the superclass; this copy serves the events this class
        // sends.
        analytics2 = analytics;
        this.navigationManager = navigationManager;
        this.resources = resources;
    }

    @Override
    public void onStart() {
        super.onStart();
        trackScreenRendered();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mutes spoken guidance when the screen stops, while navigation state in the controller is
        // left alone.
        navigationManager.muteGuidance();
    }

    @Override
    public void trackChatFailure() {
        // Reports the footer SMS button click together with the current navigation info and card
        // type.
        analytics2.trackFooterCardClicked("In App Navigation Sms Button Click", getView().getNavigationInfo().toString(), String.valueOf(cardType));
    }

    @Override
    public void trackCallAction() {
        analytics2.trackFooterCardAction("In App Navigation Call Button Click", getView().getNavigationInfo().toString(), String.valueOf(cardType));
    }

    @Override
    public void trackChatOpened() {
        analytics2.trackFooterCardShown("In App Navigation Chat Button Click", getView().getNavigationInfo().toString(), String.valueOf(cardType));
    }

    /**
     * Delegates the check to the order service, keyed only by the booking's service type.
     */
    public final boolean canHandleState(Booking<?, ?> booking) {
        return navigationStore.isAvailable(booking.getServiceType());
    }

    /**
     * Progress shows before the async start; both callback paths hide it, unless the view is no
     * longer active by then.
     */
    public final void startNavigation(LatLng location, int serviceTypeId) {
        getView().showStartingProgress();

        navigationManager.startNavigation(location, getVehicleCategory(serviceTypeId), new NavigationCallback() {
            @Override
            public void onEtaReady(long etaInSecs) {
                // Callbacks can arrive after the screen has gone, so the view is touched only
                // while it is active.
                if (!getView().isViewActive()) {
                    return;
                }

                // Stores a preference flag under the booking title, then logs the first ETA with
                // it.
                navigationManager.setPreference(getBooking().getTitle(), true);
                analytics2.trackEtaUpdate("In App Navigation Initialized", getBooking().getTitle(), etaInSecs);

                getView().hideStartingProgress();
                getView().onNavigationStarted();
            }

            @Override
            public void onError(NavigationException error) {
                if (!getView().isViewActive()) {
                    return;
                }

                getView().hideStartingProgress();

                // Any NavigationException other than these three types only hides the progress and
                // shows nothing else.
                if (error instanceof LocationFailureException) {
                    getView().showLocationFailure();
                } else if (error instanceof NetworkFailureException) {
                    getView().showNetworkFailure();
                } else if (error instanceof GenericNavigationException) {
                    retryInitialization();
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public final void subscribeToTimeAndDistance() {
        // The subscription is disposed on ON_DESTROY through AutoDispose, so updates may keep
        // arriving after onStop until then.
        navigationManager.observeTimeAndDistance(5, 50)
                .as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object it) {
                        handleRouteUpdate((DistanceTimeModel) it);
                    }

                    public final void handleRouteUpdate(DistanceTimeModel routeInfo) {
                        onRouteUpdate(routeInfo);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object it) {
                        handleError((Throwable) it);
                    }

                    public final void handleError(Throwable e) {
                        DebugUtilsKt.getClassName(NavigationPresenter.this);

                        // Errors are only printed; under the RxJava contract the stream delivers
                        // no further updates after an error.
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Without the default state, onDefaultState is not reached through this path, so no route
     * updates flow.
     */
    public final void onResumeNavigation() {
        // The default state (footer, back and focus buttons, chat) shows only when the feature
        // check passes. Otherwise only the map shows.
        if (isNavigationReady()) {
            getView().showDefaultState();
        }
    }


    /**
     * The footer is in place once the default state shows, so route updates start here.
     */
    public final void onDefaultState() {
        subscribeToTimeAndDistance();
    }

    public final void onExternalNavigation() {
        analytics2.trackEventNamed("In App Navigation External Navigation Click");
    }

    public final void onBackClicked() {
        analytics2.trackScreenEvent("In App Navigation Back Button Click", getView().getNavigationInfo().toString());
    }

    public final void onReorientClicked() {
        analytics2.trackScreenView("In App Navigation Re Orient Button Click", getView().getNavigationInfo().toString());
    }

    public final void onOverviewClicked() {
        analytics2.trackScreenAction("In App Navigation Overview Button Click", getView().getNavigationInfo().toString());
    }

    public final void onNavigationError(NavigationErrorType error) {
        analytics2.trackErrorCard("In App Navigation Error", error.toString());
    }

    public final void onErrorRetryClicked() {
        analytics2.trackEventNamed("In App Navigation Error Retry Click");
    }

    /**
     * For example, the GO_CAR_XTRA id gives FOUR_WHEELER; any other id, including one that matches
     * no listed type, gives TWO_WHEELER.
     */
    private VehicleType getVehicleCategory(int serviceTypeId) {
        if (serviceTypeId == ServiceType.GO_CAR.getType() ||
                serviceTypeId == ServiceType.GO_CAR_BIRD.getType() ||
                serviceTypeId == ServiceType.GO_CAR_XTRA.getType() ||
                serviceTypeId == ServiceType.GO_CAR_SG.getType()) {

            return VehicleType.FOUR_WHEELER;
        } else {
            return VehicleType.TWO_WHEELER;
        }
    }

    private boolean isNavigationReady() {
        return navigationManager.isFeatureEnabled();
    }

    /**
     * With the count at 0 or 1 the prompt shows and the count rises; the third generic failure and
     * every later one shows the dialog.
     */
    private void retryInitialization() {
        if (canRetry()) {
            getView().showRetryPrompt();
            incrementRetryCount();
        } else {
            getView().showRetryDialog();
        }
    }

    private int incrementRetryCount() {
        // Post-increment returns the old value, which the caller ignores.
        return retryCount++;
    }

    // Generic failures offer a retry prompt at most twice before the retry dialog.
    private boolean canRetry() {
        return retryCount < 2;
    }

    /**
     * A null update is dropped; within the controller's threshold the action card shows, otherwise
     * the route details card shows with fresh text.
     */
    private void onRouteUpdate(DistanceTimeModel routeInfo) {
        if (routeInfo == null) return;
        if (shouldUpdateRoute(routeInfo)) {
            showActionCard();
        } else {
            showRouteDetailsCard(routeInfo);
        }
    }

    private void showActionCard() {
        // The cardType guard keeps the view from re-showing a card that is already up on every
        // update.
        if (!isActionCardShown()) {
            getView().showActionCardView();
            cardType = CardType.ACTION_CARD;
        }
    }

    private void showRouteDetailsCard(DistanceTimeModel routeInfo) {
        if (!isRouteDetailsCardShown()) {
            getView().showRouteDetailsView();
            cardType = CardType.ROUTE_DETAILS_CARD;
        }

        // Runs on every update, even when the card is already shown, so the distance and time text
        // stays current.
        showRouteDetails(routeInfo);
    }

    private boolean isActionCardShown() {
        return cardType == CardType.ACTION_CARD;
    }

    private boolean isRouteDetailsCardShown() {
        return cardType == CardType.ROUTE_DETAILS_CARD;
    }

    private void showRouteDetails(DistanceTimeModel routeInfo) {
        getView().logEvent(formatDistance(routeInfo.getDistanceInMetres()), formatDuration(routeInfo.getTimeInSecs()));
    }

    private boolean shouldUpdateRoute(DistanceTimeModel routeInfo) {
        return navigationManager.isWithinThreshold(routeInfo);
    }

    /**
     * 850 m gives the metre text with 850; 2600 m gives 2.6 km, which is truncated to 2 for the
     * kilometre text; exactly 1000 m already uses kilometres.
     */
    private String formatDistance(int meters) {
        float km = meters / 1000f;
        return km < 1 ?
                resources.getString(R.string.rg_qw_navigation_card_distance_meters_text, meters) :
                resources.getString(R.string.rg_qw_navigation_card_distance_kilometers_text, (int) km);
    }

    private String formatDuration(long durationInSecs) {
        // The hour check is strict: 3600 s gives 60 minutes, while 5400 s gives 1 hour. 45 s uses
        // the seconds text, and 60 s gives 1 minute.
        return durationInSecs > TimeUnit.HOURS.toSeconds(1) ?
                resources.getString(R.string.rg_qw_navigation_card_duration_hours_text, TimeUnit.SECONDS.toHours(durationInSecs)) :
                durationInSecs < TimeUnit.MINUTES.toSeconds(1) ?
                        resources.getString(R.string.rg_qw_navigation_card_duration_seconds_text, durationInSecs) :
                        resources.getString(R.string.rg_qw_navigation_card_duration_minutes_text, TimeUnit.SECONDS.toMinutes(durationInSecs));
    }

    private void trackScreenRendered() {
        // Called from onStart, so a render event is logged on each start, not just once.
        analytics2.trackOrderTimestamp("In App Navigation Screen Rendered", getBooking().getTitle());
    }
}
