// Stand-in for com.google.android.libraries.navigation.NavigationApi, whose library the registry doesn't serve: the navigation
// engine is not rebuilt, so the navigator it hands out routes in straight lines (see Navigator).
package com.google.android.libraries.navigation;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.IntDef;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class NavigationApi {
    @IntDef({ErrorCode.NOT_AUTHORIZED, ErrorCode.TERMS_NOT_ACCEPTED, ErrorCode.NETWORK_ERROR,
            ErrorCode.LOCATION_PERMISSION_MISSING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode {
        int NOT_AUTHORIZED = 1;
        int TERMS_NOT_ACCEPTED = 2;
        int NETWORK_ERROR = 3;
        int LOCATION_PERMISSION_MISSING = 4;
    }

    public interface NavigatorListener {
        void onNavigatorReady(Navigator navigator);

        void onError(@ErrorCode int errorCode);
    }

    public interface OnTermsResponseListener {
        void onTermsResponse(boolean termsAccepted);
    }

    private static Navigator navigator;
    private static Application navigatorApplication;
    private static NavigationTransactionRecorder recorder;
    private static RoadSnappedLocationProvider locationProvider;

    private NavigationApi() {
    }

    /** One navigator for each application, as the engine keeps one for its process. */
    public static synchronized void getNavigator(Application application, NavigatorListener listener) {
        if (navigatorApplication != application) {
            navigator = new Navigator(application);
            navigatorApplication = application;
            // As the engine does once it runs: Fleet Engine may now be created over this navigator.
            FleetEngine.setNavigator(navigator);
            FleetEngine.locationRegistry = new com.google.android.libraries.navigation.internal.sr.j();
        }
        Navigator ready = navigator;
        new Handler(Looper.getMainLooper()).post(() -> listener.onNavigatorReady(ready));
    }

    public static synchronized NavigationTransactionRecorder getTransactionRecorder(Application application) {
        if (recorder == null) recorder = new NavigationTransactionRecorder();
        return recorder;
    }

    public static synchronized RoadSnappedLocationProvider getRoadSnappedLocationProvider(Application application) {
        if (locationProvider == null) locationProvider = new RoadSnappedLocationProvider();
        return locationProvider;
    }

    /** No dialog of the engine's own to show: the terms count as accepted. */
    public static void showTermsAndConditionsDialog(Activity activity, String title, OnTermsResponseListener listener) {
        listener.onTermsResponse(true);
    }
}
