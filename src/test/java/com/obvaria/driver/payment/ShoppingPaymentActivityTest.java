package com.obvaria.driver.payment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.dropoff.DropOffActivity;
import com.obvaria.driver.uploadPhoto.PhotoReceiptUploadActivity;
import dark.Dimension;
import dark.OrderInfo3;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shopping payment screen as the older pickup screen opens it, with the booking under its key,
 * and the PIN screen that it opens for a result.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingPaymentActivityTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void showsTheCustomerAndRefusesTwoDifferentFares() {
        OrderInfo3 order = new OrderInfo3("B-1", "Sari", 5, null, 25000.0, 1, "Jl. Sudirman", "ongoing", "B 1234", null, null, 1, 3, 1, null, 5, 1, new ArrayList<Dimension>(), 0, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingPaymentActivity.class);
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", order);

        ShoppingPaymentActivity screen = Robolectric.buildActivity(ShoppingPaymentActivity.class, intent).setup().get();
        assertEquals("Sari", screen.getSupportActionBar().getSubtitle());

        screen.binding.rightPanel.setText("25000");
        screen.binding.leftPanel.setText("26000");
        screen.onClickOk();
        shadowOf(getMainLooper()).idle();
        TextView message = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(screen.getString(com.obvaria.driver.car.R.string.toll_mismatch), message.getText().toString());
    }

    /** Each typed PIN digit moves on to the next field; Back answers neither OK nor cancelled. */
    @Test
    public void thePinScreenMovesToTheNextDigitAndBackLeavesThePaymentOpen() {
        OrderInfo3 order = new OrderInfo3("B-1", "Sari", 5, null, 25000.0, 1, "Jl. Sudirman", "ongoing", "B 1234", null, null, 1, 3, 1, null, 5, 1, new ArrayList<Dimension>(), 0, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingPinValidationActivity.class);
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", order);
        intent.putExtra("PAYMENT_KEY", "25000");

        ShoppingPinValidationActivity screen = Robolectric.buildActivity(ShoppingPinValidationActivity.class, intent).setup().get();
        screen.inputOTPFirstDigit.setText("5");
        assertTrue(screen.inputOTPSecondDigit.hasFocus());

        screen.onBackPressed();
        assertEquals(android.app.Activity.RESULT_FIRST_USER, shadowOf(screen).getResultCode());
    }

    /**
     * The PIN screen's OK opens the receipt photo: tapping the photo hands the camera app a file of the
     * app's own, the photo it took shows, and Upload hands that file on to the drop-off.
     */
    @Test
    public void theReceiptPhotoIsTakenShownAndHandedOnForUpload() throws Exception {
        OrderInfo3 order = new OrderInfo3("B-1", "Sari", 5, null, 25000.0, 1, "Jl. Sudirman", "ongoing", "B 1234", null, null, 1, 3, 1, null, 5, 1, new ArrayList<Dimension>(), 0, 0);
        Application app = RuntimeEnvironment.getApplication();
        ShoppingPaymentActivity payment = Robolectric.buildActivity(ShoppingPaymentActivity.class,
                new Intent(app, ShoppingPaymentActivity.class).putExtra("com.obvaria.driver.NEW_BOOKING_KEY", order)).setup().get();
        payment.onActivityResult(100, Activity.RESULT_OK, null);
        Intent next = shadowOf(payment).getNextStartedActivity();
        assertEquals(PhotoReceiptUploadActivity.class.getName(), next.getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        StartedAppRule.installCameraApp();
        PhotoReceiptUploadActivity receipt = Robolectric.buildActivity(PhotoReceiptUploadActivity.class, next).setup().get();
        assertNull(receipt.getSupportActionBar());
        // The binding's unplaced views stay hidden: no buttons without words over the toolbar.
        assertEquals(View.GONE, receipt.findViewById(com.obvaria.driver.R.id.buttonProfile).getVisibility());
        assertEquals(View.GONE, receipt.findViewById(com.obvaria.driver.R.id.buttonBack).getVisibility());
        View upload = receipt.findViewById(com.obvaria.driver.R.id.buttonUploadPhoto);
        assertEquals(View.GONE, upload.getVisibility());
        ImageView photo = receipt.findViewById(com.obvaria.driver.R.id.imageReceipt);
        photo.performClick();
        Intent capture = shadowOf(receipt).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        // The camera app writes its photo through the content URI that it was handed: a file of the app's own.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.obvaria.driver.car.fileprovider", output.getAuthority());
        try (OutputStream out = new FileOutputStream(new File(app.getFilesDir(), output.getLastPathSegment()))) {
            Bitmap.createBitmap(960, 1280, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(receipt).receiveResult(capture, Activity.RESULT_OK, null);
        for (int i = 0; i < 100 && photo.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(photo.getDrawable() != null);
        assertEquals(View.VISIBLE, upload.getVisibility());

        upload.performClick();
        Intent dropOff = shadowOf(receipt).getNextStartedActivity();
        assertEquals(DropOffActivity.class.getName(), dropOff.getComponent().getClassName());
        assertTrue(new File(dropOff.getStringExtra("com.obvaria.driver.RECEIPT_IMAGE_PATH")).length() > 0);
    }
}
