package dark;

/**
 * Screen callbacks SplashPresenter calls while routing, plus isDriverHome, which it queries as one
 * condition for showing the survey.
 */
public interface SplashView extends DriverStatusListener2 {
    void hideLoading();

    boolean isDriverHome();

    void showAnnouncement();

    void showBookingSummary(Announcement announcement);

    void showHelp();

    void showLoading();

    void showNextScreen();

    void showSelfOnboarding();

    void showSurvey();
}
