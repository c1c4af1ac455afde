/*
 * Defines the view calls the presenter makes: progress, failure and retry states, the two footer
 * cards, navigation info for analytics, and a liveness check.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface NavigationScreenView extends BookingNavigator {

    void showDefaultState();

    void showProgress3();

    void hideProgress2();

    void showRetryPrompt();

    void showLocationFailure();

    void showNetworkFailure();

    void showRetryDialog();

    NavigationStopType getNavigationInfo();

    void showRouteDetailsView();

    void showActionCardView();

    /**
     * Receives the distance and duration text already formatted by the presenter.
     */
    void logEvent(String distance, String duration);

    void setCallbacks(Function0<Unit> retryCallback, Function0<Unit> dismissCallback);

    void showStartingProgress();

    void hideStartingProgress();

    boolean isViewActive();

    void onNavigationStarted();
}
