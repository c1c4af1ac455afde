/*
 * Nearly every method is a one-way command from presenter to view. Only hasMenuItem,
 * isMenuItemShown and isLoggedIn return a value the caller can branch on, and showHeatMapCardOnly
 * returns Unit. Several operations come in show and hide pairs, such as the state loader,
 * association progress, the booking card and the rain report card.
 */
package dark;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.json.JSONException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screen contract for the home view, covering loaders, errors, booking details, menus and
 * online state. The names are those that HomePresenter calls.
 */
public interface HomeScreenView extends MvpView2 {
    /**
     * The view is handed its message manager from outside.
     */
    void setMessageManager(MessageDisplayManager manager);

    void showStateLoader();

    void hideStateLoader();

    void showBlockedReason(BlockedActionWithReason action);

    void showBlockedDialog();

    void clearPendingUi();

    void showAppUpdate();

    void showDeviceUpdateRequired();

    void showSinbinTimer(long timeout);

    void showAssociating();

    void hideProgressAssociation();

    void hideAssociating();

    void showAssociationError(Throwable e);

    void showDisassociating();

    void hideProgressDisassociation();

    void onDisassociated();

    void showDisassociationError(Throwable e);

    void showSearch();

    void showEmptySearchError();

    void showFloatingPermission();

    /**
     * Callers must handle the checked JSONException that this declares.
     */
    void showHeatMapCard(HeatMapModel heatMap, Function0<Unit> onShown) throws JSONException;

    Unit showHeatMapCardOnly();

    void showHeatMapEmpty();

    void refreshHeatMapCards();

    void openOrder(Booking<?, ?> order);

    /**
     * Takes the blocked booking as separate code, order id and service type values rather than as
     * a Booking object.
     */
    void showBlockedBooking(String bookingCode, String orderId, int serviceType);

    void showAgreement();

    /**
     * Each emission pairs an Integer with a list of in-app messages, and the view observes the
     * LiveData itself.
     */
    void observeMenuBadges(LiveData<Pair<Integer, List<InAppMessage>>> badges);

    void showMenuBadge(boolean show);

    void showUnreadBadge();

    void showMenuItem(NamedModel item);

    void hideMenuItem(NamedModel item);

    boolean hasMenuItem(NamedModel item);

    boolean isMenuItemShown();

    void showMockLocationCard();

    void showTipCard();

    void showRainReportCard();

    void hideRainReportCard();

    void showOnlineState();

    void showOnlineCards();

    void showOfflineState();

    void showActivated();

    void showFleetPrompt();

    void showFleetScreen();

    void showFleetActivated();

    void showTaxiAssociationError();

    boolean isLoggedIn();

    void navigateToLogin();

    void showDriverName(String name);

    void showActivateDone();

    void showActivateFailed();

    void showActivityOk();

    void showNetworkError(int code);

    void clearBookingView();

    void showNoBookingCard();

    void hideBookingCard();

    void showRestReminder(long offlineThreshold);

    void showOfflineReminder();
}
