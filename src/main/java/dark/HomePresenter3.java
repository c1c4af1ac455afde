/*
 * Presenter for a driver home screen that turns map, heatmap, performance and message events into
 * calls on its RideView. A map location sends a route request through mapController with
 * heatmapLoader, and heatmapLoader reports back through responseCallback. That callback updates
 * the view and the onboarding state held by homeInteractor. The presenter also runs a heatmap tick
 * stream while riding and, after a delay, polls performance stats, storing the bids-sent count as
 * the baseline for the next poll. Nudge messages and fetched card ids are kept in the public
 * messages and names lists and are posted as tracking events on the EventBus. Web and deep-link
 * URLs are routed to view methods by prefix.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import rx.Observable;
import org.greenrobot.eventbus.EventBus;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class HomePresenter3 extends BasePresenter6<RideView> {
    private final FirebaseConfigService remoteConfig;
    private final AnalyticsEvents logger;
    private final RouteFetcher mapController;
    private final OnBoardingPreferences homeInteractor;
    private final VehicleTypeHelper sessionStore;
    private final RetryScheduler heatmapRepository;
    private PerformanceStorage performanceMonitor;
    private DriverPreferencesService locationState;
    private HeatmapPreferences heatmapState;
    private final PerformanceService2 performanceTracker;
    private EventBus eventBus;
    private NudgeMessageRepository messageRepository;
    private DriverProfilePrefs appPrefs;
    /**
     * Replaced wholesale by replaceMessages whenever messages are refreshed or arrive on the bus;
     * processMessages posts one tracking event per entry's image URL.
     */
    public List<NudgeMessage> messages = new ArrayList<>();
    /**
     * Card ids from the last successful card response, rebuilt in response order by updateNames
     * and posted as tracking events by processMessages.
     */
    public List<String> names = new ArrayList<>();
    /**
     * Card-feed subscription created by fetchMessages; stays null until that method subscribes,
     * which is why unsubscribeData null-checks it.
     */
    private Subscription dataSubscription;
    /**
     * Heatmap tick subscription; subscribeHeatmap asks heatmapRepository whether it is inactive or
     * active before creating or cancelling it, so a repeated call while it is live does not
     * subscribe twice.
     */
    private Subscription heatmapSubscription;
    /**
     * Observer handed to mapController.fetchRoute; it wraps responseCallback, so every route
     * response ends in one of the callback methods below.
     */
    private HeatmapResponseObserver heatmapLoader;
    /**
     * Receives heatmap request outcomes. Every error path logs HeatmapJsonException with a tag
     * whose suffix depends on the vehicle, e.g. "DAR:HomePresenter:EmptyHeatmapDataForBike" for a
     * bike session and the bare prefix otherwise.
     */
    private HeatmapCallback responseCallback = new HeatmapCallback() {
        final String tagPrefix = "DAR:HomePresenter:EmptyHeatmapDataFor";

        // Shows the body first, then reloadData decides between finishing onboarding through
        // initView and showing an error.
        @Override
        public void onSuccess(ResponseBody body) {
            getView().showResponse(body);
            reloadData();
        }

        @Override
        public void onFirstError(String s) {
            String tag = tagPrefix + (sessionStore.isBike() ? "Bike" : "");
            logger.track("HeatmapJsonException", tag, s);
            // The view is sent back only when the heatmap has not yet been marked shown; if it was
            // already shown, a first error is just logged.
            if (!heatmapState.isHeatmapShown()) {
                heatmapState.setHeatmapShown(false);
                // The callback may run after the view has detached, so the view is used only when
                // getView returns non-null.
                if (getView() != null) {
                    getView().onViewStarted();
                    getView().navigateBack();
                }
            }
        }

        @Override
        public void onFinalError(String s) {
            String tag = tagPrefix + (sessionStore.isBike() ? "Bike" : "");
            logger.track("HeatmapJsonException", tag, s);
            // Unlike a first error, a final error clears the shown flag unconditionally, then
            // restarts and refreshes the view instead of navigating back.
            heatmapState.setHeatmapShown(false);
            if (getView() != null) {
                getView().onViewStarted();
                getView().refresh();
            }
        }

        @Override
        public void onRetryError(String s) {
            String tag = tagPrefix + (sessionStore.isBike() ? "Bike" : "");
            logger.track("HeatmapJsonException", tag, s);
        }
    };
    /**
     * Static, so the two counters are shared by every presenter instance; each update takes a sum
     * modulo 128, keeping them in 0..127 from their starts of 0 and 1.
     */
    private static int dummyCounterA = 0;
    private static int dummyCounterB = 1;
    private static char[] encodedTable = { };
    private static long encodedKey = 8662696756348795656L;

    public HomePresenter3(FirebaseConfigService remoteConfig, AnalyticsEvents logger, RouteFetcher mapController, OnBoardingPreferences homeInteractor, VehicleTypeHelper sessionStore, RetryScheduler heatmapRepository, HeatmapPreferences heatmapState, PerformanceService2 performanceTracker, EventBus eventBus, NudgeMessageRepository messageRepository, PerformanceStorage performanceMonitor, DriverPreferencesService locationState, DriverProfilePrefs appPrefs) {
        this.remoteConfig = remoteConfig;
        this.logger = logger;
        this.mapController = mapController;
        this.homeInteractor = homeInteractor;
        this.sessionStore = sessionStore;
        this.heatmapRepository = heatmapRepository;
        this.performanceMonitor = performanceMonitor;
        this.locationState = locationState;
        // heatmapLoader is built before the heatmapState field is assigned, but it receives the
        // constructor argument, so both refer to the same preferences object.
        this.heatmapLoader = new HeatmapResponseObserver(responseCallback, heatmapState, remoteConfig);
        this.heatmapState = heatmapState;
        this.performanceTracker = performanceTracker;
        this.eventBus = eventBus;
        this.messageRepository = messageRepository;
        this.appPrefs = appPrefs;
    }

    /**
     * Three-way branch on view state: a view that is not enabled gets showProgress, an enabled but
     * invisible view gets onRetry, and an enabled visible view gets hideContent.
     */
    public void checkAndLoad() {
        boolean loading;
        try {
            loading = getView().isEnabled();
        } catch (Exception e) {
            throw e;
        }
        if (!loading) {
            int i = dummyCounterA + 107;
            dummyCounterB = i % 128;
            getView().showProgress();
            if (i % 2 == 0) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else if (!getView().isVisible()) {
            getView().onRetry();
        } else {
            getView().hideContent();
            dummyCounterA = (dummyCounterB + 27) % 128;
            if ((dummyCounterB + 27) % 2 != 0) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        }
    }

    /**
     * Resets the onboarding state before dismissing the view; reloadData calls this both when the
     * heatmap is disabled and when onboarding is already completed.
     */
    public void initView() {
        dummyCounterB = (dummyCounterA + 59) % 128;
        if ((dummyCounterA + 59) % 2 == 0) {
            try {
                this.homeInteractor.reset();
                getView().dismiss();
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            try {
                this.homeInteractor.reset();
                getView().dismiss();
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Early return only when optimal mode equals 1 and the driver state is false; for example,
     * mode 0 with driver state false still reaches the truck check and may fetch a route.
     */
    public void onMapLocation(LatLng latLng) {
        boolean isOptimalMode = this.locationState.getOptimalMode() == 1;
        try {
            if (isOptimalMode) {
                dummyCounterB = (dummyCounterA + 111) % 128;
            }
            if (!this.locationState.getDriverState().booleanValue()) {
                dummyCounterA = (dummyCounterB + 17) % 128;
                if (isOptimalMode) {
                    return;
                }
            }
            // Truck vehicles never trigger a route or heatmap fetch, so heatmapLoader gets no
            // response for them.
            if (!appPrefs.isTruckVehicle()) {
                mapController.fetchRoute(latLng, heatmapLoader);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Decision table: heatmap disabled gives initView, heatmap enabled with onboarding completed
     * gives initView, and heatmap enabled with onboarding incomplete gives showError.
     */
    void reloadData() {
        dummyCounterA = (dummyCounterB + 121) % 128;
        if (!remoteConfig.isHeatmapEnabled()) {
            try {
                initView();
            } catch (Throwable th2) {
                throw th2;
            }
        } else if (homeInteractor.isCompleted()) {
            initView();
        } else {
            dummyCounterB = (dummyCounterA + 7) % 128;
            getView().showError();
        }
    }

    /**
     * Each value from the scheduled stream clears the view's items; errors and completion are
     * ignored, so a failed stream just stops clearing.
     */
    public void subscribeHeatmap(boolean isRiding) {
        Subscriber<Long> subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                onTick(aLong);
            }

            public void onTick(Long tick) {
                getView().clearItems();
            }
        };
        // Starts the stream only when the heatmap is enabled and the driver is riding and no live
        // subscription exists; otherwise it falls through to cancellation.
        if (remoteConfig.isHeatmapEnabled() && isRiding) {
            if (!this.heatmapRepository.isInactive(this.heatmapSubscription)) {
                return;
            }
            dummyCounterA = (dummyCounterB + 105) % 128;
            if ((dummyCounterB + 105) % 2 == 0) {
                this.heatmapSubscription = this.heatmapRepository.scheduleRetry().subscribe(subscriber);
            } else {
                this.heatmapSubscription = this.heatmapRepository.scheduleRetry().subscribe(subscriber);
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            dummyCounterB = (dummyCounterA + 11) % 128;
            return;
        }
        // Not riding, or heatmap disabled: any live tick subscription is cancelled, and a call
        // with nothing active does nothing.
        if (this.heatmapRepository.isActive(this.heatmapSubscription)) {
            dummyCounterA = (dummyCounterB + 117) % 128;
            if ((dummyCounterB + 117) % 2 != 0) {
                this.heatmapSubscription.unsubscribe();
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th2) {
                    throw th2;
                }
            } else {
                this.heatmapSubscription.unsubscribe();
            }
        }
    }

    /**
     * Passes the booking straight to the view to display.
     */
    public void onDriverAction(ShipmentBooking orderInfo) {
        dummyCounterB = (dummyCounterA + 117) % 128;
        if ((dummyCounterA + 117) % 2 == 0) {
            try {
                getView().showRide(orderInfo);
                int crash = 86 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            try {
                getView().showRide(orderInfo);
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Only hides the view's progress indicator.
     */
    public void onRefreshRequested() {
        dummyCounterB = (dummyCounterA + 121) % 128;
        int i = (dummyCounterA + 121) % 2;
        getView().hideProgress();
        dummyCounterA = (dummyCounterB + 75) % 128;
        if ((dummyCounterB + 75) % 2 != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Does nothing unless the remote refresh flag is on. Otherwise a one-shot timer fires once
     * after REFRESH_TIMER milliseconds on the computation scheduler and hands off to the main
     * thread, where startPolling begins with POLLING_TIME. For example, 5000 starts polling about
     * five seconds later.
     */
    public void scheduleRefresh(int REFRESH_TIMER, final int POLLING_TIME) {
        boolean isRefresh;
        dummyCounterB = (dummyCounterA + 123) % 128;
        if ((dummyCounterA + 123) % 2 == 0) {
            isRefresh = this.remoteConfig.isRefreshEnabled();
            try {
                int crash = 80 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            try {
                isRefresh = this.remoteConfig.isRefreshEnabled();
            } catch (Exception e) {
                throw e;
            }
        }
        if (!isRefresh) {
            dummyCounterB = (dummyCounterA + 53) % 128;
            if ((dummyCounterA + 53) % 2 == 0) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        Observable.timer(REFRESH_TIMER, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
            @Override
            public void call(Object aLong) {
                onTick((Long) aLong);
            }

            public void onTick(Long tick) {
                startPolling(POLLING_TIME);
            }
        });
    }

    /**
     * Reads the last stored bids-sent count and gives that same baseline to both the filter and
     * the predicate, so each poll is judged against the value saved by the previous successful
     * poll.
     */
    private void startPolling(int POLLING_TIME) {
        int lastBooking = this.performanceMonitor.getLastKnownBookingsSent();
        // The retry helper receives POLLING_TIME in milliseconds. An error shows the empty state,
        // and a success goes to handleStats on this presenter's view.
        addSubscription(this.performanceTracker.fetchPerformanceStats(new ObservableRetryWithDelay(POLLING_TIME, 2, TimeUnit.MILLISECONDS), new BookingIdFilter(lastBooking), new BookingIdPredicate(lastBooking), new ResultCallback3<PerformanceStats>() {
            @Override
            public void onError(String error) {
                getView().showEmpty();
            }

            @Override
            public void onSuccess(PerformanceStats performanceStats) {
                handleStats(performanceStats);
            }

            public void handleStats(PerformanceStats p) {
                // A bids-sent value of exactly 1 first clears today's point and the acceptance
                // rate; for example, 1 clears them and stores 1, while 4 just stores 4.
                if (p.bidsSent.intValue() == 1) {
                    resetTimer();
                }
                // Stored after the check, so the next startPolling uses this value as its
                // baseline.
                performanceMonitor.setLastKnownBookingsSent(p.bidsSent.intValue());
                getView().showFare(p);
            }
        }));
        dummyCounterA = (dummyCounterB + 1) % 128;
        if ((dummyCounterB + 1) % 2 != 0) {
            try {
                int crash = 33 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Clears the stored today's point and acceptance rate; the only caller in this class is
     * handleStats, when bids sent is 1.
     */
    private void resetTimer() {
        dummyCounterA = (dummyCounterB + 79) % 128;
        this.performanceMonitor.clearTodayPoint();
        this.performanceMonitor.clearAcceptanceRate();
        dummyCounterB = (dummyCounterA + 69) % 128;
    }

    /**
     * Posts a FormValues event labelled "Performa" that carries the acceptance rate and today's
     * point, each converted with String.valueOf.
     */
    public void logPerformance(PerformanceStats p) {
        try {
            this.eventBus.post(new FormValues(new CardConversionRequest(
                    "Performa",
                    String.valueOf(p.acceptanceRate),
                    String.valueOf(p.todaysPoint))));
        } catch (Exception e) {
            throw e;
        }
        dummyCounterA = (dummyCounterB + 119) % 128;
    }

    /**
     * Posts tracking events in a fixed order: each message's image URL, then "Performa" if the
     * view is ready, then each stored card id. Empty lists just skip their part.
     */
    public void processMessages() {
        for (NudgeMessage message : this.messages) {
            dummyCounterB = (dummyCounterA + 21) % 128;
            trackEvent(message.getImageUrl());
        }
        if (getView().isReady()) {
            trackEvent("Performa");
        }
        for (String name : this.names) {
            dummyCounterB = (dummyCounterA + 99) % 128;
            if ((dummyCounterA + 99) % 2 == 0) {
                trackEvent(name);
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                trackEvent(name);
            }
        }
    }

    /**
     * Takes the list returned by clearExpired, makes it the current message list, processes
     * dismissed entries, then hands it to the view.
     */
    public void refreshMessages() {
        dummyCounterB = (dummyCounterA + 113) % 128;
        if ((dummyCounterA + 113) % 2 == 0) {
            try {
                List<NudgeMessage> nudgeMessages = this.messageRepository.clearExpired();
                replaceMessages(nudgeMessages);
                processNewMessages(nudgeMessages);
                getView().showItemsWithFlag(nudgeMessages, true);
            } catch (Exception e) {
                throw e;
            }
        } else {
            List<NudgeMessage> nudgeMessages = this.messageRepository.clearExpired();
            replaceMessages(nudgeMessages);
            processNewMessages(nudgeMessages);
            getView().showItemsWithFlag(nudgeMessages, false);
        }
        dummyCounterB = (dummyCounterA + 45) % 128;
        if ((dummyCounterA + 45) % 2 == 0) {
            try {
                int crash = 58 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * EventBus delivers this on the main thread and only while the presenter is registered. The
     * view is updated before the stored list is replaced and dismissed entries are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(List<NudgeMessage> nudgeMessages) {
        dummyCounterB = (dummyCounterA + 81) % 128;
        int i = (dummyCounterA + 81) % 2;
        getView().showItemsWithFlag(nudgeMessages, true);
        replaceMessages(nudgeMessages);
        processNewMessages(nudgeMessages);
        dummyCounterB = (dummyCounterA + 93) % 128;
        if ((dummyCounterA + 93) % 2 != 0) {
            return;
        }
        try {
            int crash = 50 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Flags the message with the OLD_MESSAGE value and deletes it from the repository; it is still
     * held in messages until the next replacement.
     */
    private void markMessageOld(NudgeMessage nudgeMessage) {
        dummyCounterA = (dummyCounterB + 9) % 128;
        nudgeMessage.setDismissed(NudgeMessage.OLD_MESSAGE.booleanValue());
        this.messageRepository.deleteMessage(nudgeMessage);
        dummyCounterB = (dummyCounterA + 115) % 128;
        int i = (dummyCounterA + 115) % 2;
    }

    /**
     * Posts a FormValues event whose CardConversionRequest carries s as the card id;
     * processNewMessages passes a message's image URL here.
     */
    public void openUrl(String s) {
        CardConversionRequest msgType = new CardConversionRequest.Builder().setCardId(s).build();
        this.eventBus.post(new FormValues(msgType));
        dummyCounterB = (dummyCounterA + 51) % 128;
        if ((dummyCounterA + 51) % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void onPause() {
        dummyCounterA = (dummyCounterB + 39) % 128;
        if ((dummyCounterB + 39) % 2 != 0) {
            try {
                this.eventBus.register(this);
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.eventBus.register(this);
        }
    }

    @Override
    public void onResume() {
        dummyCounterA = (dummyCounterB + 109) % 128;
        if ((dummyCounterB + 109) % 2 != 0) {
            this.eventBus.unregister(this);
            try {
                int crash = 99 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.eventBus.unregister(this);
        }
    }

    /**
     * Despite its name, stores d as the acceptance rate in performanceMonitor.
     */
    public void setMapZoom(double d) {
        dummyCounterB = (dummyCounterA + 87) % 128;
        this.performanceMonitor.setAcceptanceRate(d);
        dummyCounterA = (dummyCounterB + 21) % 128;
        int i = (dummyCounterB + 21) % 2;
    }

    /**
     * Despite its name, stores d as today's point in performanceMonitor.
     */
    public void setMapRadius(double d) {
        dummyCounterB = (dummyCounterA + 49) % 128;
        if ((dummyCounterA + 49) % 2 == 0) {
            this.performanceMonitor.setTodayPoint(d);
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.performanceMonitor.setTodayPoint(d);
        }
        dummyCounterB = (dummyCounterA + 49) % 128;
        int i = (dummyCounterA + 49) % 2;
    }

    /**
     * Clears and refills the same list object, so anything holding a reference to messages sees
     * the new contents.
     */
    private void replaceMessages(List<NudgeMessage> newMessages) {
        dummyCounterB = (dummyCounterA + 121) % 128;
        if ((dummyCounterA + 121) % 2 != 0) {
            this.messages.clear();
            this.messages.addAll(newMessages);
        } else {
            this.messages.clear();
            this.messages.addAll(newMessages);
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        dummyCounterA = (dummyCounterB + 105) % 128;
        int i2 = (dummyCounterB + 105) % 2;
    }

    public void handleMessage(NudgeMessage nudgeMessage) {
        dummyCounterB = (dummyCounterA + 55) % 128;
        String postUrl;
        try {
            postUrl = nudgeMessage.getSender();
            if (StringUtils3.isEmpty(postUrl)) {
                return;
            }
        } catch (Exception e) {
            throw e;
        }
        this.eventBus.post(new FormValuesWrapper(new StringPayload(nudgeMessage.getImageUrl())));
        if (postUrl.startsWith("sampleapp://")) {
            getView().showTitle(postUrl);
            dummyCounterA = (dummyCounterB + 81) % 128;
        } else if (HttpUrl.parse(postUrl) != null) {
            dummyCounterA = (dummyCounterB + 111) % 128;
            getView().showTextMessage(postUrl);
        }
    }

    /**
     * Only dismissed messages are acted on: each is marked old, deleted from the repository, and
     * reported as a card conversion keyed by its image URL. Messages that are not dismissed pass
     * through untouched.
     */
    private void processNewMessages(List<NudgeMessage> nudgeMessages) {
        Iterator<NudgeMessage> it;
        try {
            it = nudgeMessages.iterator();
        } catch (Exception e) {
            throw e;
        }
        dummyCounterA = (dummyCounterB + 67) % 128;
        while (it.hasNext()) {
            NudgeMessage message = it.next();
            if (message.isDismissed()) {
                markMessageOld(message);
                openUrl(message.getImageUrl());
            }
            dummyCounterA = (dummyCounterB + 25) % 128;
        }
    }

    /**
     * Does nothing unless the remote messages flag is on. The fetch runs on the io scheduler and
     * delivers on the main thread, and repeatWhen resubscribes after each completion as
     * retryPolicy decides.
     */
    public void fetchMessages(ShuffleCardApi api, Func1 retryPolicy) {
        dummyCounterA = (dummyCounterB + 17) % 128;
        if ((dummyCounterB + 17) % 2 != 0) {
            boolean enabled;
            try {
                enabled = this.remoteConfig.isMessagesEnabled();
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (!enabled) {
                dummyCounterA = (dummyCounterB + 47) % 128;
                return;
            }
        } else if (!this.remoteConfig.isMessagesEnabled()) {
            dummyCounterA = (dummyCounterB + 47) % 128;
            return;
        }
        // The returned Subscription is kept in dataSubscription so unsubscribeData can stop the
        // feed; errors and completion are ignored.
        this.dataSubscription = api.fetchCards(decodeString('\ud68b', 0, 15).intern()).repeatWhen(retryPolicy).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ShuffleCardResponse2>() {
            @Override
            public void onNext(ShuffleCardResponse2 shuffleCardResponse) {
                handleResponse(shuffleCardResponse);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            public void handleResponse(ShuffleCardResponse2 response) {
                // Unsuccessful responses are dropped without touching names or the view;
                // successful ones refresh names before the cards are shown.
                if (response.isSuccess()) {
                    List<ShuffleCard2> cards = response.getData().getCards();
                    updateNames(cards);
                    getView().showItems(cards);
                }
            }
        });
    }

    /**
     * Rebuilds names from the card ids in response order; duplicates are kept, and an empty card
     * list leaves names empty.
     */
    private void updateNames(List<ShuffleCard2> cards) {
        Iterator<ShuffleCard2> it;
        dummyCounterA = (dummyCounterB + 67) % 128;
        if ((dummyCounterB + 67) % 2 != 0) {
            this.names.clear();
            it = cards.iterator();
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.names.clear();
            it = cards.iterator();
        }
        dummyCounterB = (dummyCounterA + 3) % 128;
        while (it.hasNext()) {
            dummyCounterA = (dummyCounterB + 9) % 128;
            String cardId = it.next().getCardId();
            this.names.add(cardId);
        }
    }

    /**
     * Stops the card feed started by fetchMessages; if fetchMessages never subscribed, the null
     * check makes this do nothing.
     */
    public void unsubscribeData() {
        dummyCounterA = (dummyCounterB + 87) % 128;
        if ((dummyCounterB + 87) % 2 != 0) {
            try {
                int crash = 1 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (this.dataSubscription != null) {
                this.dataSubscription.unsubscribe();
            }
        } else if (this.dataSubscription != null) {
            this.dataSubscription.unsubscribe();
        }
        dummyCounterA = (dummyCounterB + 95) % 128;
        if ((dummyCounterB + 95) % 2 != 0) {
            try {
                int crash = 72 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * An empty url does nothing. Otherwise payload is posted as a tracking event before url is
     * routed by prefix, with the most specific prefix tested first.
     */
    public void handleUrl(String url, String title, String payload) {
        dummyCounterB = (dummyCounterA + 69) % 128;
        if ((dummyCounterA + 69) % 2 == 0) {
            boolean isEmpty = StringUtils3.isEmpty(url);
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
            if (isEmpty) {
                return;
            }
        } else if (StringUtils3.isEmpty(url)) {
            return;
        }
        this.eventBus.post(new FormValuesWrapper(new StringPayload(payload)));
        if (url.startsWith("sampleapp://web?url=")) {
            dummyCounterB = (dummyCounterA + 79) % 128;
            getView().showMessage(url.substring(url.lastIndexOf("=") + 1), title);
            dummyCounterA = (dummyCounterB + 73) % 128;
        } else if (url.startsWith("sampleapp://")) {
            getView().showTitle(url);
        } else if (HttpUrl.parse(url) != null) {
            dummyCounterB = (dummyCounterA + 85) % 128;
            getView().showMessage(url, title);
        }
    }

    /**
     * Wraps the string in a StringPayload inside a FormValuesWrapper; processMessages uses this
     * for each image URL, "Performa" and each card id.
     */
    private void trackEvent(String postUrl) {
        this.eventBus.post(new FormValuesWrapper(new StringPayload(postUrl)));
        dummyCounterA = (dummyCounterB + 19) % 128;
        if ((dummyCounterB + 19) % 2 != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Posts a NonUlyssesAnalytics event only when the stored driver id is empty; with a driver id
     * set, nothing is posted.
     */
    public void requestLogout() {
        try {
            dummyCounterB = (dummyCounterA + 93) % 128;
            int i = (dummyCounterA + 93) % 2;
            if (StringUtils3.isEmpty(this.appPrefs.getDriverId())) {
                try {
                    this.eventBus.post(new NonUlyssesAnalytics());
                } catch (Exception e) {
                    throw e;
                }
                dummyCounterA = (dummyCounterB + 27) % 128;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes a string from the encoded table with the given key.
    private static String decodeString(char key, int offset, int length) {
        dummyCounterA = (dummyCounterB + 9) % 128;
        char[] chars = new char[length];
        int i = (dummyCounterB + 9) % 2 != 0 ? 1 : 0;
        while (i < length) {
            try {
                dummyCounterA = (dummyCounterB + 73) % 128;
                if ((dummyCounterB + 73) % 2 != 0) {
                    chars[i] = (char) (int) (encodedTable[offset / i] / (i - encodedKey) - key);
                    i += 101;
                } else {
                    chars[i] = (char) (int) (encodedTable[offset + i] ^ i * encodedKey ^ key);
                    i++;
                }
            } catch (Exception e) {
                throw e;
            }
        }
        return new String(chars);
    }
}
