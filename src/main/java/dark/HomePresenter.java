/*
 * Runs the driver home screen: it reacts to lifecycle callbacks, decides whether the driver shows
 * as online or offline, and drives activation. Activation runs a fleet-status check,
 * taxi-association and mock-location checks, a profile-based booking-block check, an
 * active-booking lookup and app/device update checks, then updates the view. Two pieces of state
 * are shared by most paths: the online flag in onlineState and the status held by
 * driverStatusUsecase. The view's cards and tutorials depend on both. Background work runs as
 * RxJava chains that deliver to the main thread, and each chain is bound to an AutoDispose scope
 * so it ends with the screen.
 */
package dark;

import androidx.lifecycle.LiveData;

import com.obvaria.driver.network.NetworkError;
import com.obvaria.driver.ulysses.app.driverStatus.driverEvents.DriverEventsStatusObserver;
import com.obvaria.driver.ulysses.driver.BookingActionBlockedException;
import com.obvaria.driver.ulysses.driver.DriverStatus;
import com.obvaria.driver.ulysses.home.PreActivationCheckException;
import com.obvaria.driver.ulysses.restReminder.Stage;
import com.obvaria.driver.ulysses.root.model.PrimaryMenuItemId;
import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.MaybeSubscribeProxy;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Presenter for HomeScreenView. getView(), getScopeProvider() and scopeForEvent() come from
 * BasePresenter5. Each RxJava subscription below is bound to one of these scopes: the presenter's
 * scope provider, the view's ON_DESTROY event, or ON_PAUSE for heat map updates.
 */
public final class HomePresenter extends BasePresenter5<HomeScreenView> {
    /**
     * Source of the sinbin timeout. A timeout above zero is treated as an active session by
     * isSessionActive and shown by showSinbinTime.
     */
    private final SinbinStateHandler sessionTimer;
    /**
     * Online flag for the home screen. setAvailable sets it to true and setOfflineState sets it to
     * false. onResume, switchOnlineStatus, checkPermissions and isOnline read it to choose their
     * branch.
     */
    private final DriverStatusStore2 onlineState;
    private final ActiveBookingProvider activeBookingUsecase;
    private final AppUpdateChecker2 appUpdateChecker;
    private final DriverSessionRepository driverProfileUsecase;
    /**
     * Holds the driver's status. Activation paths call updateStatus, while block and error paths
     * call saveStatus with UNAVAILABLE. showRootCards reads the stored status back through
     * getStatus.
     */
    private final DriverStatusController driverStatusUsecase;
    private final HeatMapRepository heatMapUsecase;
    private final AgreementChecker agreementUsecase;
    private final ConversationViewModel remoteConfig;
    private final CompositeAnalyticsTracker analytics;
    private final OnboardingTutorial onboardingTutorial;
    private final MessageDisplayManager messageDisplayManager;
    private final DriverAnalyticsTracker eventLogger;
    private final FleetDriverInteractor fleetUsecase;
    /**
     * Gates and counts the floating-widget permission request in showFloatingWidget.
     */
    private final PermissionState autoActivation;
    private final InboxMessageStore inboxUsecase;
    private final LocationProvider mockLocationUsecase;
    /**
     * Holds the pending rest-reminder stage that showRestReminder displays and dismissRestReminder
     * clears. checkBlockingAndActivate also ticks it after each active-booking lookup.
     */
    private final RestReminderStore restReminderUsecase;
    private final HailStateStore hailStateStore;
    private final TipUseCase tipUseCase;
    private final ChatComponent chatComponent;
    private final RainReporter rainReporter;
    /**
     * Receiver object on which sendSupportRequest invokes its request method by reflection.
     */
    private final Object sessionBridge;
    /**
     * Receiver object on which sendSupportDocsRequest invokes its request method by reflection.
     */
    private final Object supportBridge;
    private final FcmTokenManager fcmTokenManager;
    private final LocationCache locationCache;
    private final TaxiAssociationUseCase taxiAssociationUsecase;
    private final FeatureToggles featureToggles;
    /**
     * Answers, in handleOrder, whether a booking for the same service type already has a status,
     * which decides between the blocked-booking view and opening the order.
     */
    private final ActiveBookingSource activeBookingSource;
    private final DriverEventsStatusObserver driverEventsObserver;

    /**
     * Stores every collaborator and does no work. Work starts from the lifecycle callbacks and
     * from the public methods the view calls.
     */
    public HomePresenter(HomeScreenView view, SinbinStateHandler sinbin, DriverStatusStore2 driverState,
            ActiveBookingProvider activeBooking, AppUpdateChecker2 appUpdate,
            DriverSessionRepository driverProfile,
            DriverStatusController driverStatus, HeatMapRepository heatMap, AgreementChecker agreement,
            ConversationViewModel remoteCfg, CompositeAnalyticsTracker analyticsTracker, OnboardingTutorial tutorial,
            MessageDisplayManager messageManager, DriverAnalyticsTracker logger, FleetDriverInteractor fleet,
            PermissionState permission,
            InboxMessageStore inbox,
            LocationProvider mockLocation, RestReminderStore restReminder, HailStateStore hail,
            TipUseCase tip, ChatComponent chat,
            RainReporter rain, Object sessionBridge, Object supportBridge, FcmTokenManager fcm,
            LocationCache location, TaxiAssociationUseCase taxi, FeatureToggles toggles,
            ActiveBookingSource bookingSource, DriverEventsStatusObserver eventsObserver) {
        // The base presenter takes an MvpView2, so the view is cast to that type. getView() then
        // returns it as a HomeScreenView.
        super((MvpView2) view);
        sessionTimer = sinbin;
        onlineState = driverState;
        activeBookingUsecase = activeBooking;
        appUpdateChecker = appUpdate;
        driverProfileUsecase = driverProfile;
        driverStatusUsecase = driverStatus;
        heatMapUsecase = heatMap;
        agreementUsecase = agreement;
        remoteConfig = remoteCfg;
        analytics = analyticsTracker;
        onboardingTutorial = tutorial;
        messageDisplayManager = messageManager;
        eventLogger = logger;
        fleetUsecase = fleet;
        autoActivation = permission;
        inboxUsecase = inbox;
        mockLocationUsecase = mockLocation;
        restReminderUsecase = restReminder;
        hailStateStore = hail;
        tipUseCase = tip;
        chatComponent = chat;
        rainReporter = rain;
        this.sessionBridge = sessionBridge;
        this.supportBridge = supportBridge;
        fcmTokenManager = fcm;
        locationCache = location;
        taxiAssociationUsecase = taxi;
        featureToggles = toggles;
        activeBookingSource = bookingSource;
        driverEventsObserver = eventsObserver;
    }

    @Override
    public void onCreate() {
        // The agreement check runs once per creation, not on every resume. If the terms are not
        // accepted, it opens the agreement screen.
        checkAgreement();
    }

    @Override
    public void onResume() {
        // Records the rain report when due and shows its card before any status work starts.
        prepareLoading();
        // The welcome tutorial is anchored to the home menu item and only appears while
        // isWelcomeEnabled returns false.
        if (!onboardingTutorial.isWelcomeEnabled()) {
            onboardingTutorial.showWelcome(R.id.menu_home);
        } else {
            // The class name is computed and discarded, so this branch does nothing visible.
            DebugUtilsKt.getClassName(this);
        }

        // Four cases. Menu item not shown and online: full check with active booking and update
        // checks. Menu item not shown and offline: update check only. Menu item shown and online:
        // block check alone. Menu item shown and offline: show offline.
        if (!getView().isMenuItemShown()) {
            if (onlineState.isOnline()) {
                checkBlockingThenActivate();
            } else {
                checkAppUpdate();
            }
        } else if (onlineState.isOnline()) {
            observeBlockingState();
        } else {
            setOfflineState();
        }
        // If the profile has not been refreshed yet, the name is shown from the sync's doFinally
        // callback, so it appears whether the sync succeeds or fails.
        if (!driverProfileUsecase.isProfileRefreshed()) {
            syncDriverProfile(() -> {
                showDriverNameFromProfile();
                return Unit.INSTANCE;
            });
        } else {
            showDriverNameFromProfile();
        }
        // The message manager is only handed to the view when its queue holds something.
        if (!messageDisplayManager.isQueueEmpty()) {
            getView().setMessageManager(messageDisplayManager);
        }
        // These three steps run on every resume: they refresh the push token, log the start event
        // and start the menu-badge stream.
        registerFcmToken();
        logUlyssesStart();
        observeInbox();
    }

    @Override
    public void onPause() {
        // Each pause clears the booking view and sends both support requests through the
        // reflective bridges.
        getView().clearBookingView();
        sendSupportRequest();
        sendSupportDocsRequest();
        // A positive sinbin timeout shows the countdown; a timeout of zero or less shows the
        // no-booking card instead.
        if (isSessionActive()) {
            showSinbinTime();
        } else {
            getView().showNoBookingCard();
        }
        // Heat map updates are only observed when the show_heatmap setting is on. The subscription
        // is bound to the ON_PAUSE scope.
        if (isHeatMapEnabled()) {
            observeHeatMap();
        }
    }

    @Override
    public void onDestroy() {
        getView().hideBookingCard();
    }

    /**
     * With the blocking feature flag on (default off), the cached profile goes through
     * handleBlockingResult with an empty continuation. The only effects are a block dialog, an
     * offline switch or the app-update prompt.
     */
    public final void checkBlockingActions() {
        if (SettingsReader.DefaultImpls.readBoolean(remoteConfig, "feature_enabled_blocking_actions_booking",
                false, 2, null)) {
            fetchProfileThenRun(() -> Unit.INSTANCE);
        }
    }

    /**
     * Going offline is the whole refresh. Callers that mean "turn off" set the status themselves
     * before calling this.
     */
    public final void refreshState() {
        setOfflineState();
    }

    /**
     * Loads the profile from the repository and hides the loader on either outcome. On success,
     * the block rules run and activateSuccess(refresh) follows when the profile is clear. On
     * failure, the cached profile is used for the same rules and continuation.
     */
    private final void fetchProfile(boolean refresh) {
        Single<Driver> profileRequest = driverProfileUsecase.loadProfile("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent(new BiConsumer<Driver, Throwable>() {
                    @Override
                    public final void accept(Driver driver, Throwable e) {
                        getView().hideStateLoader();
                    }
                });
        // Kotlin null assertion: it throws if the built chain is null. The string is only the
        // exception message.
        Intrinsics.checkExpressionValueIsNotNull(profileRequest,
                "driverProfileUsecase.fet\u2026 view.hideStateLoader() }");
        // Bound to the presenter's own scope provider, not to a view event.
        Object proxy = profileRequest.as(AutoDispose.autoDisposable(getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe(new Consumer<Driver>() {
            @Override
            public final void accept(Driver profile) {
                Intrinsics.checkExpressionValueIsNotNull(profile, "profile");
                handleBlockingResult(profile, () -> {
                    activateSuccess(refresh);
                    return Unit.INSTANCE;
                });
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // The remote load failed, so the cached profile decides. Activation still depends
                // on the cached block list.
                fetchProfileThenRun(() -> {
                    activateSuccess(refresh);
                    return Unit.INSTANCE;
                });
            }
        });
    }

    /**
     * Gives a Single of whether the cached profile blocks bookings, evaluated on the io scheduler.
     * With the feature flag off, the answer is false without reading the profile. Callers add
     * observeOn themselves.
     */
    private final Single<Boolean> isDriverBlocked() {
        Single blockedCheck;
        if (SettingsReader.DefaultImpls.readBoolean(remoteConfig, "feature_enabled_blocking_actions_booking",
                false, 2, null)) {
            // Only the first blocked action is inspected. An empty or null list, or a first action
            // other than Booking, gives false.
            blockedCheck = Single.fromCallable(() -> driverProfileUsecase.getCachedProfile())
                    .subscribeOn(Schedulers.io())
                    .map(profile -> {
                        Collection<BlockedActionWithReason> blockedActions = profile.getBlockedActions();
                        boolean blocked = false;
                        if (blockedActions != null && !blockedActions.isEmpty()) {
                            BlockedActionWithReason blockedAction = profile.getBlockedActions().get(0);
                            if (Intrinsics.areEqual(blockedAction.getAction(),
                                    DriverActionReason.Booking.INSTANCE.getValue())) {
                                String reason = blockedAction.getReason();
                                // The last test is negated, so any Booking block whose reason
                                // differs from ReFr's value counts as blocked. For example, a
                                // Suspended reason or an unlisted reason gives true, and a ReFr
                                // reason gives false. handleBlockingResult instead sends unlisted
                                // reasons to the app-update prompt.
                                if (Intrinsics.areEqual(reason, StatusReason.Suspended.INSTANCE.getValue())
                                        || Intrinsics.areEqual(reason, StatusReason.Deactivated.INSTANCE.getValue())
                                        || Intrinsics.areEqual(reason,
                                                StatusReason.TemperatureCheckFailed.INSTANCE.getValue())
                                        || Intrinsics.areEqual(reason,
                                                StatusReason.TemperatureCheckMissed.INSTANCE.getValue())
                                        || Intrinsics.areEqual(reason, StatusReason.Unhealthy.INSTANCE.getValue())
                                        || !Intrinsics.areEqual(reason, StatusReason.ReFr.INSTANCE.getValue())) {
                                    blocked = true;
                                }
                            }
                        }
                        return blocked;
                    });
            Intrinsics.checkExpressionValueIsNotNull(blockedCheck,
                    "Single.fromCallable {\n  \u2026  }\n                    }");
        } else {
            // With the flag off, no block is ever reported and activation continues straight to
            // the booking lookup.
            blockedCheck = Single.just(false);
            Intrinsics.checkExpressionValueIsNotNull(blockedCheck, "Single.just(false)");
        }
        return blockedCheck;
    }

    /**
     * Reads the cached profile off the main thread and passes onDone to handleBlockingResult as
     * its continuation. onDone therefore runs only when the profile is clear or the reason is
     * ReFr.
     */
    private final void fetchProfileThenRun(Function0<Unit> onDone) {
        Single profileRequest = Single.fromCallable(() -> driverProfileUsecase.getCachedProfile())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(profileRequest,
                "Single.fromCallable {\n  \u2026dSchedulers.mainThread())");
        Object proxy = profileRequest.as(AutoDispose.autoDisposable(getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe(new Consumer<Driver>() {
            @Override
            public final void accept(Driver profile) {
                Intrinsics.checkExpressionValueIsNotNull(profile, "profile");
                handleBlockingResult(profile, () -> {
                    onDone.invoke();
                    return Unit.INSTANCE;
                });
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // A failed read is reported under this class's tag, and onDone still runs, so an
                // unreadable profile does not stop the caller's flow.
                ErrorReporter2.forTag(DebugUtilsKt.getClassName(HomePresenter.this)).report(e);
                onDone.invoke();
            }
        });
    }

    /**
     * Marks the driver AVAILABLE, puts the screen online with cards refreshed, and logs Activate
     * Successful. With refresh true, the fleet prompt follows. fetchProfile and
     * checkBlockingAndActivate pass true here; checkBlockingThenActivate's path passes false.
     */
    private final void activateSuccess(boolean refresh) {
        driverStatusUsecase.updateStatus(DriverStatus.AVAILABLE);
        setAvailable(false, true);
        getView().showActivated();
        CompositeAnalyticsTracker.pushEvent(analytics, new AnalyticsEvent("Activate Successful", null, null, 6,
                null), null, 2, null);
        if (refresh) {
            getView().showFleetPrompt();
        }
    }

    /**
     * Decides on the first blocked action. No actions: onClear runs. A Booking block with
     * Suspended, Deactivated, TemperatureCheckFailed, TemperatureCheckMissed or Unhealthy: the
     * driver goes offline and the block dialog shows. ReFr: onClear runs. Any other Booking
     * reason: the app-update prompt shows. A first action other than Booking: nothing happens. In
     * every case except two (no actions, or ReFr), the caller's continuation never runs.
     */
    private final void handleBlockingResult(Driver profile, Function0<Unit> onClear) {
        Collection<BlockedActionWithReason> blockedActions = profile.getBlockedActions();
        boolean hasBlockedActions = true;
        if (!(blockedActions != null && !blockedActions.isEmpty())) {
            hasBlockedActions = false;
        }
        if (!hasBlockedActions) {
            onClear.invoke();
        } else {
            BlockedActionWithReason blockedAction = profile.getBlockedActions().get(0);
            if (Intrinsics.areEqual(blockedAction.getAction(), DriverActionReason.Booking.INSTANCE.getValue())) {
                String reason = blockedAction.getReason();
                if (Intrinsics.areEqual(reason, StatusReason.Suspended.INSTANCE.getValue()) || Intrinsics.areEqual(
                        reason, StatusReason.Deactivated.INSTANCE.getValue()) || Intrinsics.areEqual(reason,
                        StatusReason.TemperatureCheckFailed.INSTANCE.getValue()) || Intrinsics.areEqual(
                        reason,
                        StatusReason.TemperatureCheckMissed.INSTANCE.getValue()) || Intrinsics.areEqual(reason,
                        StatusReason.Unhealthy.INSTANCE.getValue())) {
                    // The online flag is cleared before the status is saved as UNAVAILABLE, then
                    // the reason is passed to the view ahead of the dialog that shows it.
                    setOfflineState();
                    driverStatusUsecase.saveStatus(DriverStatus.UNAVAILABLE);
                    getView().showBlockedReason(blockedAction);
                    getView().showBlockedDialog();
                } else if (Intrinsics.areEqual(reason, StatusReason.ReFr.INSTANCE.getValue())) {
                    onClear.invoke();
                } else {
                    getView().showAppUpdate();
                }
            }
        }
    }

    /**
     * Does nothing when show_heatmap is off. Otherwise it fetches the heat map for the given
     * position and shows it with its tutorial hook.
     */
    public final void loadHeatMap(LatLng lng) {
        if (!isHeatMapEnabled()) {
            return;
        }
        Single<HeatMapModel> heatMapRequest = heatMapUsecase.getHeatMapAt(lng)
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(heatMapRequest,
                "heatMapUsecase\n         \u2026dSchedulers.mainThread())");
        Object proxy = heatMapRequest.as(AutoDispose.autoDisposable(getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe(new Consumer<HeatMapModel>() {
            @Override
            public final void accept(HeatMapModel it) throws JSONException {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                showHeatMapDetails(it);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // Failures are dropped: the class name and message are read but not used.
                DebugUtilsKt.getClassName(HomePresenter.this);
                e.getMessage();
            }
        });
    }

    public final void showSinbinTime() {
        getView().showSinbinTimer(sessionTimer.getSinbinTimeout());
    }

    public final void clearSession() {
        sessionTimer.clearSinbin();
    }

    /**
     * A logged-out driver is sent to login. Otherwise the activation checks run, bound to the
     * view's ON_DESTROY event.
     */
    public final void activateDriver() {
        if (!getView().isLoggedIn()) {
            getView().navigateToLogin();
            return;
        }
        Object proxy = performActivationChecks()
                .as(AutoDispose.autoDisposable(getView().observeEvent(Lifecycle.Event.ON_DESTROY)));
        // subscribe() needs no error handler here, because performActivationChecks turns every
        // failure into a normal completion.
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
        ((CompletableSubscribeProxy) proxy).subscribe();
    }

    /**
     * The power button and the reminders' buttons: an online driver goes UNAVAILABLE and offline,
     * an offline one starts activation.
     */
    public final void switchOnlineStatus() {
        // Going offline sets the status to UNAVAILABLE before the screen switches to offline.
        if (onlineState.isOnline()) {
            driverStatusUsecase.updateStatus(DriverStatus.UNAVAILABLE);
            refreshState();
        } else {
            activateClicked();
        }
    }

    /**
     * Only a logged-in driver reaches the fleet screen.
     */
    public final void checkFleetState() {
        if (!getView().isLoggedIn()) {
            getView().navigateToLogin();
            return;
        }
        getView().showFleetScreen();
    }

    /**
     * The action-buttons tutorial is shown, anchored to the help menu, only while the driver is
     * offline and that tutorial is not enabled. showOnboarding is passed as its completion
     * callback. In every other case showOnboarding runs at once.
     */
    public final void checkPermissions() {
        if (!onlineState.isOnline() && !onboardingTutorial.isActionButtonsEnabled()) {
            onboardingTutorial.showActionButtons(R.id.menu_help, 2131364295, () -> {
                HomePresenter.this.showOnboarding();
                return Unit.INSTANCE;
            });
        } else {
            showOnboarding();
        }
    }

    public final void showOnboarding() {
        // The rain-report tutorial step is only considered when the rain reporter is enabled. The
        // runIfFalse helper is given the tutorial flag and the step.
        if (rainReporter.isEnabled()) {
            ConditionalActionsKt.runIfFalse(onboardingTutorial.isRainReportEnabled(), () -> {
                onboardingTutorial.showRainReport(2131364408);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Queues the menu tutorials in a fixed order, then checks taxi association and chat history.
     * Each step decides on its own whether its tutorial is needed.
     */
    public final void refreshAll() {
        showBenefits();
        showIncomeSummary();
        showIncentives();
        showSettings();
        showPrimaryMenu();
        showRevenue();
        observeTaxiAssociation();
        showChatHistory();
        DebugUtilsKt.getClassName(this);
    }

    public final boolean isOnline() {
        return onlineState.isOnline();
    }

    public final void logUlyssesStart() {
        eventLogger.trackEventNamed("Ulysses");
    }

    /**
     * Associates the plate only when the cached profile has no fleet code; a null or empty code
     * counts as none. With a non-empty code, the associating state is just hidden.
     */
    public final void associatePlate(String plateNumber) {
        Driver profile = driverProfileUsecase.getCachedProfile();
        CharSequence fleetCode = (CharSequence) profile.getFleetCode();
        boolean hasFleetCode = true;
        if (!(fleetCode != null
                && fleetCode.length() != 0)) {
            hasFleetCode = false;
        }
        if (!hasFleetCode) {
            getView().showAssociating();
            // On failure, doOnError hides the progress first, then the subscriber's error handler
            // shows the error, so both run.
            Completable association = fleetUsecase.associatePlateNumber(profile.getId(), plateNumber)
                    .observeOn(AndroidSchedulers.mainThread()).doOnError(
                            new Consumer<Throwable>() {
                                @Override
                                public final void accept(Throwable e) {
                                    getView().hideProgressAssociation();
                                }
                            });
            Intrinsics.checkExpressionValueIsNotNull(association,
                    "fleetUsecase\n           \u2026deProgressAssociation() }");
            Object proxy = association.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
            Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
            ((CompletableSubscribeProxy) proxy).subscribe(new Action() {
                @Override
                public final void run() {
                    getView().hideAssociating();
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable e) {
                    getView().showAssociationError(e);
                }
            });
        } else {
            getView().hideAssociating();
        }
    }

    /**
     * Removes the plate for the cached driver id. After success, the driver is switched offline.
     */
    public final void disassociatePlate() {
        getView().showDisassociating();
        Driver profile = driverProfileUsecase.getCachedProfile();
        // As in associatePlate, the progress is hidden in doOnError before the error message is
        // shown.
        Completable disassociation = fleetUsecase.disassociatePlateNumber(profile.getId())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(
                        new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable e) {
                                getView().hideProgressDisassociation();
                            }
                        });
        Intrinsics.checkExpressionValueIsNotNull(disassociation,
                "fleetUsecase\n           \u2026rogressDisassociation() }");
        Object proxy = disassociation.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
        ((CompletableSubscribeProxy) proxy).subscribe(new Action() {
            @Override
            public final void run() {
                getView().onDisassociated();
                setOfflineState();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                getView().showDisassociationError(e);
            }
        });
    }

    /**
     * Trims the query first, so "  " counts as blank and shows the empty-search error, while "
     * taxi " opens search.
     */
    public final void handleSearch(String query) {
        CharSequence sequence = (CharSequence) StringsKt.trim((CharSequence) query).toString();
        if (sequence != null && !StringsKt.isBlank(sequence)) {
            getView().showSearch();
        } else {
            getView().showEmptySearchError();
        }
    }

    /**
     * Logs the click, then calls checkFleetStatus twice. The first result is handled only if the
     * fleet detail is inactive, the second only if it is active. andThen runs the inactive branch
     * first. Any error is logged, and activateDriver runs as a fallback.
     */
    public final void activateClicked() {
        CompositeAnalyticsTracker.pushEvent(analytics, new AnalyticsEvent("Activate Clicked", null, null, 6,
                null), null, 2, null);
        // Inactive fleet driver: the view shows the fleet-activated state and the screen goes
        // offline. ignoreElement turns the result into a completion, so the chain moves on to the
        // active check.
        Completable inactiveFleetDriverCheck = fleetUsecase.checkFleetStatus().filter(new Predicate<FleetDetail>() {
            @Override
            public final boolean test(FleetDetail status) {
                return status.isInactive();
            }
        }).observeOn(AndroidSchedulers.mainThread()).map(new Function<FleetDetail, Unit>() {
            @Override
            public final Unit apply(FleetDetail status) {
                getView().showFleetActivated();
                HomePresenter.this.refreshState();
                return Unit.INSTANCE;
            }
        }).ignoreElement();
        // Active fleet driver: the driver is sent to login when logged out, otherwise the
        // activation checks run. For an inactive detail, the filter drops the value and this step
        // completes with nothing to do.
        Completable activeFleetDriverCheck = fleetUsecase.checkFleetStatus().filter(new Predicate<FleetDetail>() {
            @Override
            public final boolean test(FleetDetail status) {
                return !status.isInactive();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(new Function<FleetDetail, CompletableSource>() {
                    @Override
                    public final CompletableSource apply(FleetDetail status) {
                        return !getView().isLoggedIn() ? Completable.fromCallable(
                                () -> {
                                    getView().navigateToLogin();
                                    return Unit.INSTANCE;
                                }).observeOn(AndroidSchedulers.mainThread())
                                : performActivationChecks();
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(activeFleetDriverCheck,
                "fleetUsecase\n           \u2026      }\n                }");
        // toSingleDefault turns the completion into a Single so that onErrorReturn can recover.
        // The recovery calls activateDriver, which repeats the login gate and the activation
        // checks without the fleet check.
        Single activation = inactiveFleetDriverCheck.andThen(activeFleetDriverCheck).toSingleDefault(Unit.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new Function<Throwable, Unit>() {
                    @Override
                    public final Unit apply(Throwable e) {
                        ErrorReporter2.log(e);
                        HomePresenter.this.activateDriver();
                        return Unit.INSTANCE;
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(activation, "inactiveFleetDriverCheck\u2026river()\n                }");
        Object proxy = activation.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe();
    }

    /**
     * Asks for the floating-widget permission only when the permission state allows a request, no
     * trip is on the way and both the welcome and action-button tutorials are enabled. Each
     * request shown is counted.
     */
    public final void showFloatingWidget() {
        if (autoActivation.shouldRequestPermission()
                && !driverStatusUsecase.isOnTheWay()
                && canActivateFloating()) {
            getView().showFloatingPermission();
            autoActivation.incrementRequestCount();
        }
    }

    public final void logFloatingWidgetShown() {
        CompositeAnalyticsTracker.pushEvent(analytics, new AnalyticsEvent("Floating widget permission card shown",
                null, null, 6, null), null, 2, null);
    }

    public final void logQuickViewClicked() {
        CompositeAnalyticsTracker.pushEvent(analytics, new AnalyticsEvent("Quick View Clicked", null, null, 6,
                null), null, 2, null);
    }

    public final void showRevenueCard() {
        if (!onboardingTutorial.isRevenueEnabled()) {
            onboardingTutorial.showRevenue(R.id.menu_revenue, "Revenue");
        } else {
            DebugUtilsKt.getClassName(this);
        }
    }

    public final void showLearningTag() {
        if (!onboardingTutorial.isLearningSpaceEnabled()) {
            onboardingTutorial.showLearningSpace(R.id.action_show_learning_space, "learning_space_tag");
        }
    }

    /**
     * When mock location is available, the driver is switched offline and the mock-location card
     * is shown and logged.
     */
    public final void showMockLocation() {
        if (mockLocationUsecase.isAvailable()) {
            refreshState();
            logMockLocationShown();
        }
    }

    public final void showRootCards() {
        // An AVAILABLE driver is switched offline when the enable_root_blocking_cards toggle is
        // on.
        if (driverStatusUsecase.getStatus() == DriverStatus.AVAILABLE && featureToggles.isEnabled(
                "enable_root_blocking_cards")) {
            refreshState();
        }
    }

    /**
     * Shows the pending stage without clearing it. REST passes the stage's offline-time threshold
     * to the view, OFFLINE shows the offline reminder, and any other type or a null stage shows
     * nothing.
     */
    public final void showRestReminder() {
        Stage stage = restReminderUsecase.getPendingStage();
        if (stage != null) {
            ReminderMode mode = stage.getReminderType();
            switch (mode) {
                case REST:
                    getView().showRestReminder(stage.getOfflineTimeThreshold());
                    break;
                case OFFLINE:
                    getView().showOfflineReminder();
                    break;
                default:
                    break;
            }
        }
    }

    public final void dismissRestReminder() {
        restReminderUsecase.clearPendingStage();
    }

    /**
     * Logs the pending stage's type, online time and offline time, then clears the stage even when
     * none was pending. A second call therefore logs nothing.
     */
    public final void logRestReminderShown() {
        Stage stage = restReminderUsecase.getPendingStage();
        if (stage != null) {
            CompositeAnalyticsTracker.pushEvent(analytics,
                    new AnalyticsEvent("Rest Reminder Shown", MapsKt.mapOf(new Pair(
                            "type", stage.getReminderType().name()), new Pair("onlineTime",
                            Long.valueOf(restReminderUsecase.getOnlineTime(stage))), new Pair("offlineTime",
                            Long.valueOf(restReminderUsecase.getOfflineTime(stage)))), null, 4, null),
                    null, 2, null);
        }
        dismissRestReminder();
    }

    /**
     * Logs which reminder button was used, by the enum constant's name.
     */
    public final void logRestReminderAction(Polarity action) {
        CompositeAnalyticsTracker.pushEvent(analytics,
                new AnalyticsEvent("Rest Reminder Action", MapsKt.mapOf(new Pair("type",
                        action.name())), null, 4, null), null, 2, null);
    }

    /**
     * Runs the taxi-association check, then the mock-location check; andThen skips the second if
     * the first fails. The loader is shown on subscribe and hidden on either outcome. On success,
     * pending UI is cleared, the fleet screen opens and the block check with booking lookup
     * starts.
     */
    private final Completable performActivationChecks() {
        Completable checks = performTaxiAssociationCheck().andThen(performMockLocationCheck())
                .toSingleDefault(Unit.INSTANCE).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        getView().showStateLoader();
                    }
                }).doOnEvent(new BiConsumer<Unit, Throwable>() {
                    @Override
                    public final void accept(Unit unit, Throwable e) {
                        getView().hideStateLoader();
                    }
                }).map(new Function<Unit, Unit>() {
                    @Override
                    public final Unit apply(Unit unit) {
                        getView().clearPendingUi();
                        getView().showFleetScreen();
                        checkBlockingAndActivate();
                        return Unit.INSTANCE;
                    }
                }).onErrorReturn(new Function<Throwable, Unit>() {
                    @Override
                    public final Unit apply(Throwable e) {
                        // A taxi failure shows its error and a mock-location failure shows the
                        // mock card. Any failure, including other errors, is logged as Activate
                        // Unsuccessful with its message.
                        if (e instanceof PreActivationCheckException.TaxiAssociationCheckFailed) {
                            getView().showTaxiAssociationError();
                        } else if (e instanceof PreActivationCheckException.MockLocationCheckFailed) {
                            logMockLocationShown();
                        }
                        logActivateUnsuccessful(e.getMessage());
                        return Unit.INSTANCE;
                    }
                }).ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(checks, "performTaxiAssociationCh\u2026         .ignoreElement()");
        return checks;
    }

    /**
     * Refreshes the push token on each resume, bound to ON_DESTROY, with no result handling.
     */
    private final void registerFcmToken() {
        Object proxy = fcmTokenManager.refreshToken()
                .as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
        ((CompletableSubscribeProxy) proxy).subscribe();
    }

    /**
     * Lighter check for a resume that is already online. If the profile blocks bookings, the chain
     * fails and the error branch leaves the screen as it is. Otherwise, after 100 ms, the screen
     * is set online with cards refreshed.
     */
    private final void observeBlockingState() {
        Single blockedCheck =
                isDriverBlocked().flatMap(new Function<Boolean, Single<Unit>>() {
                    @Override
                    public final Single<Unit> apply(Boolean blocked) throws Exception {
                        if (blocked) {
                            // Throwing inside flatMap turns the block into an error signal, so the
                            // success path cannot run.
                            throw new BookingActionBlockedException(null, 1, null);
                        }
                        return Single.fromCallable(() -> Unit.INSTANCE);
                    }
                })
                        .delay(100L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public final void accept(Disposable disposable) {
                                getView().showStateLoader();
                            }
                        }).doOnEvent(new BiConsumer<Unit, Throwable>() {
                            @Override
                            public final void accept(Unit unit, Throwable e) {
                                getView().hideStateLoader();
                            }
                        });
        Intrinsics.checkExpressionValueIsNotNull(blockedCheck, "isDriverBlocked()\n      \u2026 view.hideStateLoader() }");
        Object proxy = blockedCheck.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                setAvailable(false, true);
            }
        }, new Consumer<Throwable>() {
            // Errors, including a booking block, only clear the loader through doOnEvent. No
            // offline switch or dialog happens here.
            @Override
            public final void accept(Throwable e) {
                DebugUtilsKt.getClassName(HomePresenter.this);
            }
        });
    }

    /**
     * Builds a support request from the cached driver id and name, the cached location
     * description, a remote config string and a request id, then hands it to sessionBridge by
     * reflection. It runs on every pause.
     */
    private final void sendSupportRequest() {
        try {
            long requestIdSeconds = SettingsReader.DefaultImpls.readLong(remoteConfig, "support_request_id", 0L, 2,
                    null);
            // The config value is in seconds and is converted to milliseconds; for example, 30
            // becomes 30000.
            long requestId = TimeUnit.SECONDS.toMillis(requestIdSeconds);
            Object bridge = sessionBridge;
            String driverId = driverProfileUsecase.getCachedProfile().getId();
            String driverName = driverProfileUsecase.getCachedProfile().getName();
            String address = locationCache.getLocationDescription();
            String configValue = SettingsReader.DefaultImpls.readString(remoteConfig,
                    "ac28a8245ef6785dba4525b4de1e94d89ed92992", null, 2, null);
            Object request;
            // The request class and its handler are resolved at runtime.
            try {
                // The slots follow the constructor's parameter order: driver id, name, address,
                // config string, then the id as a boxed long, which reflection unboxes to the long
                // parameter.
                Object[] args = new Object[5];
                args[4] = requestId;
                args[3] = configValue;
                args[2] = address;
                args[1] = driverName;
                args[0] = driverId;
                request = ((Class) ClassLookup.lookup(407, 8, '\u0a70'))
                        .getDeclaredConstructor(String.class, String.class, String.class, String.class, long.class)
                        .newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps errors thrown by the constructor or method; the cause is
                // rethrown so the real error escapes, and a Throwable with no cause is rethrown as
                // is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {request};
                ((Class) ClassLookup.lookup(373, 8, '\0')).getMethod("\u03b9",
                        (Class) ClassLookup.lookup(389, 8, '\u9153'))
                        .invoke(bridge, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked or not, without a throws clause. An
            // error here propagates out of onPause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same pattern as sendSupportRequest, with only the driver id and the support_docs_request_id
     * value converted from seconds to milliseconds, and supportBridge as the receiver.
     */
    private final void sendSupportDocsRequest() {
        try {
            long requestIdSeconds = SettingsReader.DefaultImpls.readLong(remoteConfig, "support_docs_request_id",
                    0L, 2, null);
            long requestId = TimeUnit.SECONDS.toMillis(requestIdSeconds);
            String driverId = driverProfileUsecase.getCachedProfile().getId();
            Object request;
            try {
                Object[] args = new Object[2];
                args[1] = requestId;
                args[0] = driverId;
                request = ((Class) ClassLookup.lookup(2158, 8, '\ufab2'))
                        .getDeclaredConstructor(String.class, long.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object bridge = supportBridge;
            try {
                Object[] args = {request};
                ((Class) ClassLookup.lookup(2134, 8, '\u2620')).getMethod("\u01c3",
                        (Class) ClassLookup.lookup(2150, 8, '\uac64'))
                        .invoke(bridge, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Block check followed by an active-booking lookup, with a one-second delay. The loader shown
     * on subscribe is hidden in each branch that stops here. In the fetchProfile branch,
     * fetchProfile's own doOnEvent hides it.
     */
    private final void checkBlockingAndActivate() {
        Single activeBooking = isDriverBlocked().flatMap((Function) new Function<Boolean, Object>() {
            @Override
            public final Object apply(Boolean blocked) throws Exception {
                if (blocked) {
                    throw new BookingActionBlockedException(null, 1, null);
                }
                return ActiveBookingProvider.Defaults.getActiveBooking(activeBookingUsecase, null,
                        null, 3, null);
            }
        }).delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        getView().showStateLoader();
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(activeBooking, "isDriverBlocked()\n      \u2026 view.showStateLoader() }");
        Object proxy = activeBooking.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe(new Consumer<NullableValue<Booking<?, ?>>>() {
            @Override
            public final void accept(NullableValue<Booking<?, ?>> order) {
                // Ticks the rest-reminder store on each successful lookup, before the result is
                // handled.
                restReminderUsecase.tick();
                // With an active booking, the status comes from the booking and the flag goes
                // online without cards, because handleOrder takes over the screen. Without one,
                // the block rules run when the flag is on, or activation succeeds at once.
                if (order.hasValue()) {
                    getView().hideStateLoader();
                    Intrinsics.checkExpressionValueIsNotNull(order, "order");
                    updateStatus(order);
                    setAvailable(true, true);
                    handleOrder(order.getValue());
                } else if (SettingsReader.DefaultImpls.readBoolean(remoteConfig,
                        "feature_enabled_blocking_actions_booking", false, 2, null)) {
                    fetchProfile(true);
                } else {
                    getView().hideStateLoader();
                    activateSuccess(true);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // Any failure, including a booking block, hides the loader, saves UNAVAILABLE and
                // goes offline. A NetworkError also shows its code. checkBlockingActions then
                // shows the block dialog when the feature flag is on.
                DebugUtilsKt.getClassName(HomePresenter.this);
                e.getMessage();
                getView().hideStateLoader();
                driverStatusUsecase.saveStatus(DriverStatus.UNAVAILABLE);
                setOfflineState();
                if (e instanceof NetworkError) {
                    getView().showNetworkError(((NetworkError) e).getCode());
                }
                checkBlockingActions();
                logActivateUnsuccessful(e.getMessage());
            }
        });
    }

    /**
     * When the heat-map tutorial is not enabled, the card receives a callback that shows that
     * tutorial and then the card alone. Otherwise the callback is null.
     */
    private final void showHeatMapDetails(HeatMapModel heatMap) throws JSONException {
        Function0<Unit> onShown = null;
        if (!onboardingTutorial.isHeatMapsEnabled()) {
            Function0<Unit> showCard = () -> {
                getView().showHeatMapCardOnly();
                return Unit.INSTANCE;
            };
            onShown = () -> {
                onboardingTutorial.showHeatMaps(R.id.menu_home, showCard);
                return Unit.INSTANCE;
            };
        } else {
            DebugUtilsKt.getClassName(this);
        }
        getView().showHeatMapCard(heatMap, onShown);
    }

    /**
     * Reads the profile and puts the driver's name on screen; errors are ignored.
     */
    private final void showDriverNameFromProfile() {
        Single<Driver> profileRequest = driverProfileUsecase.getProfile()
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(profileRequest,
                "driverProfileUsecase\n   \u2026dSchedulers.mainThread())");
        Object proxy = profileRequest.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe(new Consumer<Driver>() {
            @Override
            public final void accept(Driver profile) {
                getView().showDriverName(profile.getName());
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                DebugUtilsKt.getClassName(HomePresenter.this);
            }
        });
    }

    /**
     * onDone is wrapped as an Action for doFinally, so it runs after success or failure of the
     * sync. Success records the Home screen order and failure records a Home screen view.
     */
    private final void syncDriverProfile(Function0<Unit> onDone) {
        Action callback = onDone != null ? onDone::invoke : null;
        Completable sync =
                driverProfileUsecase.syncProfile().observeOn(AndroidSchedulers.mainThread())
                        .doFinally(callback);
        Intrinsics.checkExpressionValueIsNotNull(sync, "driverProfileUsecase.syn\u2026     .doFinally(callback)");
        Object proxy = sync.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
        ((CompletableSubscribeProxy) proxy).subscribe(new Action() {
            @Override
            public final void run() {
                eventLogger.trackScreenOrder("Home");
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                eventLogger.trackScreenView("Home");
                DebugUtilsKt.getClassName(HomePresenter.this);
            }
        });
    }

    /**
     * A timeout of 0 or a negative value means no session.
     */
    private final boolean isSessionActive() {
        return sessionTimer.getSinbinTimeout() > 0L;
    }

    /**
     * Handles a heat map with no JSON by its retry attempt. Attempt 1 shows the empty state and
     * attempt 3 hides the booking card and refreshes the heat map cards. Any other attempt, such
     * as 2, changes nothing.
     */
    private final void handleHeatMapAction(HeatMapModel heatMap) {
        int attempt = heatMap.getRetryAttempt();
        if (attempt != 1) {
            if (attempt == 3) {
                getView().hideBookingCard();
                getView().refreshHeatMapCards();
            }
        } else {
            getView().showHeatMapEmpty();
        }
    }

    private final void observeHeatMap() {
        Observable<HeatMapModel> heatMapUpdates = heatMapUsecase.getHeatMap()
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(heatMapUpdates,
                "heatMapUsecase\n         \u2026dSchedulers.mainThread())");
        Object proxy = heatMapUpdates.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_PAUSE)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) proxy).subscribe(new Consumer<HeatMapModel>() {
            @Override
            public final void accept(HeatMapModel heatMap) throws JSONException {
                // Updates carrying JSON are drawn with the tutorial hook; the rest go to the retry
                // handling.
                if (heatMap.getJson().isPresent()) {
                    Intrinsics.checkExpressionValueIsNotNull(heatMap, "it");
                    showHeatMapDetails(heatMap);
                } else {
                    Intrinsics.checkExpressionValueIsNotNull(heatMap, "it");
                    handleHeatMapAction(heatMap);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                DebugUtilsKt.getClassName(HomePresenter.this);
                e.getMessage();
            }
        });
    }

    /**
     * Remote setting read with a default of false.
     */
    private final boolean isHeatMapEnabled() {
        return SettingsReader.DefaultImpls.readBoolean(remoteConfig, "show_heatmap", false, 2, null);
    }

    /**
     * Full check for a resume that finds the driver online and the menu item not shown. A block
     * ends in handleActivationError. Otherwise the booking lookup, new-version check and
     * unsupported-device check run together, and their results are read in priority order.
     */
    private final void checkBlockingThenActivate() {
        Single appState =
                isDriverBlocked().flatMap((Function) new Function<Boolean, Single<AppStateInfo>>() {
                    @Override
                    public final Single<AppStateInfo> apply(Boolean blocked) throws Exception {
                        if (blocked) {
                            throw new BookingActionBlockedException(null, 1, null);
                        }
                        // Only the booking lookup is delayed by one second. Because zip waits for
                        // all three sources, the result arrives after at least that delay, and an
                        // error from any source fails the whole zip.
                        Single activeBooking = ActiveBookingProvider.Defaults.getActiveBooking(
                                activeBookingUsecase, null, null, 3, null)
                                .delay(1L, TimeUnit.SECONDS);
                        Intrinsics.checkExpressionValueIsNotNull(activeBooking,
                                "activeBookingUsecase.get\u2026elay(1, TimeUnit.SECONDS)");
                        Single zipped = Single.zip((SingleSource) activeBooking,
                                (SingleSource) appUpdateChecker.isNewVersionAvailable(),
                                (SingleSource) appUpdateChecker.isDeviceUnsupported(),
                                (io.reactivex.functions.Function3) new io.reactivex.functions.Function3<NullableValue<Booking<?, ?>>, Boolean, Boolean,
                                        AppStateInfo>() {
                                    @Override
                                    public final AppStateInfo apply(NullableValue<Booking<?, ?>> order,
                                            Boolean appUpdateAvailable, Boolean deviceUpdateRequired) {
                                        Intrinsics.checkExpressionValueIsNotNull(order, "t1");
                                        Intrinsics.checkExpressionValueIsNotNull(appUpdateAvailable, "t2");
                                        boolean isAppUpdateAvailable = appUpdateAvailable;
                                        Intrinsics.checkExpressionValueIsNotNull(deviceUpdateRequired, "t3");
                                        boolean isDeviceUpdateRequired = deviceUpdateRequired;
                                        return new AppStateInfo(order, isAppUpdateAvailable,
                                                isDeviceUpdateRequired);
                                    }
                                });
                        Intrinsics.checkExpressionValueIsNotNull(zipped,
                                "Single.zip(s1, s2, s3, F\u2026per.invoke(t1, t2, t3) })");
                        return zipped;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        getView().showStateLoader();
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(appState, "isDriverBlocked()\n      \u2026 view.showStateLoader() }");
        Object proxy = appState.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe(new Consumer<AppStateInfo>() {
            @Override
            public final void accept(AppStateInfo info) {
                NullableValue<Booking<?, ?>> order = info.getOrder();
                boolean appUpdateAvailable = info.isAppUpdateAvailable();
                boolean deviceUpdateRequired = info.isDeviceUpdateRequired();
                // Priority order: active booking, then device update, then app update, then the
                // profile block rules, then a plain activation. For example, no booking with both
                // update flags true takes the device-update branch and goes offline.
                if (order.hasValue()) {
                    getView().hideStateLoader();
                    updateStatus(order);
                    setAvailable(true, true);
                    handleOrder(order.getValue());
                } else if (deviceUpdateRequired) {
                    getView().hideStateLoader();
                    driverStatusUsecase
                            .updateStatus(DriverStatus.UNAVAILABLE);
                    setOfflineState();
                    getView().showDeviceUpdateRequired();
                } else if (appUpdateAvailable) {
                    getView().hideStateLoader();
                    driverStatusUsecase.updateStatus(DriverStatus.AVAILABLE);
                    setAvailable(false, false);
                    getView().showAppUpdate();
                } else if (SettingsReader.DefaultImpls.readBoolean(remoteConfig,
                        "feature_enabled_blocking_actions_booking", false, 2, null)) {
                    fetchProfile(false);
                } else {
                    getView().hideStateLoader();
                    driverStatusUsecase.updateStatus(DriverStatus.AVAILABLE);
                    setAvailable(false, true);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                Intrinsics.checkExpressionValueIsNotNull(e, "e");
                handleActivationError(e);
            }
        });
    }

    /**
     * If a booking for this service type already has a status, the blocked-booking view is shown
     * with the booking's reference and id. Otherwise the chat is marked read and the order is
     * opened.
     */
    private final void handleOrder(Booking<?, ?> booking) {
        if (activeBookingSource.hasBookingWithStatus(booking.getServiceType())) {
            getView().showBlockedBooking(booking.getReference(), booking.getId(), booking.getServiceType());
        } else {
            openChat(booking.getId());
            getView().openOrder(booking);
        }
    }

    /**
     * Hides the loader, then applies the profile rules through fetchProfile(false) when the
     * blocking flag is on. With the flag off, the driver is still marked AVAILABLE and Activate
     * Successful is logged. A NetworkError's code is shown in both cases.
     */
    private final void handleActivationError(Throwable e) {
        DebugUtilsKt.getClassName(this);
        e.getMessage();
        getView().hideStateLoader();
        if (SettingsReader.DefaultImpls.readBoolean(remoteConfig, "feature_enabled_blocking_actions_booking",
                false, 2, null)) {
            fetchProfile(false);
        } else {
            driverStatusUsecase.updateStatus(DriverStatus.AVAILABLE);
            setAvailable(false, true);
            CompositeAnalyticsTracker.pushEvent(analytics, new AnalyticsEvent("Activate Successful", null, null,
                    6, null), null, 2, null);
        }
        if (e instanceof NetworkError) {
            getView().showNetworkError(((NetworkError) e).getCode());
        }
    }

    /**
     * Runs the new-version and unsupported-device checks together. A device update takes priority:
     * the driver goes UNAVAILABLE and offline. An app update shows the prompt only. With neither,
     * or on any error, the cards are refreshed.
     */
    public final void checkAppUpdate() {
        Single zipped =
                Single.zip((SingleSource) appUpdateChecker.isNewVersionAvailable(),
                        (SingleSource) appUpdateChecker.isDeviceUnsupported(),
                        (BiFunction) new BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>>() {
                            @Override
                            public final Pair<Boolean, Boolean> apply(Boolean appUpdateAvailable,
                                    Boolean deviceUpdateRequired) {
                                return new Pair<>(appUpdateAvailable, deviceUpdateRequired);
                            }
                        });
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        Single updateCheck = zipped.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(updateCheck, "Singles\n                \u2026dSchedulers.mainThread())");
        Object proxy = updateCheck.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe(new Consumer<Pair<Boolean, Boolean>>() {
            @Override
            public final void accept(Pair<Boolean, Boolean> updateState) {
                Boolean isAppUpdateAvailable = updateState.component1();
                Boolean isDeviceUpdateRequired = updateState.component2();
                Intrinsics.checkExpressionValueIsNotNull(isDeviceUpdateRequired, "isDeviceUpdateRequired");
                if (isDeviceUpdateRequired) {
                    driverStatusUsecase
                            .updateStatus(DriverStatus.UNAVAILABLE);
                    setOfflineState();
                    getView().showDeviceUpdateRequired();
                } else {
                    Intrinsics.checkExpressionValueIsNotNull(isAppUpdateAvailable, "isAppUpdateAvailable");
                    if (isAppUpdateAvailable) {
                        getView().showAppUpdate();
                    } else {
                        refreshCards();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                DebugUtilsKt.getClassName(HomePresenter.this);
                e.getMessage();
                refreshCards();
            }
        });
    }

    /**
     * Takes the status from the booking's driver status. The caller must make sure the order has a
     * value.
     */
    private final void updateStatus(NullableValue<Booking<?, ?>> order) {
        driverStatusUsecase
                .updateStatus(order.getValue().getDriverStatus());
    }

    /**
     * The online flag is set in every case. With an order, the cards are left alone. Without one,
     * hail state is cleared and the online cards show. refresh decides whether reminders, unread
     * count and tip are refreshed too.
     */
    private final void setAvailable(boolean hasOrder, boolean refresh) {
        onlineState.setOnline(true);
        if (!hasOrder) {
            hailStateStore.clearHailState();
            getView().showOnlineState();
            getView().showOnlineCards();
            if (refresh) {
                refreshCards();
            }
        }
    }

    /**
     * Shows the agreement when check() yields false; errors are ignored.
     */
    public final void checkAgreement() {
        Single<Boolean> agreementCheck = agreementUsecase.check()
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(agreementCheck,
                "agreementUsecase.isAccep\u2026dSchedulers.mainThread())");
        Object proxy = agreementCheck.as(AutoDispose.autoDisposable(getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean accepted) {
                if (!accepted) {
                    getView().showAgreement();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                DebugUtilsKt.getClassName(HomePresenter.this);
                e.getMessage();
            }
        });
    }

    /**
     * Clears the flag before updating the view.
     */
    private final void setOfflineState() {
        onlineState.setOnline(false);
        getView().showOfflineState();
    }

    private final void showUnreadCount() {
        // The unread messages the store holds now: any one shows the badge.
        Object proxy = inboxUsecase.observeUnread().firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(getScopeProvider()));
        ((MaybeSubscribeProxy<List<InAppMessage>>) proxy).subscribe(new Consumer<List<InAppMessage>>() {
            @Override
            public final void accept(List<InAppMessage> unread) {
                // An empty list leaves the badge as it is rather than hiding it.
                if (!unread.isEmpty()) {
                    getView().showUnreadBadge();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                DebugUtilsKt.getClassName(HomePresenter.this);
            }
        });
    }

    /**
     * Combines the chat unread count and the unread inbox messages into one LiveData pair for the
     * menu badges. The chat count comes from the chat repository when chat history is enabled, and
     * is a constant 0 otherwise.
     */
    private final void observeInbox() {
        OrderChatRepository chatRepository = chatComponent.getAnalytics();
        LiveData unreadChats;
        if (chatComponent.getStorage().isChatHistoryEnabled()) {
            unreadChats = chatRepository.getUnreadCount();
        } else {
            unreadChats = (LiveData) new MutableLiveData<>(Integer.valueOf(0));
        }
        Flowable<List<InAppMessage>> inboxMessages = inboxUsecase.observeUnread()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, List<InAppMessage>>() {
                    @Override
                    public final List<InAppMessage> apply(Throwable e) {
                        DebugUtilsKt.getClassName(e);
                        return CollectionsKt.emptyList();
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(inboxMessages, "inboxUsecase.getUnreadMe\u2026yList()\n                }");
        LiveData messages = LiveDataReactiveStreams.fromPublisher(inboxMessages);
        Intrinsics.checkExpressionValueIsNotNull(messages, "LiveDataReactiveStreams.\u2026mPublisher(inboxMessages)");
        MediatorLiveData badges = new MediatorLiveData();
        // Seeded with each source's current value, which can be null before a source emits. The
        // pair itself is never null, so the null checks in the observers do not throw.
        badges.setValue(new Pair(unreadChats.getValue(), messages.getValue()));
        // Each source replaces only its own half of the pair and keeps the other. For example, a
        // chat count of 2 with a pair of (0, [m]) gives (2, [m]).
        badges.addSource(unreadChats, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer count) {
                Object value = badges.getValue();
                if (value == null) {
                    Intrinsics.throwNpe();
                }
                Object second = ((Pair) value).getSecond();
                badges.setValue(new Pair(count, second));
            }
        });
        badges.addSource(messages, new Observer<List>() {
            @Override
            public final void onChanged(List list) {
                Object value = badges.getValue();
                if (value == null) {
                    Intrinsics.throwNpe();
                }
                Object first = ((Pair) value).getFirst();
                badges.setValue(new Pair(first, list));
            }
        });
        getView().observeMenuBadges((LiveData) badges);
    }

    /**
     * A null count counts as 0 and a null list as empty. For example, (0, [m]) turns the badge on,
     * hides chat history and shows Messages, while (null, null) turns the badge off and hides both
     * items.
     */
    public final void updateMenuBadges(Pair<Integer, ? extends List<InAppMessage>> badgeState) {
        Integer count = badgeState.getFirst();
        int unreadCount;
        if (count != null) {
            unreadCount = count;
        } else {
            unreadCount = 0;
        }
        List<InAppMessage> list = badgeState.getSecond();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        getView().showMenuBadge(unreadCount > 0 || (!((Collection) list).isEmpty() ? true : false));
        if (unreadCount > 0) {
            getView().showMenuItem((NamedModel) PrimaryMenuItemId.ChatHistory.INSTANCE);
        } else {
            getView().hideMenuItem((NamedModel) PrimaryMenuItemId.ChatHistory.INSTANCE);
        }
        if (!((Collection) list).isEmpty()) {
            getView().showMenuItem((NamedModel) PrimaryMenuItemId.Messages.INSTANCE);
        } else {
            getView().hideMenuItem((NamedModel) PrimaryMenuItemId.Messages.INSTANCE);
        }
    }

    /**
     * Both tutorial flags must be true for the floating widget to be offered.
     */
    private final boolean canActivateFloating() {
        return onboardingTutorial.isWelcomeEnabled() && onboardingTutorial.isActionButtonsEnabled();
    }

    private final void logMockLocationShown() {
        getView().showMockLocationCard();
        CompositeAnalyticsTracker.pushEvent(analytics, new AnalyticsEvent("Mocked location card shown", null, null,
                6, null), null, 2, null);
    }

    private final void showTip() {
        if (tipUseCase.hasTip()) {
            getView().showTipCard();
        }
    }

    /**
     * Refreshes the rest reminder, the unread badge and the tip card, in that order.
     */
    private final void refreshCards() {
        showRestReminder();
        showUnreadCount();
        showTip();
    }

    public final void showPrimaryMenu() {
        if (!onboardingTutorial.isDriverProfileEnabled()) {
            onboardingTutorial.showDriverProfile(R.id.menu_primary);
        }
    }

    public final void showIncomeSummary() {
        if (!onboardingTutorial.isDrawerMenuEnabled()) {
            onboardingTutorial.showDrawerMenu(R.id.action_show_learning_space, "IncomeSummary");
        }
    }

    public final void showBenefits() {
        if (!onboardingTutorial.isBenefitsDrawerMenuEnabled()) {
            onboardingTutorial.showBenefitsDrawerMenu(R.id.action_show_learning_space, (Object) "Benefits");
        }
    }

    public final void showSettings() {
        // Reads the same drawer-menu flag as showIncomeSummary, so one flag decides both steps.
        if (!onboardingTutorial.isDrawerMenuEnabled()) {
            onboardingTutorial.showSpotTap(R.id.action_show_learning_space, "Settings");
        }
    }

    public final void showIncentives() {
        // The incentives tutorial is only offered when the menu has an Incentives item.
        if (getView().hasMenuItem((NamedModel) PrimaryMenuItemId.Incentives.INSTANCE)) {
            if (!onboardingTutorial.isIncentivesEnabled()) {
                onboardingTutorial.showIncentives(R.id.action_show_learning_space, "Incentives");
            }
        }
    }

    public final void showRevenue() {
        if (getView().hasMenuItem((NamedModel) PrimaryMenuItemId.Revenue.INSTANCE)) {
            if (!onboardingTutorial.isRevenueEnabled()) {
                onboardingTutorial.showRevenue(R.id.action_show_learning_space, (Object) "Revenue");
            }
        }
    }

    /**
     * Offers the taxi-association tutorial when unassociated, or the disassociation tutorial when
     * associated, each only if that tutorial is not enabled. Other states and errors change
     * nothing.
     */
    public final void observeTaxiAssociation() {
        Single<TaxiAssociationState> associationState = taxiAssociationUsecase.observeState()
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(associationState,
                "taxiAssociationUsecase.g\u2026dSchedulers.mainThread())");
        Object proxy =
                associationState.as(AutoDispose.autoDisposable(getView().observeEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe(new Consumer<TaxiAssociationState>() {
            @Override
            public final void accept(TaxiAssociationState state) {
                if (state instanceof TaxiAssociationState.Unassociated) {
                    if (!onboardingTutorial.isTaxiAssociationEnabled()) {
                        onboardingTutorial.showTaxiAssociation(R.id.action_show_associate_taxi);
                    }
                } else if (state instanceof TaxiAssociationState.TaxiAssociated
                        && !onboardingTutorial.isTaxiDisassociationEnabled()) {
                    onboardingTutorial.showTaxiDisassociation(R.id.action_show_associate_taxi);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                DebugUtilsKt.getClassName(HomePresenter.this);
            }
        });
    }

    public final void showChatHistory() {
        if (getView().hasMenuItem((NamedModel) PrimaryMenuItemId.ChatHistory.INSTANCE) && !onboardingTutorial.isChatHistoryEnabled()) {
            onboardingTutorial.showChatHistory(R.id.action_show_learning_space, "chat_history_tag");
        }
    }

    /**
     * Forwards to the two-argument form with a null value.
     */
    public final void trackEvent(String name) {
        trackEvent(name, null);
    }

    public final void trackEvent(String name, String value) {
        rainReporter.trackEvent(name, value);
    }

    public final void resetRainReport() {
        rainReporter.incrementCount();
    }

    /**
     * Records the report when due, then shows the rain card if shouldReport is true and hides it
     * otherwise.
     */
    public final void updateRainReport() {
        rainReporter.recordIfDue();
        ConditionalActionsKt.runIfElse(rainReporter.shouldReport(), () -> {
            getView().showRainReportCard();
            return Unit.INSTANCE;
        }, () -> {
            getView().hideRainReportCard();
            return Unit.INSTANCE;
        });
    }

    /**
     * The driver is marked UNAVAILABLE and offline before the outcome is shown, whether activation
     * succeeded or not.
     */
    public final void onActivateResult(boolean success) {
        driverStatusUsecase.updateStatus(DriverStatus.UNAVAILABLE);
        refreshState();
        if (success) {
            getView().showActivateDone();
        } else {
            getView().showActivateFailed();
        }
    }

    public final void onActivityResult(int resultCode) {
        // -1 is Android's RESULT_OK; only that code shows the success message.
        if (resultCode == -1) {
            getView().showActivityOk();
        }
        // Independent of the result code: with fr_bio_act on (default true), activation starts
        // again. For example, a result of 0 shows no success message but still calls
        // activateClicked.
        if (remoteConfig.isEnabled("fr_bio_act", true)) {
            activateClicked();
        } else {
            driverStatusUsecase.updateStatus(DriverStatus.UNAVAILABLE);
            refreshState();
        }
    }

    private final void prepareLoading() {
        rainReporter.recordIfDue();
        if (rainReporter.isEnabled()) {
            getView().showRainReportCard();
        }
    }

    /**
     * Fails with TaxiAssociationCheckFailed when the state is Unassociated; any other state
     * completes.
     */
    private final Completable performTaxiAssociationCheck() {
        Completable check =
                taxiAssociationUsecase.observeState()
                        .flatMapCompletable(new Function<TaxiAssociationState, CompletableSource>() {
                            @Override
                            public final CompletableSource apply(TaxiAssociationState state) {
                                return state instanceof TaxiAssociationState.Unassociated
                                        ? Completable.error((Throwable) PreActivationCheckException.TaxiAssociationCheckFailed.INSTANCE)
                                        : Completable.complete();
                            }
                        });
        Intrinsics.checkExpressionValueIsNotNull(check, "taxiAssociationUsecase\n \u2026      }\n                }");
        return check;
    }

    /**
     * true fails with MockLocationCheckFailed and false completes. A null value throws
     * NoWhenBranchMatchedException inside flatMap, which becomes an error and reaches
     * performActivationChecks as an unclassified failure.
     */
    private final Completable performMockLocationCheck() {
        Completable check =
                mockLocationUsecase
                        .hasLastKnownLocation()
                        .flatMapCompletable(new Function<Boolean, CompletableSource>() {
                            @Override
                            public final CompletableSource apply(Boolean mocked) {
                                CompletableSource result;
                                if (Intrinsics.areEqual(mocked, true)) {
                                    result = Completable.error((Throwable) PreActivationCheckException.MockLocationCheckFailed.INSTANCE);
                                } else {
                                    if (!Intrinsics.areEqual(mocked, false)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    result = Completable.complete();
                                }
                                return result;
                            }
                        });
        Intrinsics.checkExpressionValueIsNotNull(check, "mockLocationUsecase\n    \u2026      }\n                }");
        return check;
    }

    /**
     * Only when the chat repository is enabled: marks the order's chat read, then logs the chat as
     * opened or as failed to open, with the home screen as the source.
     */
    private final void openChat(String orderId) {
        OrderChatRepository chatRepository = chatComponent.getAnalytics();
        if (chatRepository.isEnabled()) {
            DebugUtilsKt.getClassName(this);
            Object proxy =
                    chatRepository
                            .markRead(orderId)
                            .as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
            Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
            ((CompletableSubscribeProxy) proxy).subscribe(new Action() {
                @Override
                public final void run() {
                    eventLogger.trackChatOpened(orderId, ChatScreenSource.HOME_SCREEN);
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable e) {
                    eventLogger.trackChatOpenFailed(orderId, ChatScreenSource.HOME_SCREEN);
                }
            });
        }
    }

    private final void logActivateUnsuccessful(String reason) {
        DriverAnalyticsTracker tracker = eventLogger;
        // A null reason is sent as "N/A". The event is sent with the driver id and timestamp keys.
        AnalyticsEvent event = new AnalyticsEvent("Activate Unsuccessful",
                MapsKt.mapOf(TuplesKt.to("failureReason", reason == null ? "N/A" : reason)), null,
                4, null);
        tracker.sendEventsTo(event, CollectionsKt.listOf(new EventKey[]{EventKey.DRIVER_ID,
                EventKey.TIMESTAMP}));
    }

    /**
     * T is erased, so the cast does not check anything and the Throwable is thrown unchanged
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(e); that throw is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Immutable holder for the three zipped results in checkBlockingThenActivate: the booking
     * lookup and the two update flags.
     */
    static final class AppStateInfo {
        private final NullableValue<Booking<?, ?>> order;
        private final boolean isAppUpdateAvailable;
        private final boolean isDeviceUpdateRequired;

        public AppStateInfo(NullableValue<Booking<?, ?>> order, boolean isAppUpdateAvailable, boolean isDeviceUpdateRequired) {
            this.order = order;
            this.isAppUpdateAvailable = isAppUpdateAvailable;
            this.isDeviceUpdateRequired = isDeviceUpdateRequired;
        }

        /**
         * Equal when both booleans match and the orders are equal by Intrinsics.areEqual, which
         * also treats two nulls as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AppStateInfo) {
                    AppStateInfo other = (AppStateInfo) o;
                    if (Intrinsics.areEqual(order, other.order) && isAppUpdateAvailable == other.isAppUpdateAvailable && isDeviceUpdateRequired == other.isDeviceUpdateRequired) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        /**
         * Combines the fields with a factor of 31. For example, an order hash h with the app
         * update true and the device update false gives ((h·31)+1)·31+0 = 961h+31. A null order
         * counts as 0.
         */
        @Override
        public int hashCode() {
            NullableValue<Booking<?, ?>> order = this.order;
            int result = (order != null ? order.hashCode() : 0) * 31;
            int appUpdate = isAppUpdateAvailable ? 1 : 0;
            result = (result + appUpdate) * 31;
            int deviceUpdate = isDeviceUpdateRequired ? 1 : 0;
            return result + deviceUpdate;
        }

        @Override
        public String toString() {
            return "AppStateInfo(order=" + order + ", isAppUpdateAvailable=" + isAppUpdateAvailable + ", isDeviceUpdateRequired=" + isDeviceUpdateRequired + ")";
        }

        public final NullableValue<Booking<?, ?>> getOrder() {
            return order;
        }

        public final boolean isAppUpdateAvailable() {
            return isAppUpdateAvailable;
        }

        public final boolean isDeviceUpdateRequired() {
            return isDeviceUpdateRequired;
        }
    }
}
