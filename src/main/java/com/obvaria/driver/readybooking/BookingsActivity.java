package com.obvaria.driver.readybooking;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;

import dark.AnalyticsPreferences;
import dark.BaseDriverActivity;
import dark.BookingBase;
import dark.BookingInfo2;
import dark.BookingsPresenter;
import dark.BookingsView;
import dark.Clock;
import dark.DriverPreferencesService;
import dark.FirebaseConfigService;
import dark.Participant;
import dark.ParticipantId;
import dark.SelfKillReceiver;
import dark.SoundPlayer;
import dark.VirginParticipantQueue;

import org.greenrobot.eventbus.EventBus;

/**
 * The offered bookings, one at a time, as NewBookingAction queues them. Each booking is taken off
 * the queue when it is handed to the presenter, which either accepts it at once (auto-bid) or
 * fetches it for the details screen; when the queue is empty the screen closes.
 */
public class BookingsActivity extends BaseDriverActivity implements BookingsView {
    public VirginParticipantQueue virginParticipants;
    public DriverPreferencesService driverPreferencesService;
    public EventBus eventBus;
    public BookingsPresenter bookingsPresenter;
    public AnalyticsPreferences analyticsPreferencesService;
    public Clock time;
    public FirebaseConfigService firebaseConfigService;
    public SoundPlayer bookingNotificationFactory;

    private BookingDetailsFragment detailsFragment;

    /** A booking withdrawn while queued leaves the queue; the shown one is told as well. */
    private SelfKillReceiver selfKillReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookings);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        bookingsPresenter.attachView(this);
        selfKillReceiver = new SelfKillReceiver(virginParticipants, this);
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(selfKillReceiver, new IntentFilter("SELF_KILL_BOOKING_BROADCAST_KEY"));
        showNextBooking();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(selfKillReceiver);
        bookingsPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        showNextBooking();
    }

    private void showNextBooking() {
        Participant participant = virginParticipants.pop();
        if (participant == null) {
            finish();
            return;
        }
        analyticsPreferencesService.updateStartTime();
        bookingsPresenter.handleBooking(participant);
    }

    @Override
    public void onBookingAccepted(BookingInfo2 info, Participant participant) {
        bookingsPresenter.bindFragment(new ParticipantId(participant.getParticipantUuid()),
                BookingDetailsFragment.newInstance(info, participant));
    }

    @Override
    public void navigateToDetails(ParticipantId token, BookingDetailsFragment fragment) {
        detailsFragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.booking_details_container, (Fragment) fragment)
                .commit();
    }

    /** The accepted booking opens on its own screen, under the key that screen reads. */
    @Override
    public void onPromptResponse(BookingBase booking) {
        virginParticipants.clear();
        Intent intent = new Intent(this, booking.getTargetActivity());
        intent.putExtra(booking.getBookingKey(), booking);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSelfKill(ParticipantId token) {
        if (detailsFragment != null) {
            detailsFragment.onSelfKill(token);
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showMessageWithCode(String message, int code) {
        showToast(message);
        showNextBooking();
    }

    @Override
    public void dismissDialog() {
        dismissAlertDialog();
    }

    @Override
    public void hideProgress() {
        hideLoading11();
    }

    @Override
    public void showLoading() {
        showLoading14();
    }

    @Override
    public void hideLoading() {
        hideLoading11();
    }
}
