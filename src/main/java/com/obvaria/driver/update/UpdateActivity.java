/*
 * Shows the app-update screen. onCreate injects dependencies, binds views, and lets a
 * DriverStateDispatcher call one of the five DriverStateListener methods. Each of those methods
 * fills the title and description with its own pair of string resources. The update button opens
 * the app's store page through a market: link and falls back to the web page when nothing handles
 * that link. Only the market path posts a PhoneInfoRequest on the event bus, carrying the profile
 * phone, last location, GPS state and last update time.
 */
package com.obvaria.driver.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;

import dark.BaseDriverActivity;
import dark.DeviceInfo3;
import dark.DriverLocationRequest;
import dark.DriverProfileEntity;
import dark.DriverProfilePrefs;
import dark.BookingRepository4;
import dark.DriverStateDispatcher;
import dark.DriverStateListener;
import dark.EventBus;
import dark.PhoneInfoRequest;
import dark.UrlConfig;
import dark.VehicleTypeHelper;
import javax.inject.Inject;
import butterknife.ButterKnife;

public class UpdateActivity extends BaseDriverActivity implements DriverStateListener {

    /**
     * The injected fields are filled by the app component in onCreate and stay null before that.
     */
    @Inject public BookingRepository4 driver;
    @Inject public EventBus eventBus;
    @Inject public DeviceInfo3 androidUtils;
    @Inject public UrlConfig deviceInfoUsecase;
    @Inject public VehicleTypeHelper goDriverConfig;
    @Inject public DriverProfilePrefs driverProfileService;

    @BindView(R.id.textUpdateTitle)
    TextView textUpdateTitle;

    @BindView(R.id.textUpdateDescription)
    TextView textUpdateDescription;

    @BindView(R.id.imageUpdateApp)
    ImageView imageUpdateApp;

    /**
     * Created in onCreate once goDriverConfig is injected; it decides which state callback runs.
     */
    DriverStateDispatcher dispatcher;

    public static Intent createIntent(Context context) {
        return new Intent(context, UpdateActivity.class);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558504);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        // Views must be bound before dispatchState, because the state callbacks write to
        // textUpdateTitle and textUpdateDescription.
        setUnbinder(ButterKnife.bind(this));
        dispatcher = new DriverStateDispatcher(this, goDriverConfig);
        // Runs one state callback right away, so the text matches the driver's state as soon as
        // the screen appears.
        dispatcher.dispatchState();
    }

    @OnClick(R.id.buttonUpdate)
    public void onUpdateClick() {
        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            // Reached only if the market intent started without throwing, so the browser fallback
            // never posts the event.
            publishUpdateEvent();
        } catch (ActivityNotFoundException anfe) {
            // The web URL uses the same package name as the market link, so both open the same
            // store listing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }


    }

    private void publishUpdateEvent() {
        // The request is built at click time, so it carries the location and GPS state current
        // when the driver taps update.
        DriverLocationRequest phoneInfoRequest = buildUpdateEvent();
        eventBus.post(new PhoneInfoRequest(phoneInfoRequest));
    }

    /**
     * Uses the profile phone, the last known location, the GPS state and when the app was last
     * updated. A null from deviceInfoUsecase.getBaseUrl() is sent as "N/A".
     */
    private DriverLocationRequest buildUpdateEvent() {
        DriverProfileEntity profile = driverProfileService.getProfile();
        String deviceId = deviceInfoUsecase.getBaseUrl();
        // The last location is fetched separately for latitude and longitude.
        return new DriverLocationRequest(
                profile.getPhone(),
                driver.getLastLocation().latitude,
                driver.getLastLocation().longitude,
                deviceId == null ? "N/A" : deviceId,
                androidUtils.isGpsEnabled(),
                androidUtils.getAppLastUpdatedAt());
    }

    /**
     * The dispatcher chooses among these callbacks. Each one only swaps the title and description
     * text and leaves the image and button unchanged.
     */
    @Override public void onAvailable() {
        textUpdateTitle.setText(getString(2131888599));
        textUpdateDescription.setText(getString(2131888594));
    }

    @Override public void onBusy() {
        textUpdateTitle.setText(getString(2131888598));
        textUpdateDescription.setText(getString(2131888593));
    }

    @Override public void onOnTrip() {
        textUpdateTitle.setText(getString(2131888600));
        textUpdateDescription.setText(getString(2131888595));
    }

    @Override public void onOffline() {
        textUpdateTitle.setText(getString(2131888601));
        textUpdateDescription.setText(getString(2131888596));
    }

    @Override public void onDefault() {
        textUpdateTitle.setText(getString(2131888597));
        textUpdateDescription.setText(getString(2131888592));
    }
}
