/*
 * Screen where a courier captures the customer's signature and completes a booking leg, with the
 * presenter driving the flow. onCreate reads the leg, the booking, the completion request and the
 * instant-delivery flag from the intent, builds CourierCustomerPresenter with this activity as its
 * view, and binds a MessageInputViewModel filled with the presenter's texts. openSignatureScreen
 * starts the signature screen for a result, and the returned file path is stored in the view model
 * and drawn into the header image. A local broadcast receiver for cancelled bookings is registered
 * in onCreate and unregistered in onDestroy, where the presenter is also disposed. Presenter
 * callbacks show dialogs or move to the shipments list, drop-off, summary or home screen, each of
 * which finishes this activity.
 */
package com.obvaria.driver.courierCustomerDetails;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.car.R;
import com.obvaria.driver.dropoff.CourierCompletionVerificationActivity;
import com.obvaria.driver.dropoff.DropOffActivity;
import com.obvaria.driver.gokilatshipment.ShipmentsActivity;
import com.obvaria.driver.home.MainActivity;
import com.obvaria.driver.network.NetworkError;
import com.obvaria.driver.summary.BookingSummaryActivity;
import com.obvaria.driver.ulysses.driver.DriverStatus;

import dark.BookingCancelledListener;
import dark.AnalyticsEvents;
import dark.BaseBooking;
import dark.BaseDriverActivity;
import dark.BookingApiClient;
import dark.BookingBase;
import dark.BookingRepository4;
import dark.CancelReceiver;
import dark.CancelledBooking;
import dark.CourierCustomerPresenter;
import dark.DeliveryProof;
import dark.DeviceInfo3;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.GoKilatBooking;
import dark.JobData;
import dark.LastKnownLocationStore;
import dark.LocalizedStrings;
import dark.MessageInputViewModel;
import dark.PhotoUploader;
import dark.ScreenDataBinding;
import dark.ViewContract;

import java.io.File;
import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;
import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;

/**
 * The presenter calls back through ViewContract, and cancellation events arrive through
 * BookingCancelledListener.onEvent, which forwards them to the same presenter.
 */
public class CourierCustomerDetailsActivity extends BaseDriverActivity implements ViewContract, BookingCancelledListener {
    private LocalBroadcastManager broadcastManager;
    private CancelReceiver cancelReceiver;
    private ScreenDataBinding binding;
    private CourierCustomerPresenter presenter;
    /**
     * Holds the binding's header view, which shows either the signature placeholder icon or the
     * captured signature file.
     */
    private CircleImageView signatureImage;

    /**
     * Boxed from getBoolean in onCreate, so it is never null once set.
     */
    private Boolean isDeliverTypeInstant;
    private BaseBooking bookingLeg;
    private DeliveryProof completeRequest;
    private BookingBase booking;
    private MessageInputViewModel signatureView;

    @Inject
    public DriverStatusService driverStatusService;
    @Inject
    public BookingApiClient kilatBookingService;
    @Inject
    public LastKnownLocationStore locationTrackerService;
    @Inject
    public AnalyticsEvents heartbeat;
    @Inject
    public LocalizedStrings environmentManager;
    @Inject
    public PhotoUploader firebaseStorageRepository;
    @Inject
    public DeviceInfo3 androidUtils;
    @Inject
    public EventBus eventBus;
    @Inject
    public DriverProfilePrefs driverProfileService;
    @Inject
    public BookingRepository4 driver;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view is set before injection. This order works because nothing before the
        // presenter construction reads an injected field.
        binding = (ScreenDataBinding) DataBindingUtil.setContentView(this, R.layout.activity_courier_customer_details);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        Bundle extras = getIntent().getExtras();
        bookingLeg = extras.getParcelable("com.obvaria.driver.courierCustomerDetails.BOOKING_LEG_KEY");
        // getBoolean returns false when the key is missing, so an intent without the flag is
        // treated as non-instant.
        isDeliverTypeInstant = extras.getBoolean("com.obvaria.driver.courierCustomerDetails.IS_DELIVER_TYPE_INSTANT");
        // The booking must be a JobData, because it is cast when passed to the presenter.
        // Any other type throws ClassCastException.
        booking = extras.getParcelable("com.obvaria.driver.courierCustomerDetails.BOOKING_KEY");
        completeRequest = extras.getParcelable("com.obvaria.driver.courierCustomerDetails.GO_KILAT_COMPLETE_REQUEST_KEY");
        // Built only after inject(this), because it receives the injected services. The label from
        // environmentManager is read once here and never refreshed.
        presenter = new CourierCustomerPresenter(
                this,
                driverStatusService,
                kilatBookingService,
                locationTrackerService,
                firebaseStorageRepository,
                heartbeat,
                environmentManager.getLabel10(),
                androidUtils,
                eventBus,
                driverProfileService,
                isDeliverTypeInstant,
                (JobData) booking,
                driver
        );

        // The title, counter, helper and footer texts all come from the presenter for this leg, so
        // the view model only holds what the presenter computed.
        String title = presenter.getTitle(bookingLeg);
        signatureView = new MessageInputViewModel(title, bookingLeg, completeRequest);
        binding.setViewModel(signatureView);
        binding.setState(presenter);
        // This is the initial caption. It is replaced by the uploading caption when a signature
        // returns, and restored when the signature is deleted.
        signatureView.setPlaceholder(getString(R.string.caption_tap_to_prepare_signature));
        signatureView.setCounterText(presenter.getCounterText(bookingLeg));
        signatureView.setHelperText(presenter.getHelperText(bookingLeg));
        signatureView.setFooter(presenter.getFooterText(bookingLeg));

        // Must run after the binding is created, because it reads binding.header.
        setupSignatureImage();

        setSupportActionBar(binding.rootBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        cancelReceiver = new CancelReceiver(this);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // Only broadcasts with this action string reach the receiver. Registration is paired with
        // the unregister call in onDestroy.
        broadcastManager.registerReceiver(cancelReceiver, new IntentFilter("CANCELLED_BOOKING_BROADCAST_KEY"));

        binding.labelText.setText(presenter.getLabelText(bookingLeg));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 100 is the signature capture request started in openSignatureScreen()
        if (resultCode == -1 && requestCode == 100) {
            // The result intent must carry the signature path. The path is stored as the message
            // text, loaded from disk into the header, and its file name becomes the draft title.
            String signaturePath = intent.getStringExtra("com.obvaria.driver.courierCustomerDetail.SIGNATURE_URL_KEY");
            signatureView.setMessageText(signaturePath);
            signatureView.setPlaceholder(getString(R.string.caption_signature_uploading));
            File file = new File(signaturePath);
            // skipMemoryCache(true) bypasses Glide's memory cache, so a new signature saved under
            // the same path is decoded again instead of being served from memory.
            Glide.with(this)
                    .load(file)
                    .centerCrop()
                    .skipMemoryCache(true)
                    .into(signatureImage);
            signatureView.setDraftTitle(file.getName());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_courier_sender_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every item id goes to the presenter together with the current leg, and returning true
        // marks the item as handled.
        presenter.handleOption(menuItem.getItemId(), bookingLeg);
        return true;
    }

    private void setupSignatureImage() {
        signatureImage = binding.header;
        // CircleImageView takes the border width in pixels, here 3, drawn in the primary color.
        signatureImage.setBorderWidth(3);
        signatureImage.setBorderColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    @Override
    public void openSignatureScreen() {
        Intent intent = new Intent(this, CourierCompletionVerificationActivity.class);
        intent.putExtra("com.obvaria.driver.dropoff.BOOKING_LEGS_KEY", bookingLeg);
        // The request code must stay equal to the one checked in onActivityResult, otherwise the
        // returned signature is ignored.
        startActivityForResult(intent, 100);
    }

    @Override
    public void hideProgress() {
        // Signature deletion confirmation. The positive button clears the view model, puts back
        // the signature icon and restores the tap caption, while the second button gets no
        // listener.
        showAlertDialog(getString(R.string.title_signature_deletion_confirmation),
                getString(R.string.message_signature_deletion_confirmation),
                getString(R.string.title_signature_deletion_ok),
                getString(R.string.sme_title_abort_shipment),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        signatureView.clear();
                        binding.header.setImageResource(R.drawable.ic_esignature);
                        signatureView.setPlaceholder(getString(R.string.caption_tap_to_prepare_signature));
                    }
                },
                null,
                2131951632);
    }

    @Override
    public void showList(ArrayList<GoKilatBooking> list) {
        Intent intent = new Intent(this, ShipmentsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(335544320);
        intent.putParcelableArrayListExtra("com.obvaria.driver.gokilatshipment.BOOKING_LEGS_KEY", list);
        startActivity(intent);
        finish();
    }

    @Override
    public void showMessage(String str) {
        onDriverStatus(str);
    }

    @Override
    public void openHome() {
        startActivity(MainActivity.createIntentWithFlags(this, true));
        finish();
    }

    @Override
    public void showProgress() {
        // The OK button asks the presenter to retry, with no cancel option offered.
        showAlertDialog(getString(2131888713),
                getString(2131888712),
                getString(android.R.string.ok),
                null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        presenter.retry();
                    }
                },
                null,
                2131951632);
    }

    @Override
    public void handleNetworkError(final NetworkError error) {
        // The dialog has an empty title and shows the error's message. OK hands the same error
        // object back to the presenter to decide the next step.
        showAlertDialog("",
                error.getErrorMessage(),
                getString(android.R.string.ok),
                null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        presenter.handleError(error);
                    }
                },
                null,
                2131951632);
    }

    @Override
    public void onRefresh() {
        // Delegates to the standard back handling, so this screen is left as if the driver pressed
        // back.
        onBackPressed();
    }

    @Override
    public void showDetails(final CancelledBooking cancelled) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Confirming passes both the current leg and the cancelled booking to the
                // presenter. The dialog message shows the cancelled booking id.
                presenter.cancelBooking(bookingLeg, cancelled);
            }
        };
        showAlertDialog(getString(R.string.title_booking_cancelled), cancelled.bookingId, getString(R.string.title_booking_cancelled_button), null, listener, null, 2131951632);
    }

    @Override
    public void showItem(BookingBase item) {
        // Starts drop-off for the booking the presenter chose, then finishes so back does not
        // return here.
        Intent intent = new Intent(this, DropOffActivity.class);
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", item);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSummary(BaseBooking leg) {
        // OK opens the summary for the booking read in onCreate, not for the leg argument.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                openBookingSummary();
            }
        };
        showAlertDialog(getString(2131888713), getString(2131888712), getString(android.R.string.ok), null, listener, null, 2131951632);
    }

    @Override
    public void showTitle(String str) {
        // Same dial flow as in the pending-shipment screen: a tel: URI, started only when a dialer
        // resolves.
        String telUri = String.format("tel:%s", new Object[]{str});
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(telUri));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showNetworkError(final NetworkError e) {
        // Signature upload failure. OK sends the courier back to the home screen through openHome,
        // which finishes this activity.
        showAlertDialog(
                getString(R.string.title_signature_upload_error),
                e.getErrorMessage(),
                getString(android.R.string.ok),
                null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        openHome();
                    }
                },
                null,
                2131951632);
    }

    private void openBookingSummary() {
        Intent intent = new Intent(this, BookingSummaryActivity.class);
        // Passes the whole booking from the launching intent, not just the current leg.
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered before the presenter is disposed, so no further
        // cancellation broadcast reaches this activity once teardown starts.
        broadcastManager.unregisterReceiver(cancelReceiver);
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /** The screen shows no driver status, so a change needs nothing here. */
    @Override
    public void onDriverStatusChanged(DriverStatus status) {
    }

    @Override
    public String getStringRes(int i) {
        return getString(i);
    }

    @Override
    public void onEvent(CancelledBooking cancelled) {
        presenter.onBookingCancelled(cancelled);
    }
}
