/*
 * Shows one offered booking with its service, fare, pickup, drop-off and an optional bid timer,
 * and sends accept and reject taps to the injected BookingDetailsPresenter. The booking and the
 * participant come from the fragment's arguments, so the fragment has to be made through
 * newInstance. The presenter drives the screen through the BookingScreen methods. While a request
 * runs there is a progress bar and the buttons are disabled; a status line shows when the booking
 * is withdrawn, edited or replaced. After an accept, the next screen opens and the host activity
 * finishes.
 */
package com.obvaria.driver.readybooking;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.common.BaseFragment;
import com.obvaria.driver.gokilatshipment.ShipmentsActivity;

import dark.AnalyticsEvents;
import dark.AnalyticsPreferences;
import dark.BidCardRenderer;
import dark.BookingBase;
import dark.BookingDetailsPresenter;
import dark.BookingInfo2;
import dark.BookingScreen;
import dark.Clock;
import dark.DeviceInfo3;
import dark.EnvironmentConfig;
import dark.FirebaseConfigService;
import dark.GoKilatBooking;
import dark.Participant;
import dark.ParticipantId;

import java.util.ArrayList;

/**
 * One offered booking, with accept and reject. The bookings screen creates it for the booking its
 * presenter fetched; accepting opens the accepted booking's own screen, or the shipments screen for
 * an instant send with legs.
 */
public class BookingDetailsFragment extends BaseFragment implements BookingScreen {
    private static final String BOOKING_KEY = "com.obvaria.driver.readybooking.BOOKING_DETAILS_KEY";
    private static final String PARTICIPANT_KEY = "com.obvaria.driver.readybooking.PARTICIPANT_KEY";

    public DeviceInfo3 androidUtils;
    public AnalyticsPreferences analyticsPreferencesService;
    public EnvironmentConfig goDriverEnvironment;
    public Clock time;
    public AnalyticsEvents heartbeat;
    public BookingDetailsPresenter bookingDetailsPresenter;
    public FirebaseConfigService firebaseConfigService;
    public BidCardRenderer bidExperiment;

    private BookingInfo2 booking;
    private Participant participant;
    private TextView statusView;
    private View progressView;
    private View acceptButton;
    private View rejectButton;

    /**
     * Keeping both in the arguments Bundle, and not only in fields, lets Android restore them when
     * it recreates the fragment.
     */
    public static BookingDetailsFragment newInstance(BookingInfo2 booking, Participant participant) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(BOOKING_KEY, booking);
        arguments.putParcelable(PARTICIPANT_KEY, participant);
        BookingDetailsFragment fragment = new BookingDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) requireActivity().getApplication()).getAppComponent().inject(this);
        booking = requireArguments().getParcelable(BOOKING_KEY);
        participant = requireArguments().getParcelable(PARTICIPANT_KEY);
        // Injection must run first, since attachView is called on the injected presenter.
        bookingDetailsPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_booking_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusView = view.findViewById(R.id.booking_status);
        progressView = view.findViewById(R.id.booking_progress);
        acceptButton = view.findViewById(R.id.booking_accept);
        rejectButton = view.findViewById(R.id.booking_reject);
        ((TextView) view.findViewById(R.id.booking_service)).setText(booking.getServiceName());
        ((TextView) view.findViewById(R.id.booking_fare)).setText(booking.getFareText());
        // Origin and destination may be missing, in which case their address lines keep the
        // layout's text.
        if (booking.origin != null) {
            ((TextView) view.findViewById(R.id.booking_pickup)).setText(booking.origin.address);
        }
        if (booking.destination != null) {
            ((TextView) view.findViewById(R.id.booking_drop_off)).setText(booking.destination.address);
        }
        // The bid timer is shown only for a booking that has a time to live.
        if (booking.timeToLive != null) {
            bidExperiment.render(view.findViewById(R.id.bid_timer_container), booking.timeToLive);
        }
        acceptButton.setOnClickListener(v -> bookingDetailsPresenter.requestBooking(booking));
        rejectButton.setOnClickListener(v -> bookingDetailsPresenter.cancelBooking(booking));
        // Logs the booking on show, with its instant-job flag, each time the view is created.
        bookingDetailsPresenter.logBookingDetails(booking, booking.isInstantJob(), null);
    }

    @Override
    public void onDestroy() {
        bookingDetailsPresenter.destroy();
        super.onDestroy();
    }

    /** The bookings screen hands on the self-kill of a queued booking; only the shown one matters. */
    public void onSelfKill(ParticipantId participantId) {
        bookingDetailsPresenter.handleSelfKilled(participantId, participant);
    }

    @Override
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Every error code gives the same no-longer-available message.
        showMessage(getString(R.string.booking_no_longer_available));
    }

    @Override
    public void showEmptyState() {
        // Here the empty-state callback brings the accept button into view.
        acceptButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        // Leaves through the host activity's back handling.
        navigateBack();
    }

    @Override
    public void showRetry() {
        // The retry callbacks show and hide the reject button.
        rejectButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        rejectButton.setVisibility(View.GONE);
    }

    @Override
    public void onBookingReceived() {
        bidExperiment.update(booking.surgeDistance.intValue());
    }

    @Override
    public void showCancelled() {
        showStatus(R.string.booking_no_longer_available);
        // Accept stays disabled so that a withdrawn booking cannot be accepted; reject is left as
        // it is.
        acceptButton.setEnabled(false);
    }

    @Override
    public void showClosed() {
        // A closed booking shows the same status and the same disabled accept as a cancelled one.
        showCancelled();
    }

    @Override
    public void showEdited() {
        showStatus(R.string.booking_edited);
    }

    @Override
    public void showNewJob() {
        showStatus(R.string.booking_new_job);
    }

    @Override
    public void dismissDialog() {
        // Hands off to the base fragment's hideLoading11, which is separate from progressView
        // here.
        hideLoading11();
    }

    /** The accepted booking opens on its own screen, under the key that screen reads. */
    @Override
    public void showBooking(BookingBase acceptedBooking) {
        Intent intent = new Intent(getActivity(), acceptedBooking.getTargetActivity());
        intent.putExtra(acceptedBooking.getBookingKey(), acceptedBooking);
        startActivity(intent);
        // Finishing the host activity removes the offer screen, so back from the accepted booking
        // does not return to it.
        requireActivity().finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showBookings(ArrayList<GoKilatBooking> bookings) {
        Intent intent = new Intent(getActivity(), ShipmentsActivity.class);
        intent.putParcelableArrayListExtra("com.obvaria.driver.gokilatshipment.BOOKING_LEGS_KEY", bookings);
        // The legs go under the shipments screen's legs key, the same key AcceptBookingActivity
        // uses.
        startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void navigateBack() {
        requireActivity().onBackPressed();
    }

    @Override
    public void showProgress() {
        showLoading14();
    }

    @Override
    public void hideProgress() {
        hideLoading11();
    }

    @Override
    public void showBookingRequest() {
        // Both buttons are disabled while a request runs, so one offer cannot be accepted twice,
        // or accepted and rejected, at the same time; hideBookingRequest enables them again.
        acceptButton.setEnabled(false);
        rejectButton.setEnabled(false);
        showLoading();
    }

    @Override
    public void hideBookingRequest() {
        acceptButton.setEnabled(true);
        rejectButton.setEnabled(true);
        hideLoading();
    }

    private void showStatus(int messageId) {
        // The status line stays hidden until the first status is set, and after that it stays
        // visible with the latest message.
        statusView.setText(messageId);
        statusView.setVisibility(View.VISIBLE);
    }
}
