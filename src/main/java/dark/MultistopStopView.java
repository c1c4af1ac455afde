package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * isStopCardVisible and getSosState are the only methods that return something; every other method pushes state or
 * a command into the view.
 */
public interface MultistopStopView extends BaseView {
    void clearRoute();

    void clearStops();

    void collapseCard();

    void disableNavigation();

    void enableNavigation();

    void finishScreen();

    void hideDetails();

    void hideEmptyState();

    void hideError();

    boolean isStopCardVisible();

    void notifyStopChanged();

    void refreshCard();

    void setCustomerRating(CustomerRating customerRating);

    void setDistance(double distance);

    void setEta(String eta);

    void setExpanded(boolean expanded);

    void setFare(double fare);

    void setTitle(String title);

    void showDetails();

    void showEmptyState();

    void showError();

    /** Runs action with the stop's submit button loading; onError runs if action throws. */
    void withLoader(Function0<Unit> action, Function0<Unit> onError);

    void showLoading();

    void hideLoading();

    void showMultistopSuccess(String bookingId);

    void openWelrolixChat();

    void openSupportChat();

    void showRoute(BookingDirections route);

    void showRatingsLoader();

    void hideRatingsLoader();

    void hideRatingsLoaderOnError();

    void showNoRatings();

    void showRatingsUnavailable();

    void showSosActive();

    void showSosConfirmation();

    boolean getSosState();

    void showSosState(boolean visible);

    void showPricing(PriceModel priceModel);

    void showTopUp();

    void hideTopUp();

    void showTopUpLoader();

    void hideTopUpLoader();

    void showBalanceAfterTopUp(double amount);

    void showBalanceUpdated(double amount);

    void showTopUpError(String message);
}
