/*
 * Scans package barcodes with the camera and hands each read code to CodeVerificationPresenter,
 * then reacts through the ScanView callbacks this activity implements. onCreate reads the booking
 * leg, resolution key and OTP code and token from the intent, builds the presenter and
 * ScanViewModel, and starts a 10 second timer through the presenter. onStart opens the camera once
 * permission is held. The detector's processor beeps and passes the first non-empty code to
 * presenter.verifyPackage, and results come back through the navigate and show methods. The
 * cameraSource field is shared by all camera methods: it is built in setupDetectorAndSource,
 * released and nulled in several places, and only some users check it for null.
 */
package com.obvaria.driver.codeverification;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.courierCustomerDetails.CourierCustomerDetailsActivity;
import com.obvaria.driver.gokilatshipment.ShipmentsActivity;
import com.obvaria.driver.recipientdetails.GoKilatRecipientDetailsActivity;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import dark.BaseDriverActivity;
import dark.CameraPreview;
import dark.Clock;
import dark.CodeVerificationPresenter;
import dark.DeliveryProof;
import dark.DeviceInfo3;
import dark.DriverLocationEvent;
import dark.DriverLocationEventMessage;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.FirebaseConfigService;
import dark.GoKilatBooking;
import dark.LastKnownLocationStore;
import dark.LayoutRatingBinding;
import dark.NamedObserver;
import dark.PickupApiClient;
import dark.ScanViewModel;
import dark.SettingsBinding;
import dark.StringUtils3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import androidx.databinding.DataBindingUtil;
import io.reactivex.Observable;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import rx.android.schedulers.AndroidSchedulers;
import com.google.android.gms.vision.CameraSource;
import dark.CameraSourceControls;
import rx.functions.Action1;

public class GoKilatCodeVerificationActivity extends BaseDriverActivity implements CodeVerificationPresenter.ScanView {

  /**
   * These fields are filled by the app component in onCreate, so none is usable before that
   * injection line.
   */
  @Inject public PickupApiClient pickupService;
  @Inject public EventBus eventBus;
  @Inject public DriverProfilePrefs driverProfileService;
  @Inject public DeviceInfo3 androidUtils;
  @Inject public LastKnownLocationStore locationTrackerService;
  @Inject public FirebaseConfigService firebaseConfigService;
  @Inject public Clock time;
  @Inject public DriverStatusService driverStatusService;

  private CameraSource cameraSource;
  private CodeVerificationPresenter presenter;
  private SettingsBinding primaryBinding;
  private LayoutRatingBinding secondaryBinding;
  private BarcodeDetector barcodeDetector;
  private CameraPreview cameraView;
  private GoKilatBooking bookingLeg;
  /**
   * Starts as an empty string but is replaced in onCreate by the extra, which is null if the
   * launching intent did not set it.
   */
  private String resolutionKey = "";
  private String otpVerificationCode;
  private String otpVerificationToken;
  private ScanViewModel scanViewModel;
  /**
   * Created on the first beep and reused; onDestroy releases it.
   */
  private ToneGenerator toneGenerator;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((GoDriverApp)getApplication()).getAppComponent().inject(this);

    // The launching intent must carry extras; without them the first getParcelable call throws on
    // a null bundle.
    Bundle bundle = getIntent().getExtras();
    bookingLeg = bundle.getParcelable("com.obvaria.driver.codeverification.BOOKING_LEG_KEY");
    resolutionKey = bundle.getString("com.obvaria.driver.codeverification.RESOLUTION_KEY");
    otpVerificationCode = bundle.getString("com.obvaria.driver.codeverification.OTP_VERIFICATION_CODE_KEY");
    otpVerificationToken = bundle.getString("com.obvaria.driver.codeverification.OTP_VERIFICATION_TOKEN_KEY");

    // Built after injection, since every service it receives comes from the injected fields.
    presenter = new CodeVerificationPresenter(this, pickupService, driverStatusService, locationTrackerService, firebaseConfigService, driverProfileService, androidUtils, eventBus);
    scanViewModel = new ScanViewModel(getString(2131888627), bookingLeg, locationTrackerService, resolutionKey, otpVerificationCode,otpVerificationToken);
    presenter.setBookingLeg(bookingLeg);

    // The timer emits once after 10 seconds; what follows is decided by the presenter's
    // startTimeout.
    Observable<Long> timeout = Observable.timer(10, TimeUnit.SECONDS);
    presenter.startTimeout(timeout);

    // getSupportActionBar only returns a bar after setSupportActionBar, which only the two layout
    // setup methods call, so one of them must have run by this point.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setTitle(scanViewModel.getTitle());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Up navigation releases the camera before going back, and the item still falls through to
    // super.
    if (item.getItemId() == android.R.id.home) {
      releaseCameraSource();
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void navigateToShipments(ArrayList<GoKilatBooking> bookingLegs) {
    showToast(getString(2131888341));
    Intent intent = new Intent(GoKilatCodeVerificationActivity.this, ShipmentsActivity.class);
    // Clearing the task drops this screen and everything under it, so back from the shipment list
    // cannot return here; finish is still called for the current instance.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putParcelableArrayListExtra("com.obvaria.driver.gokilatshipment.BOOKING_LEGS_KEY", bookingLegs);
    startActivity(intent);
    finish();
  }

  @Override
  public void navigateToRecipientDetails(String packageCode) {
    showToast(getString(2131888341));
    Intent intent = new Intent(GoKilatCodeVerificationActivity.this, GoKilatRecipientDetailsActivity.class);
    intent.putExtra("com.obvaria.driver.codeverification.BOOKING_LEG_KEY", bookingLeg);
    intent.putExtra("com.obvaria.driver.codeverification.PACKAGE_CODE_KEY", packageCode);
    intent.putExtra("com.obvaria.driver.codeverification.RESOLUTION_KEY", resolutionKey);
    intent.putExtra("com.obvaria.driver.codeverification.OTP_VERIFICATION_CODE_KEY", otpVerificationCode);
    intent.putExtra("com.obvaria.driver.codeverification.OTP_VERIFICATION_TOKEN_KEY", otpVerificationToken);
    startActivity(intent);
  }

  @Override
  public void onDriverStatus(String s) {
    scanViewModel.setStatus(s);
  }

  @Override
  public void resetScanner() {
    // Releases the camera without starting it again; resumeScanning is what reopens it.
    hideKeyboard();
    scanViewModel.clearState();
    releaseCameraSource();
    presenter.reset();
  }

  @Override
  public void navigateToRecipientDetailsWithoutResolution(String packageCode) {
    showToast(getString(2131888341));
    Intent intent = new Intent(GoKilatCodeVerificationActivity.this, GoKilatRecipientDetailsActivity.class);
    intent.putExtra("com.obvaria.driver.codeverification.BOOKING_LEG_KEY", bookingLeg);
    intent.putExtra("com.obvaria.driver.codeverification.PACKAGE_CODE_KEY", packageCode);
    intent.putExtra("com.obvaria.driver.codeverification.RESOLUTION_KEY", "");
    startActivity(intent);
  }

  @Override
  public void setupPrimaryLayout() {
    // Both layout setups assign cameraView, hook the tap listener and set the action bar;
    // startCameraSource depends on cameraView being set by one of them.
    primaryBinding = (SettingsBinding) DataBindingUtil.setContentView(this, 2131558454);
    primaryBinding.setViewModel(presenter);
    primaryBinding.setPresenter(scanViewModel);
    cameraView = primaryBinding.toolbar;
    setupTouchListener();
    enableFlashIfAvailable();
    setSupportActionBar(primaryBinding.contentLayout);
  }

  @Override
  public void setupSecondaryLayout() {
    secondaryBinding = (LayoutRatingBinding) DataBindingUtil.setContentView(this, 2131558453);
    secondaryBinding.setViewModel(presenter);
    secondaryBinding.setPresenter(scanViewModel);
    cameraView = secondaryBinding.toolbarLayout;
    setupTouchListener();
    enableFlashIfAvailable();
    setSupportActionBar(secondaryBinding.includedLayout);
  }

  @Override
  public void showScannedCode(String code) {
    pauseScanning();
    // Needs the primary layout; primaryBinding stays null if only setupSecondaryLayout ran.
    primaryBinding.inputField.setText(code);
    // Moves the cursor to the end of the text, so a code "AB123" leaves it at position 5.
    primaryBinding.inputField.setSelection(primaryBinding.inputField.getText().toString().length());
    showScanError();
  }

  @Override
  public void showScannedCodeError(String code) {
    // Same as showScannedCode but on the secondary layout's input, followed by a different status
    // string.
    showCodeOnSecondary(code);
    onDriverStatus(getString(2131887008));
  }

  @Override
  public void uncheckTorchPrimary() {
    primaryBinding.toggle.setChecked(false);
  }

  @Override
  public void uncheckTorchSecondary() {
    secondaryBinding.toggleButton.setChecked(false);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start, building a fresh detector and source each time because onStop releases
    // the previous one.
    startCamera();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Stop comes before release; afterwards cameraSource is null until the next startCamera.
    if (cameraSource != null) {
      cameraSource.stop();
      releaseCameraSource();
    }
  }

  @Override
  public void onDestroy() {
    // The presenter is torn down before the tone generator and before super.onDestroy.
    presenter.destroy();
    if (toneGenerator != null) {
      toneGenerator.release();
      toneGenerator = null;
    }
    super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only request code 120 is handled; results for any other request are ignored here.
    if (requestCode != 120) {
      return;
    }
    // The camera starts only when the first result is a grant and the device runs HONEYCOMB or
    // later; a denial or an empty result leaves the camera off with no message from this method.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
        return;
      }
    } else {
      return;
    }
    setupDetectorAndSource();
    startCameraSource();
  }

  public void showScanError() {
    onDriverStatus(getString(2131887006));
  }

  @Override
  public void showMessage(String message) {
    onDriverStatus(message);
  }

  @Override
  public void releaseCameraSource() {
    if (cameraSource != null) {
      // Nulling the field makes a repeated call do nothing and lets other methods read null as no
      // camera.
      cameraSource.release();
      cameraSource = null;
    }
  }

  @Override
  public void closeScreen() {
    finish();
  }

  @Override
  public void pauseScanning() {
    // Only hides the error in the view model; the camera and detector keep running.
    scanViewModel.hideError();
  }

  @Override
  public void toggleTorch() {
    if (cameraSource != null) {
      // Reads the current mode on each call, so the torch flips between on and off.
      if (CameraSourceControls.getFlashMode(cameraSource).equals(Camera.Parameters.FLASH_MODE_TORCH)) {
        CameraSourceControls.setFlashMode(cameraSource, Camera.Parameters.FLASH_MODE_OFF);
      }
      else {
        CameraSourceControls.setFlashMode(cameraSource, Camera.Parameters.FLASH_MODE_TORCH);
        // Only the switch to torch mode publishes a location event; switching off does not.
        publishPickupLocation();
      }
    }
    else {
      // No camera source yet: reset and start the scan again
      resetScanner();
      presenter.retryScan(bookingLeg);
    }
  }

  private void showCodeOnSecondary(String packageCode) {
    pauseScanning();
    secondaryBinding.commentInput.setText(packageCode);
    secondaryBinding.commentInput.setSelection(secondaryBinding.commentInput.getText().toString().length());
  }

  private void startCamera() {
    if (hasCameraPermission()) {
      setupDetectorAndSource();
      startCameraSource();
    }
    else {
      requestCameraPermission();
    }
  }

  private void setupDetectorAndSource() {
    createBarcodeDetector();
    createCameraSource();
  }

  private void startCameraSource() {
    try {
      // Needs cameraView from a layout setup and a non-null cameraSource; an IOException from
      // start releases the source so later calls see no camera.
      cameraView.start(cameraSource);
    }
    catch (IOException e) {
      releaseCameraSource();
    }
  }

  private void createBarcodeDetector() {
    // Only QR, Code 39 and Code 128 are decoded; other symbologies are ignored.
    barcodeDetector = new BarcodeDetector.Builder(getApplicationContext())
      .setBarcodeFormats(Barcode.QR_CODE | Barcode.CODE_39 | Barcode.CODE_128)
      .build();
    barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
      @Override
      public void release() {
      }

      @Override
      public void receiveDetections(Detector.Detections<Barcode> detections) {
        final SparseArray<Barcode> barcodes = detections.getDetectedItems();
        // When several barcodes are in view only the first item is used; its text is trimmed, and
        // blank results are dropped without a beep.
        if (barcodes.size() > 0) {
          final String packageCode = barcodes.valueAt(0).displayValue.trim();
          if (!StringUtils3.isEmpty(packageCode)) {
            // Nothing here filters repeats, so each processed frame that holds a readable code
            // beeps and calls verifyPackage again.
            playBeep();
            // verifyPackage is scheduled onto the main thread, and any error goes to
            // NamedObserver tagged with this class name.
            rx.Observable.just(packageCode)
              .doOnNext(new Action1<String>() {
                @Override
                public void call(String s) {
                  verifyCode(s);
                }

                private void verifyCode(String code) {
                  // Uses the bookingLeg and resolutionKey fields as they are when the frame is
                  // processed.
                  presenter.verifyPackage(code, bookingLeg, resolutionKey);
                }
              })
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new NamedObserver("GoKilatCodeVerificationActivity"));
          }
        }
      }
    });
    // isOperational is false while the detector's native components are unavailable; the source is
    // still created and started afterwards, and a status message is shown.
    if (!barcodeDetector.isOperational()) {
      pauseScanning();
      onDriverStatus(getString(2131886999));
    }
  }

  @Override
  public void resumeScanning() {
    // Clears errors and state before reopening the camera, which builds a new detector and source.
    scanViewModel.clearErrors();
    scanViewModel.refreshState();
    startCamera();
  }

  @Override
  public void navigateToCourierDetails(GoKilatBooking bookingLeg, DeliveryProof request) {
    Intent intent = new Intent(this, CourierCustomerDetailsActivity.class);
    // Clears the task like navigateToShipments but does not call finish.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra("com.obvaria.driver.courierCustomerDetails.BOOKING_LEG_KEY", bookingLeg);
    intent.putExtra("com.obvaria.driver.courierCustomerDetails.GO_KILAT_COMPLETE_REQUEST_KEY", request);
    startActivity(intent);
  }

  private void createCameraSource() {
    // Preview size and frame rate are requests; the camera picks the nearest values it supports.
    cameraSource = new CameraSource.Builder(getApplicationContext(), barcodeDetector)
      .setFacing(0)
      .setRequestedFps(15.0f)
      .setRequestedPreviewSize(1600, 1024)
      .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
      .build();
  }

  private void playBeep() {
    // One generator is made and reused for every beep. It plays for 200 ms at volume 100 on the
    // alarm stream.
    if (toneGenerator == null) {
      toneGenerator = new ToneGenerator(AudioManager.STREAM_ALARM, 100);
    }
    toneGenerator.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
  }

  private void enableFlashIfAvailable() {
    // The flash toggle in the view model is enabled only when the device reports a camera flash.
    if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
      scanViewModel.enableFlash();
    }
  }

  private void setupTouchListener() {
    cameraView.setOnTouchListener(new View.OnTouchListener() {
      @Override

      public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the finger lift is forwarded, passing the current cameraSource, which may be null;
        // returning true consumes every touch.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
          presenter.onScreenTapped(cameraSource);
        }
        return true;
      }

    });
  }

  @Override
  public void enableMacroFocus() {
    // Needs a started camera source; before start or after release the mode stays.
    CameraSourceControls.setFocusMode(cameraSource, Camera.Parameters.FOCUS_MODE_MACRO);
  }

  @Override
  public void enableContinuousFocus() {
    // Puts back the focus mode that createCameraSource starts with.
    CameraSourceControls.setFocusMode(cameraSource, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
  }

  private void publishPickupLocation() {
    // Assumes a stored location exists; the booking leg decides whether the event is tagged
    // "pickup" or "delivery".
    MyLocation myLocation = locationTrackerService.load();
    String status = bookingLeg.isPickup() ? "pickup" : "delivery";
    DriverLocationEvent location = new DriverLocationEvent(
        status,
        driverProfileService.getDriverId(),
        myLocation.latitude,
        myLocation.longitude,
        bookingLeg.bookingId,
        time);
    // Posted through EventBus; this method does not wait for or check any subscriber.
    eventBus.post(new DriverLocationEventMessage(location));
  }

}
