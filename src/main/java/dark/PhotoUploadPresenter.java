/*
 * Handles the photo step of the courier signature upload flow. onPhotoSaved either starts an
 * upload or shows progress. uploadPhoto asks TempFileCreator for a file under a generated name and
 * reports the result to the view. Failures are logged through AnalyticsEvents with an event name
 * per exception type. The title and hint strings are chosen by whether the booking is a pickup.
 */
package dark;

import java.io.File;
import java.io.IOException;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class PhotoUploadPresenter extends BasePresenter6
{
    private final DriverProfilePrefs driverProfileService;
    private AnalyticsEvents heartbeat;
    private TempFileCreator photoUploader;
    /**
     * The view is given in the constructor, and every view call in this class goes through this
     * field.
     */
    private PhotoUploadView view6;
    
    public PhotoUploadPresenter(final PhotoUploadView view, final DriverProfilePrefs driverProfileService, final AnalyticsEvents heartbeat, final TempFileCreator photoUploader) {
        this.view6 = view;
        this.driverProfileService = driverProfileService;
        this.heartbeat = heartbeat;
        this.photoUploader = photoUploader;
    }
    
    public void onPhotoSaved(final boolean b, final File file, final String s) {
        // When b is true, the file and s go on to uploadPhoto; when b is false, only
        // showUploadProgress is called.
        if (b) {
            this.uploadPhoto(file, s);
        }
        else {
            this.view6.showUploadProgress();
        }
    }
    
    private void uploadPhoto(final File file, final String s) {
        final String buildFileName = this.buildFileName(s);
        // Subscribing and observing both use the main thread, so createTempFile's work and the
        // callbacks run on the UI thread unless the observable switches threads itself.
        this.photoUploader.createTempFile(file, buildFileName).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<File>() {
            @Override
            public void onNext(final File file) {
                this.handleFile(file);
            }
            
            @Override
            public void onCompleted() {
            }
            
            @Override
            public void onError(final Throwable t) {
                // Only IOException, IllegalArgumentException and SecurityException are logged,
                // each under its own event name. Any other error skips logging but still shows the
                // upload error.
                if (t instanceof IOException) {
                    PhotoUploadPresenter.this.heartbeat.logEvent("Courier Signature Upload Flow", "DAR:PhotoUploadSend:FailedToCreateFile:IOException", t.getMessage());
                }
                else if (t instanceof IllegalArgumentException) {
                    PhotoUploadPresenter.this.heartbeat.logEvent("Courier Signature Upload Flow", "DAR:PhotoUploadSend:FailedToCreateFile:IllegalArgumentException", t.getMessage());
                }
                else if (t instanceof SecurityException) {
                    PhotoUploadPresenter.this.heartbeat.logEvent("Courier Signature Upload Flow", "DAR:PhotoUploadSend:FailedToCreateFile:SecurityException", t.getMessage());
                }
                PhotoUploadPresenter.this.view6.showUploadError();
            }
            
            public void handleFile(final File file) {
                PhotoUploadPresenter.this.onFileReady(file);
            }
        });
    }
    
    public void onRetake() {
        this.view6.showGallery();
    }
    
    public void onSkip() {
        this.view6.showCamera();
    }
    
    /**
     * Joins "IMG_", the given text, the driver id and the current time in milliseconds with
     * underscores. For example, "abc" with driver id 42 at time 1000 gives "IMG_abc_42_1000".
     */
    public String buildFileName(final String str) {
        final StringBuilder builder = new StringBuilder("IMG_");
        builder.append(str);
        builder.append("_");
        builder.append(this.driverProfileService.getDriverId());
        builder.append("_");
        builder.append(System.currentTimeMillis());
        return builder.toString();
    }
    
    public void onFileReady(final File file) {
        // A null file from the observable counts as a failure and shows the same error as onError.
        if (file != null) {
            this.view6.showPhoto(file);
        }
        else {
            this.view6.showUploadError();
        }
    }
    
    public void logSaveError(final Exception ex) {
        this.heartbeat.logEvent("Courier Signature Upload Flow", "DAR:PhotoUploadSend:FailedToSaveBitmap:Exception", ex.getMessage());
    }
    
    public String getPhotoTitle(final BaseBooking baseBooking) {
        // Both lookups pick one of two string resources by isPickup and fetch the text through the
        // view.
        if (baseBooking.isPickup()) {
            return this.view6.getStringResource(2131886925);
        }
        return this.view6.getStringResource(2131886924);
    }
    
    public String getPhotoHint(final BaseBooking baseBooking) {
        if (baseBooking.isPickup()) {
            return this.view6.getStringResource(2131886927);
        }
        return this.view6.getStringResource(2131886926);
    }
}
