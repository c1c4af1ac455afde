package dark;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.json.JSONException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screen contract for the home view, covering loaders, errors, booking details, menus and
 * online state.
 */
public interface HomeScreenView extends MvpView2 {
    void showProgressDialog();

    void hideProgressDialog();

    void attachMessageDisplay(MessageDisplayManager manager);

    void scheduleRefresh(long delay);

    void hideBookingDetails();

    void hideAgreement();

    void showBookingDetails(Booking.BookingModel booking, String theme, int color);

    void observeMessages(LiveData<Pair<Integer, List<InAppMessage>>> liveData);

    void showError(ErrorModel2 error);

    void showLearningTag();

    void showIncome();

    void showOfflineMessage();

    void showRestReminder();

    void showRetry();

    void clearNotifications();

    void showHelp();

    void showThrowable(Throwable e);

    void showDriverId(String id);

    void showLoader();

    void showErrorMessage(Throwable error);

    void showOrder(Booking<?, ?> order);

    void showEmptyState();

    void showBenefits();

    void clearBookingState();

    void setOfflineState();

    void showSettings();

    void showPrimaryMenu();

    void updateDelay(long delay);

    boolean isScreenVisible();

    void showNamedItem(NamedModel metadata);

    void showBlockedAction(BlockedActionWithReason action);

    void showActiveBooking();

    void showBlockingState();

    void setOnlineStatus(boolean isOnline);

    /**
     * Can throw JSONException while reading the heat map; callers must handle it.
     */
    void showHeatMap(HeatMapModel heatMap, Function0<Unit> callback) throws JSONException;

    void showItem(NamedModel item);

    void showSessionState();

    void hideLoader();

    void showLoaderWithRetry();

    /**
     * Returns Unit rather than void, so callers can use the call as a value.
     */
    Unit showIncomeSummary();

    void showReminder();

    void hideMenu();

    void showRevenue();

    void checkBlockingAndActivate();

    boolean isItemSelected(NamedModel item);

    void showChatHistory();

    void showDriverStatus();

    void showFloatingWidget();

    boolean isChatEnabled();

    void sendSupportDocsRequest();

    void showRootCards();

    void activateFleet();

    void sendSupportRequest();

    void showMockLocation();

    void observeTaxiAssociation();

    void showBlockingAlert();

    void showNotice();

    void showAppUpdate();
}
