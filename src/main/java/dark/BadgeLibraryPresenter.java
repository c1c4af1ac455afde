/*
 * Handles a badge library screen: it shows a coach-mark tour only when the helper reports it has
 * not been seen, and turns share and tab clicks into analytics events. Sharing also opens the
 * library page through the view.
 */
package dark;

public final class BadgeLibraryPresenter extends BasePresenter5<BadgeLibraryView> {
    private final BadgeTracker analytics;
    private final BadgeLibraryPageContract coachMarkHelper;

    public BadgeLibraryPresenter(BadgeLibraryView view, BadgeLibraryPageContract coachMarkHelper2, BadgeTracker analytics2) {
        super((MvpView2) view);
        this.coachMarkHelper = coachMarkHelper2;
        this.analytics = analytics2;
    }

    public final void showCoachMarkIfNeeded() {
        if (!this.coachMarkHelper.hasSeenTour()) {
            // Passes the tab layout and share button view ids to the helper together with the
            // values 0 and 1.
            this.coachMarkHelper.showTour(R.id.tabLayoutBadgeLibrary, 0, 1, R.id.btnShare);
        }
    }

    public final void onShareAllClicked() {
        trackShareAllClick();
        // The share event is tracked before the page opens, so it is recorded even if opening the
        // page fails.
        getView().openLibraryPage();
    }

    public final void onTabClicked(int position) {
        // Only positions 0 and 1 send events; any other tab position is ignored.
        if (position == 0) {
            trackOngoingTabClick();
        } else if (position == 1) {
            trackAchievedTabClick();
        }
    }

    private final void trackOngoingTabClick() {
        BadgeTracker.TrackDefaults.track$default(this.analytics, new AnalyticsEvent("RECOG In-progress Tab on Badge Library Clicked", null, null, 6, null), null, 2, null);
    }

    private final void trackAchievedTabClick() {
        BadgeTracker.TrackDefaults.track$default(this.analytics, new AnalyticsEvent("RECOG Achieved Tab on Badge Library Clicked", null, null, 6, null), null, 2, null);
    }

    private final void trackShareAllClick() {
        BadgeTracker.TrackDefaults.track$default(this.analytics, new AnalyticsEvent("RECOG Share All Badges on Badge Library Clicked", null, null, 6, null), null, 2, null);
    }
}
