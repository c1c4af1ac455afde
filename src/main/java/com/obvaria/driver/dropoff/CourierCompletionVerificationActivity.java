/*
 * Collects a receiver's signature for a courier booking and returns it to the caller as a PNG file
 * path. The booking arrives as a parcelable intent extra, and a presenter built by hand from the
 * injected services supplies the title and hint text for the view model. The presenter drives the
 * signature pad through the view callbacks here. showCamera passes the pad state, the files
 * directory and the customer name to the presenter, and showPhoto writes the drawn bitmap to the
 * file it is given before finishing with RESULT_OK. The window is secured against screen capture.
 */
package com.obvaria.driver.dropoff;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.obvaria.driver.GoDriverApp;

import dark.AnalyticsEvents;
import dark.BaseBooking;
import dark.BaseDriverActivity;
import dark.DriverProfilePrefs;
import dark.DriverStatusViewModel;
import dark.PhotoUploadPresenter;
import dark.PhotoUploadView;
import dark.ReceiverDetailBinding;
import dark.SignatureView;
import dark.TempFileCreator;

import java.io.File;
import java.io.FileOutputStream;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;

public class CourierCompletionVerificationActivity extends BaseDriverActivity implements PhotoUploadView {

  private static final String BOOKING_LEGS_KEY = "com.obvaria.driver.dropoff.BOOKING_LEGS_KEY";

  @Inject
  public DriverProfilePrefs driverProfileService;

  @Inject
  public AnalyticsEvents heartbeat;

  private ReceiverDetailBinding binding;

  private DriverStatusViewModel summaryViewModel;
  private SignatureView signatureView;
  private PhotoUploadPresenter presenter;

  private BaseBooking bookingLegs;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The launching intent must carry a booking under this key, since its title, hint and customer
    // name are read from it below.
    bookingLegs = getIntent().getParcelableExtra(BOOKING_LEGS_KEY);
    ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    // The presenter is created after injection because it takes the injected profile prefs and
    // analytics; built earlier, it would get null fields.
    presenter = new PhotoUploadPresenter(this, driverProfileService, heartbeat, new TempFileCreator());

    String filePrefix = presenter.getPhotoTitle(bookingLegs);
    String summaryLabel = presenter.getPhotoHint(bookingLegs);

    summaryViewModel = new DriverStatusViewModel(filePrefix, summaryLabel);

    binding = DataBindingUtil.setContentView(this, 2131558438);
    binding.setPresenter(presenter);
    binding.setViewModel(summaryViewModel);
    // FLAG_SECURE blocks screenshots and shows the window blank in the recent-apps list, keeping
    // the signature off screen captures.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    setupViews();
  }

  private void setupViews() {
    setSupportActionBar(binding.toolbarBinding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    signatureView = binding.signatureView;
    // Stroke width for drawing on the signature pad.
    int size = 15;
    signatureView.setSize((float) size);
    binding.merchantTipAddress.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        summaryViewModel.setOnline();
        // Returning false lets the touch still reach the view's normal handling after the view
        // model is updated.
        return false;
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    // The home case still falls through to super after going back.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showGallery() {
    signatureView.clear();
    summaryViewModel.setOffline();
  }

  @Override
  public void showCamera() {
    // The presenter gets whether the pad is empty, so it can decide whether a signature is there
    // to save.
    presenter.onPhotoSaved(signatureView.isEmpty(), getFilesDir(), bookingLegs.customerName);
  }

  @Override
  public void showUploadProgress() {
    onDriverStatus(getString(2131887699));
  }

  @Override
  public void showPhoto(File photo) {
    try {
      Bitmap signatureBitmap = signatureView.getBitmap();
      // The stream is closed by try-with-resources even when compress throws; PNG is lossless, so
      // quality 100 has no effect.
      try (FileOutputStream stream = new FileOutputStream(photo)) {
        signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        stream.flush();
      }
      Intent intent = new Intent();
      // The caller reads the saved file's absolute path from this extra.
      intent.putExtra("com.obvaria.driver.courierCustomerDetail.SIGNATURE_URL_KEY", photo.getAbsolutePath());
      setResult(RESULT_OK, intent);
      finish();
    } catch (Exception e) {
      // Any failure while writing or returning the file is logged through the presenter and shown
      // as a status message, and the activity stays open.
      presenter.logSaveError(e);
      onDriverStatus(getString(2131886970));
    }
  }

  @Override
  public void showUploadError() {
    onDriverStatus(getString(2131886970));
  }

  @Override
  public String getStringResource(int id) {
    return getString(id);
  }

}
