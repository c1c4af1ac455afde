/*
 * Obtains the navigation SDK's Navigator for the application on first request and caches it,
 * passing it to a ready callback. Later calls hand over the cached instance at once. Failures go
 * to an error callback, and one error code also posts an unavailable tracking status on the event
 * bus. Transaction recorders are fetched fresh from the SDK on each call.
 */
package dark;

import android.app.Application;

import com.obvaria.driver.ulysses.location.LocationTrackingService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.NavigationTransactionRecorder;
import com.google.android.libraries.navigation.Navigator;

public final class NavigatorProvider {
    private final Application application;
    private Navigator navigator;

    // Uses the no-op error callback when bit 2 of the mask is set
    public static void obtainNavigator$default(NavigatorProvider provider, Function1 onReady, Function1 onError, int mask, Object unused) {
        provider.obtainNavigator(onReady, (mask & 2) != 0 ? (Function1) NoOpNavigatorCallback.INSTANCE : onError);
    }

    /**
     * synchronized guards the null check, but the field is set only when the SDK calls back. So
     * each call made before then starts another request.
     */
    public final synchronized void obtainNavigator(Function1<? super Navigator, Unit> onReady, Function1<? super Integer, Unit> onError) {
        if (this.navigator == null) {
            NavigationApi.getNavigator(this.application, (NavigationApi.NavigatorListener)(new NavigationApi.NavigatorListener() {
                @Override
                public void onNavigatorReady(Navigator navigator) {
                    NavigatorProvider.this.navigator = navigator;
                    // Applied once to each newly obtained navigator, before the caller receives
                    // it.
                    navigator.setHeadsUpNotificationEnabled(false);
                    onReady.invoke(navigator);
                }

                @Override
                public void onError(@NavigationApi.ErrorCode int errorCode) {
                    if (errorCode == 2) {
                        // Posted before onError runs, so bus subscribers learn of it first.
                        EventBus.Companion.getInstance().post(LocationTrackingService.TrackingStatus.Unavailable.INSTANCE);
                    }

                    onError.invoke(errorCode);
                }
            }));
        } else {
            Navigator current = this.navigator;
            onReady.invoke(current);
        }

    }

    public final NavigationTransactionRecorder getTransactionRecorder() {
        NavigationTransactionRecorder recorder = NavigationApi.getTransactionRecorder(this.application);
        return recorder;
    }

    public NavigatorProvider(Application application)  {

        this.application = application;
    }
}
