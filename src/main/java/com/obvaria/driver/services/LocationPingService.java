/*
 * Keeps a repeating status ping running while the service is started, and after each ping response
 * loads the last stored location and hands it to the location reporter. onCreate must run first,
 * because it injects the dependencies and creates the subscription container that startPinging and
 * onDestroy both use. Each start command rebuilds the ping chain, and an error in the chain
 * rebuilds it with the same interval. onDestroy disables the reporter and cancels the chain.
 */
package com.obvaria.driver.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.ulysses.location.LocationTrackingService;

import rx.functions.Action1;
import dark.AnalyticsEvents;
import dark.CompositeSubscription;
import dark.DriverLocationReporter;
import dark.DriverStatusService;
import dark.EventBus;
import dark.FleetEngineManager;
import dark.LocationReporter;
import dark.LastKnownLocationStore;

import okhttp3.ResponseBody;
import javax.inject.Inject;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Pings the driver status service at the given interval and reports the current location
 * to the Google driver SDK on each ping.
 */
@Deprecated
public class LocationPingService extends Service {

    @Inject
    public LocationReporter googleDriverSdkUsecase;
    @Inject
    public DriverStatusService driverStatusService;
    @Inject
    public LastKnownLocationStore locationTrackerService;
    @Inject
    public AnalyticsEvents heartbeat;
    CompositeSubscription subscriptions;

    @Override
    public void onCreate() {
        super.onCreate();
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        subscriptions = new CompositeSubscription();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // When the intent carries no interval extra, the interval defaults to 10. START_NOT_STICKY
        // means the system does not recreate the service after killing it unless new start intents
        // are pending.
        startPinging(intent.getIntExtra("com.obvaria.driver.services.LOCATION_PING_INTERVAL", 10));
        return Service.START_NOT_STICKY;
    }

    private void startPinging(Integer pingInterval) {
        // Clearing first cancels any earlier chain, so repeated start commands and error restarts
        // leave only one chain active.
        subscriptions.clear();
        Subscription driverStatusSubscription = driverStatusService.pingWithRetry(pingInterval, Schedulers.io())
                .doOnNext(new Action1<ResponseBody>() {
                    @Override public void call(ResponseBody o) {
                        onPingResponse(o);
                    }

                    public void onPingResponse(ResponseBody response) {
                        // The response body itself is never read; each response only triggers a
                        // report of the stored location. load() must return non-null here, since
                        // location() is called on it directly.
                        MyLocation loc = locationTrackerService.load();
                        googleDriverSdkUsecase.reportLocation(
                                loc.location(),
                                new DriverLocationReporter.ErrorListener() {
                                    @Override
                                    public void onError(FleetEngineManager.InitError initError) {
                                        // Only two init error kinds become tracking status events:
                                        // NetworkFailure posts Unavailable, and
                                        // ProviderInstallFailure posts ErrorCode with its code.
                                        // Any other kind is ignored.
                                        if (initError instanceof FleetEngineManager.InitError.NetworkFailure) {
                                            EventBus.Companion.getInstance().post(LocationTrackingService.TrackingStatus.Unavailable.INSTANCE);
                                        } else if (initError instanceof FleetEngineManager.InitError.ProviderInstallFailure) {
                                            EventBus.Companion.getInstance().post(new LocationTrackingService.TrackingStatus.ErrorCode(((FleetEngineManager.InitError.ProviderInstallFailure) initError).getCode()));
                                        }
                                    }
                                });
                    }
                }).subscribe(new Subscriber() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        // An error ends this subscription, so the chain is rebuilt with the same
                        // interval. startPinging clears the container first, so ended
                        // subscriptions are dropped rather than piling up.
                        startPinging(pingInterval);
                    }

                    @Override public void onNext(Object o) {
                    }
                });
        subscriptions.add(driverStatusSubscription);
    }

    @Override
    public void onDestroy() {
        // Disabling the reporter and then clearing the container stops both location reporting and
        // further pings.
        googleDriverSdkUsecase.disable();
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a start-only service that cannot be bound.
        return null;
    }
}
