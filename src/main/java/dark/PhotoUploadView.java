package dark;

import java.io.File;

/**
 * View contract that PhotoUploadPresenter drives for camera, gallery, upload states, photo display
 * and string lookup.
 */
public interface PhotoUploadView extends DriverStatusListener2
{
    void showCamera();
    
    void showGallery();
    
    void showUploadProgress();
    
    void showUploadError();
    
    void showPhoto(final File p0);
    
    String getStringResource(final int p0);
}
