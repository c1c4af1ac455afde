/*
 * Splash screen that injects its dependencies, starts a clock sync and hands control to a
 * presenter, which picks the next screen through the view callbacks here. On every start it runs a
 * dangerous-permission check: an empty collected list lets the presenter subscribe, and a
 * non-empty one is requested with code 9000, whose result reruns the check. Most callbacks launch
 * one destination and finish the splash. The announcement callback keeps the splash open for a
 * result with code 500, and only an OK result moves on through the presenter's default navigation.
 */
package com.obvaria.driver.splashscreen;

import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.os.Bundle;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.otplogin.LegacySoftSignInActivity;
import com.obvaria.driver.otplogin.OtpSignInActivity;
import com.obvaria.driver.ulysses.announcement.view.AnnouncementActivity;
import com.obvaria.driver.ulysses.login.landing.LandingActivity;
import com.obvaria.driver.ulysses.root.RootActivity;

import dark.Announcement;
import dark.BaseDriverActivity;
import dark.ClockSyncScheduler;
import dark.DriverRegistrationClient;
import dark.ErrorReporter;
import dark.GcmRegistrationJobScheduler;
import dark.DangerousPermissionChecker;
import dark.PermissionUtils;
import dark.SettingsActivity;
import dark.SplashExceptionMapper;
import dark.SplashPresenter;
import dark.SplashView;

import java.util.List;
import javax.inject.Inject;
import kotlin.Unit;

public class SplashActivity extends BaseDriverActivity implements SplashView {
    @Inject
    public DriverRegistrationClient driverRegistrationClient;
    @Inject
    public ClockSyncScheduler ntpTime;
    @Inject
    public SplashPresenter presenter;
    @Inject
    public GcmRegistrationJobScheduler gcmRegistrationJobScheduler;
    private DangerousPermissionChecker permissionChecker;
    /**
     * Forwards each permission the checker reports back into that same checker. It reads the
     * permissionChecker field, so the field must be assigned before checkPermissions is called on
     * the checker.
     */
    private DangerousPermissionChecker.PermissionListener permissionListener = new DangerousPermissionChecker.PermissionListener() {

        @Override
        public void onDangerousPermission(PermissionInfo permissionInfo) {
            permissionChecker.addIfGranted(permissionInfo);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        setContentView(2131558498);
        ntpTime.syncClock();
        // The view is attached before the presenter is asked to open anything, so its callbacks
        // can reach this activity.
        presenter.attachView(this);
        presenter.openOnboarding();
        presenter.openHelp();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so permissions are checked
        // again each time.
        checkPermissions();
    }

    @Override
    public void showAnnouncement() {
        Intent intent = new Intent(this, RootActivity.class);
        // Clearing the task leaves the splash out of the back stack of the new root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        applyForwardTransition(this);
    }

    @Override
    public void showHelp() {
        gcmRegistrationJobScheduler.schedule();
    }

    @Override
    public void hideLoading() {
        startActivity(LegacySoftSignInActivity.createIntent(this));
        finish();
        applyForwardTransition(this);
    }

    @Override
    public void showSelfOnboarding() {
        SettingsActivity.launchFromContext(this);
        finish();
        applyForwardTransition(this);
    }

    @Override
    public void showBookingSummary(Announcement data) {
        // The splash is not finished here, so it stays alive to receive the result for request
        // code 500 in onActivityResult.
        AnnouncementActivity.start(this, data, 500);
        applyForwardTransition(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent activityIntent) {
        super.onActivityResult(requestCode, resultCode, activityIntent);
        // A cancelled result or any other request code leaves the splash showing, with no
        // navigation.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            presenter.navigateDefault();
        }
    }

    @Override
    public boolean isDriverHome() {
        return driverRegistrationClient.isRegistrationStarted(this);
    }

    @Override
    public void showLoading() {
        LandingActivity.launch(this);
        finish();
        applyForwardTransition(this);
    }

    @Override
    public void showNextScreen() {
        startActivity(OtpSignInActivity.createIntent(this));
        finish();
        applyForwardTransition(this);
    }

    @Override
    public void showSurvey() {
        // Unlike the other exits, this one applies no forward transition.
        driverRegistrationClient.startRegistrationFlow(this, "car", SplashExceptionMapper.INSTANCE);
        finish();
    }

    private void checkPermissions() {
        // A new checker is built on each call, so its collected list starts empty each time.
        permissionChecker = new DangerousPermissionChecker(this, permissionListener);
        permissionChecker.checkPermissions();

        List<String> permissions = permissionChecker.getGrantedPermissions();
        if (permissions.isEmpty()) {
            presenter.subscribe();
        } else {
            // Code 9000 ties the result back to onRequestPermissionsResult, which runs this check
            // again; the request repeats for as long as the list stays non-empty.
            PermissionUtils.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 9000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (9000 == requestCode) {
            checkPermissions();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed while the view is still attached, and only then detached.
        presenter.destroy();
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Reports the exception and returns Kotlin's Unit, so it can serve where a Unit-returning
     * function is expected.
     */
    public static Unit handleError(Exception e) {
        return logError(e);
    }

    private static Unit logError(Exception it) {
        ErrorReporter.report(it);
        return Unit.INSTANCE;
    }
}
