/*
 * Uploads a local image file to Firebase Storage as JPEG, reporting progress and a final storage
 * path through an UploadCallback. uploadImage validates the names, ensures an anonymous sign-in,
 * then uploads under the tag folder. Every failure on that path reports one fixed placeholder path
 * instead of an error. The latest upload's task and listeners are kept so cancelUpload can detach
 * and cancel them.
 */
package dark;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageTask;

public class ImageUploader {

    /**
     * Built once and shared by every upload; it sets only the content type.
     */
    public static final StorageMetadata JPG_METADATA =
            new StorageMetadata.Builder().setContentType("image/jpg").build();

    private final FirebaseStorage storageRef;
    private final ApiConfig storage;
    private final FirebaseAuthHelper auth;
    private AnalyticsEvents analytics;

    private UploadListeners listeners;
    private StorageTask uploadTask;

    public ImageUploader(ApiConfig storage, FirebaseStorage storageRef,
                         FirebaseAuthHelper auth, AnalyticsEvents analytics) {
        this.storage = storage;
        this.storageRef = storageRef;
        this.auth = auth;
        this.analytics = analytics;
    }

    public void uploadImage(final String filePath, final String fileName, final String tag,
                            final UploadCallback<String> callback) {
        // On invalid input, validateInputs has already reported the placeholder, so nothing
        // further runs.
        if (validateInputs(filePath, fileName, callback)) {
            auth.ensureSignedIn(new FirebaseAuthHelper.AuthCallback() {
                @Override
                public void onSuccess() {
                    startUpload(fileName, filePath, tag, callback);
                }

                @Override
                public void onFailure2() {
                    callback.onResult("Default/No_Image_Found.jpg");
                }
            });
        }
    }

    private void startUpload(String fileName, String filePath, String tag, UploadCallback<String> callback) {
        final ImageReferenceFactory referenceFactory =
                new ImageReferenceFactory(fileName, tag, storageRef, auth);
        // Replaced on every upload, so cancelUpload reaches only the most recent one.
        listeners = new UploadListeners(callback);
        uploadTask = referenceFactory.getReference()
                .putFile(storage.toUri(filePath), JPG_METADATA)
                .addOnProgressListener(listeners.getProgressListener())
                .addOnSuccessListener(listeners.getSuccessListener())
                .addOnFailureListener(listeners.getFailureListener());

    }

    public void cancelUpload() {
        // Does nothing before the first upload. Listeners are removed before cancel, so the
        // cancelled upload delivers no result to the callback.
        if (uploadTask != null) {
            uploadTask.removeOnProgressListener(listeners.getProgressListener())
                    .removeOnSuccessListener(listeners.getSuccessListener())
                    .removeOnFailureListener(listeners.getFailureListener())
                    .cancel();
        }
    }

    private boolean validateInputs(String filePath, String fileName, UploadCallback<String> callback) {
        // fileName is checked before filePath. Each empty case sends its own analytics label
        // before reporting the placeholder.
        if (StringUtils.isEmpty(fileName)) {
            analytics.track(
                    "Photo Upload Flow V2",
                    String.format("DAR:%s:FileNameEmpty", "FirebaseStorageRepoV2"),
                    "");
            callback.onResult("Default/No_Image_Found.jpg");
            return false;
        }
        if (StringUtils.isEmpty(filePath)) {
            analytics.track(
                    "Photo Upload Flow V2",
                    String.format("DAR:%s:FilePathEmpty", "FirebaseStorageRepoV2"),
                    "");
            callback.onResult("Default/No_Image_Found.jpg");
            return false;
        }
        return true;
    }
}
