/*
 * Polls a driver-event source on a fixed interval while the driver status is AVAILABLE, and reacts
 * to the events it returns. Lifecycle callbacks register this object as a status listener and
 * later unregister it. onDriverStatusChanged starts a poll on AVAILABLE and clears the shared
 * CompositeDisposable on any other status. Each poll tick fetches one event through statusSource
 * and hands RE_FR to the announcement callback's onDismiss. All polls live in the one disposables
 * container, so clearing it stops every poll at once.
 */
package com.obvaria.driver.ulysses.app.driverStatus.driverEvents;

import com.obvaria.driver.ulysses.driver.DriverStatus;

import dark.AnnouncementCallback;
import dark.ConversationViewModel;
import dark.DriverEvents;
import dark.DriverEventObservable;
import dark.DriverStatusListener;
import dark.DriverStatusNotifier;
import dark.InputTypeProvider;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;

public final class DriverEventsStatusObserver implements DriverStatusListener {
    private final DriverEventObservable statusSource;
    private final DriverStatusNotifier lifecycleRegistry;
    /**
     * Holds every poll subscription. onDestroy and any non-AVAILABLE status clear it, and clear
     * leaves it usable for the next poll.
     */
    private final CompositeDisposable disposables;
    private final AnnouncementCallback eventHandler;
    private final InputTypeProvider scheduler;
    private final ConversationViewModel remoteConfig;

    public DriverEventsStatusObserver(DriverEventObservable statusSource, DriverStatusNotifier lifecycleRegistry, CompositeDisposable disposables, AnnouncementCallback eventHandler, InputTypeProvider scheduler, ConversationViewModel remoteConfig) {
        this.statusSource = statusSource;
        this.lifecycleRegistry = lifecycleRegistry;
        this.disposables = disposables;
        this.eventHandler = eventHandler;
        this.scheduler = scheduler;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Fires only once this object has been added as an observer of a Lifecycle. From then on,
     * status changes reach onDriverStatusChanged.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        lifecycleRegistry.registerListener(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Unregistering first means a status change arriving after this point cannot add a poll
        // that the following clear would miss.
        lifecycleRegistry.unregisterListener(this);
        disposables.clear();
    }

    @Override
    public void onDriverStatusChanged(DriverStatus status) {
        if (status == DriverStatus.AVAILABLE) {
            // Poll period in seconds from remote config, 30 when unset. A zero or negative value
            // disables polling.
            int pollInterval = remoteConfig.getInteger("fr_bio_poll_s", 30);
            if (pollInterval <= 0) return;
            startPolling(pollInterval);
        } else {
            // Any status other than AVAILABLE, including null, disposes all running polls.
            disposables.clear();
        }
    }

    private void startPolling(int pollInterval) {
        // interval(0, n, SECONDS) emits its first tick at once and then one every n seconds. With
        // n = 30, fetches start at 0 s, 30 s, 60 s and so on.
        Disposable spyDisposable = Observable.interval(0L, pollInterval, TimeUnit.SECONDS)
                .hide()
                .flatMapSingle((Function) new Function() {
                    public final Single fetchDriverStatus(Long tick) {
                        return getStatusSource(DriverEventsStatusObserver.this).getDriverEvent();
                    }

                    @Override
                    public Object apply(Object o) {
                        return fetchDriverStatus((Long) o);
                    }
                })
                .observeOn(scheduler.createSecondary())
                .subscribe((Consumer) new Consumer() {
                    public final void handleEvent(DriverEvents event) {
                        if (event != null) {
                            // Only RE_FR and NO_EVENT return normally. A null event or any other
                            // constant reaches the throw below, which RxJava routes to the error
                            // consumer, ending this poll.
                            switch (event) {
                                case RE_FR: {
                                    getEventHandler(DriverEventsStatusObserver.this).onDismiss();
                                    Unit result = Unit.INSTANCE;
                                    return;
                                }
                                case NO_EVENT: {
                                    Unit result = Unit.INSTANCE;
                                    return;
                                }
                                default:
                                    break;
                            }
                        }
                        throw new NoWhenBranchMatchedException();
                    }

                    @Override
                    public void accept(Object o) {
                        handleEvent((DriverEvents) o);
                    }
                }, (Consumer) new Consumer() {
                    @Override
                    public void accept(Object error) {
                        // A failed fetch ends this poll until the next AVAILABLE status.
                    }
                });
        // Adding the subscription to the shared container is what lets a later non-AVAILABLE
        // status or onDestroy stop this poll.
        disposables.add(spyDisposable);
    }

    /**
     * These static accessors let the anonymous Function and Consumer above reach the private
     * fields.
     */
    public static final AnnouncementCallback getEventHandler(DriverEventsStatusObserver observer) {
        return observer.eventHandler;
    }

    public static final DriverEventObservable getStatusSource(DriverEventsStatusObserver observer) {
        return observer.statusSource;
    }
}
