/*
 * Lets the driver photograph a receipt for the current booking and hand it to DropOffActivity.
 * onCreate prepares a temp file in the app's files directory. Tapping the image starts the camera
 * app with a FileProvider URI to that file, after granting read and write access to every activity
 * matching the capture intent. When the camera returns OK, the photo is scaled, shown, and the
 * retake and upload buttons appear. Upload forwards the booking, the file path and the file name.
 * photoFile, imageCaptured and receiptImageName are shared across these steps, and the file path
 * survives activity recreation.
 */
package com.obvaria.driver.uploadPhoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.dropoff.DropOffActivity;
import com.obvaria.driver.home.MainActivity;

import dark.ActionBarBinding;
import dark.AnalyticsEvents;
import dark.BaseBookingActivity;
import dark.BookingInfo;
import dark.ConfirmableCallback;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.ImageCompressor;
import dark.NamedValue;
import dark.OnlineStatusPresenter;
import dark.OrderViewModel;

import java.io.File;
import java.io.IOException;
import java.util.List;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;
import butterknife.ButterKnife;

public class PhotoReceiptUploadActivity extends BaseBookingActivity implements ConfirmableCallback {


    /**
     * Used by the booking dialog's button to put the driver back online.
     */
    private OnlineStatusPresenter presenter;
    @Inject public AnalyticsEvents heartbeat;
    @Inject
    public DriverStatusService driverStatusService;
    @Inject public DriverProfilePrefs driverProfileService;

    @BindView(R.id.buttonUploadPhoto)
    Button buttonUploadPhoto;

    @BindView(R.id.buttonRetakePhoto)
    Button buttonRetakePhoto;

    @BindView(R.id.imageReceipt)
    ImageView imageReceipt;

    @BindView(R.id.textOrderId)
    TextView textOrderId;

    private OrderViewModel booking;
    /**
     * Target of the camera output; null when createImageFile failed, in which case launchCamera
     * tries again.
     */
    private File photoFile;
    /**
     * Set when the camera is launched, not when a photo comes back; saved so a recreated activity
     * can reuse the same file.
     */
    private boolean imageCaptured;
    /**
     * Rebuilt by every createImageFile call. createTempFile inserts generated characters between
     * prefix and suffix, so this name can differ from photoFile's actual name.
     */
    private String receiptImageName;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        ActionBarBinding binding = (ActionBarBinding) DataBindingUtil.setContentView(this, 2131558481);
        // Built after injection because it needs the injected driverStatusService.
        presenter = new OnlineStatusPresenter(this, driverStatusService);
        setUnbinder(ButterKnife.bind(this));
        binding.setViewModel(new NamedValue(getString(2131888636)));
        booking = new OrderViewModel(getBooking());
        // textOrderId is usable only after the ButterKnife.bind call above.
        textOrderId.setText(booking.getOrderIdText());
        // Prepares the file eagerly so the first tap can launch the camera straight away.
        photoFile = createImageFile();
    }

    /**
     * Each call makes a new file and replaces receiptImageName. On any of the three caught
     * exceptions it logs an event and returns null instead of throwing.
     */
    private File createImageFile() {
        // For example, customer "C", driver id "7" and time 1000 give prefix "IMG_C_7_1000" and
        // receiptImageName "IMG_C_7_1000.jpg".
        String imageFileName = buildImageFileName();
        receiptImageName = imageFileName + ".jpg";
        File image = null;
        try {
            image = File.createTempFile(imageFileName, /* prefix */".jpg", /* suffix */getFilesDir() /* directory */);
        } catch (IOException e) {
            heartbeat.logEvent("Photo Upload Flow", "DAR:PhotoUpload:FailedToOpenCamera:IOException", e.getMessage());
        } catch (IllegalArgumentException e) {
            heartbeat.logEvent("Photo Upload Flow", "DAR:PhotoUpload:FailedToOpenCamera:IllegalArgumentException", e.getMessage());
        } catch (SecurityException e) {
            heartbeat.logEvent("Photo Upload Flow", "DAR:PhotoUpload:FailedToOpenCamera:SecurityException", e.getMessage());
        }

        return image;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used by launchCamera; a cancelled or unrelated result leaves the
        // screen as it was.
        if (resultCode == RESULT_OK && requestCode == 100) {
            int maxImageWidth = 480;
            int maxImageHeight = 720;
            int compressQuality = 90;
            // Compression runs before Glide loads the file, so the preview shows the file after
            // saveScaled.
            ImageCompressor imageCompressor = new ImageCompressor(photoFile);
            imageCompressor.saveScaled(maxImageWidth, maxImageHeight, compressQuality);

            // fitCenter scales the photo to fit inside the view while keeping its aspect ratio.
            Glide.with(this)
                .load(photoFile)
                .fitCenter()
                .into(imageReceipt);

            showRetakeAndUploadButtons();
        }
    }

    private void showRetakeAndUploadButtons() {
        buttonRetakePhoto.setVisibility(View.VISIBLE);
        buttonUploadPhoto.setVisibility(View.VISIBLE);
        // After a capture, tapping the image no longer relaunches the camera; a new photo must
        // come through the retake button.
        imageReceipt.setClickable(false);
        int modeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        // Withdraws the URI access granted to camera apps in launchCamera, now that the result is
        // in.
        revokeUriPermission(getImageUri(),modeFlags);
    }

    @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate has already made a fresh file; it is replaced by the saved path only when a
        // capture was started before recreation.
        if (savedInstanceState != null && savedInstanceState.getBoolean("IMAGE_CAPTURED")) {
            photoFile = new File(savedInstanceState.getString("com.obvaria.driver.uploadphoto.PhotoReceiptUploadActivity.IMAGE_FILE_PATH"));
        }
    }

    @OnClick(R.id.buttonRetakePhoto) public void onClickRetake() {
        retakePhoto();
    }

    private void retakePhoto() {
        // A new file is made so the retaken photo does not write over the previous one.
        photoFile = createImageFile();
        launchCamera();
    }

    private void launchCamera() {
        // Without permission it only asks. onRequestPermissionsResult calls this method again when
        // request 120 is granted.
        if (hasCameraPermission()) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // When no app can handle the capture intent, nothing happens.
            if (canResolveIntent(intent)) {
                if (photoFile == null) {
                    photoFile = createImageFile();
                }
                // If file creation fails again, the camera is not started and the user gets no
                // feedback.
                if (photoFile == null) {
                    return;
                }
                Uri photoUri = getImageUri();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                int flags = PackageManager.MATCH_DEFAULT_ONLY;
                int modeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                // The URI is granted to every matching activity because it is not known in advance
                // which camera app will handle the intent.
                List<ResolveInfo> resInfoList = getPackageManager()
                    .queryIntentActivities(intent, flags);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, photoUri, modeFlags);
                }

                // Set before the camera returns, so it marks that a capture was started.
                imageCaptured = true;
                startActivityForResult(intent, 100);
            }
        } else {
            requestCameraPermission();
        }
    }

    private String buildImageFileName() {
        // Uses getBooking() directly rather than the OrderViewModel, so it also works before
        // booking is set in onCreate.
        return "IMG_" + getBooking().customerName + "_" + driverProfileService.getDriverId() + "_" + System.currentTimeMillis();
    }

    public void showBookingDialog(BookingInfo deviceInfo) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialogInterface, int i) {
                // Only the dialog's positive button has a listener, and it makes the presenter put
                // the driver online.
                presenter.goOnline();
            }
        };

        showAlertDialog(getString(2131886692), deviceInfo.message, getString(2131887849), null, listener,
            null, 2131951632);
    }

    @Override public void onConfirm() {
        // Returns to MainActivity with its flag set and finishes this screen.
        startActivity(MainActivity.createIntentWithFlags(this, true));
        finish();
    }

    @OnClick(R.id.imageReceipt) public void onClickChoosePhoto() {
        // Shares launchCamera with the permission result handler, so the permission check runs on
        // every tap.
        launchCamera();
    }

    @OnClick(R.id.buttonUploadPhoto) public void onClickUpload() {
        Intent intent = new Intent(PhotoReceiptUploadActivity.this, DropOffActivity.class);
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", getBooking());
        // Passes the absolute path and the createImageFile name to DropOffActivity under these
        // keys; finish() removes this screen from the back stack.
        intent.putExtra("com.obvaria.driver.RECEIPT_IMAGE_PATH", photoFile.getAbsolutePath());
        intent.putExtra("com.obvaria.driver.RECEIPT_IMAGE_NAME", receiptImageName);
        startActivity(intent);
        finish();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The path is saved when a file exists. IMAGE_CAPTURED decides on restore whether it is used.
        if (photoFile != null) {
            // The absolute path lets onRestoreInstanceState rebuild the same File object.
            outState.putString("com.obvaria.driver.uploadphoto.PhotoReceiptUploadActivity.IMAGE_FILE_PATH", photoFile.getAbsolutePath());
        }
        outState.putBoolean("IMAGE_CAPTURED", imageCaptured && photoFile != null);
    }

    @Override
    public void onRequestPermissionsResult(
        int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 120 is the permission request code; only the first grant result is checked.
        if (requestCode == 120) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera();
            }
        }
    }

    private Uri getImageUri() {
        // The authority string must match this app's declared FileProvider, and photoFile must be
        // non-null.
        return FileProvider.getUriForFile(this, "com.obvaria.driver.car.fileprovider", photoFile);
    }

    private boolean canResolveIntent(Intent intent) {
        // resolveActivity returns null when no installed activity can handle the intent.
        return intent.resolveActivity(getPackageManager()) != null;
    }
}
