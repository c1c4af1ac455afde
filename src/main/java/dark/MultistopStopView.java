package dark;

/**
 * isStopCardVisible is the only method that returns something; every other method pushes state or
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
}
