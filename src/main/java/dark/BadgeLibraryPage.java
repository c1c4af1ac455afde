/*
 * Reports whether the badge library tour was already shown by asking the spotlight manager under a
 * fixed page key, and forwards showTour with its four view ids unchanged to the tour.
 */
package dark;

public final class BadgeLibraryPage implements BadgeLibraryPageContract {
    private final String pageKey = "onboarding_badge_library_page";
    private final BadgeLibraryTour tour;
    private final SpotlightManager tourManager;

    public BadgeLibraryPage(SpotlightManager spotlightManager, BadgeLibraryTour badgeLibraryTour) {
        this.tourManager = spotlightManager;
        this.tour = badgeLibraryTour;
    }

    public boolean hasSeenTour() {
        return this.tourManager.isShown(this.pageKey);
    }

    public void showTour(int i, int i2, int i3, int i4) {
        this.tour.showTour(i, i2, i3, i4);
    }
}
