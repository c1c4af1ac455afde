/*
 * Upload runs in stages: it validates the inputs, signs in anonymously if no user exists, fetches
 * an ID token, then puts the file. The three listener fields report progress, success and failure
 * to the one callback. Every failure goes through fail, which tracks analytics before telling the
 * callback. The callback should be set before upload; otherwise results are lost, though failures
 * are still tracked.
 */
package dark;

import android.text.TextUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.UploadTask;

/**
 * The older photo upload to Firebase Storage: the screen sets one callback, then uploads a photo
 * for a customer. It needs a signed-in user with a fresh token; any failure goes to onFailed.
 */
public class PhotoUploader {
    private static final String FLOW = "Photo Upload Flow";

    private final FirebaseAuth firebaseAuth;
    private final FirebaseStorage storage;
    private final ApiConfig config;
    private final FirebaseTokenProvider tokenProvider;
    private final AnalyticsEvents analytics;

    /**
     * Read each time a listener fires, so replacing it during an upload redirects the later
     * events.
     */
    private UploadCallback<String> callback;
    /**
     * Only set once the token arrives. A cancel before then finds nothing to stop, and the upload
     * still starts.
     */
    private StorageTask<UploadTask.TaskSnapshot> uploadTask;

    public PhotoUploader(FirebaseAuth firebaseAuth, FirebaseStorage storage, ApiConfig config,
                         FirebaseTokenProvider tokenProvider, AnalyticsEvents analytics) {
        this.firebaseAuth = firebaseAuth;
        this.storage = storage;
        this.config = config;
        this.tokenProvider = tokenProvider;
        this.analytics = analytics;
    }

    public void setCallback(UploadCallback<String> callback) {
        this.callback = callback;
    }

    /** Uploads the photo at path under the customer's folder as users/all/UID_FILENAME. */
    public void upload(final String path, final String fileName, final String customerId, String customerName) {
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(path)) {
            // The file name is checked first, so if both values are empty the code is
            // FileNameEmpty.
            fail("DAR:FirebaseStorageRepo:" + (TextUtils.isEmpty(fileName) ? "FileNameEmpty" : "FilePathEmpty"));
            return;
        }
        if (firebaseAuth.getCurrentUser() == null) {
            firebaseAuth.signInAnonymously()
                    .addOnSuccessListener(result -> fetchTokenAndUpload(path, fileName, customerId))
                    .addOnFailureListener(e -> fail("DAR:FirebaseStorageRepo:SignInFailed"));
        } else {
            fetchTokenAndUpload(path, fileName, customerId);
        }
    }

    private void fetchTokenAndUpload(final String path, final String fileName, final String customerId) {
        tokenProvider.fetchIdToken(new FirebaseTokenProvider.TokenCallback() {
            @Override
            public void onError() {
                fail("DAR:FirebaseStorageRepo:TokenFailed");
            }

            @Override
            public void onSuccess(String token) {
                // Uses the current user's UID. For a signed-out caller this is the anonymous user
                // just created in upload.
                String userPath = String.format("users/all/%s_%s", firebaseAuth.getCurrentUser().getUid(), fileName);
                StorageMetadata metadata = new StorageMetadata.Builder().setContentType("image/jpg").build();
                // getReference(customerId) is the root, so the object lands at
                // customerId/users/all/UID_fileName.
                uploadTask = storage.getReference(customerId).child(userPath)
                        .putFile(config.toUri(path), metadata)
                        .addOnProgressListener(progressListener)
                        .addOnSuccessListener(successListener)
                        .addOnFailureListener(failureListener);
            }
        });
    }

    /**
     * The listeners are kept in fields so that cancel can remove the same instances it added.
     */
    private final OnProgressListener<UploadTask.TaskSnapshot> progressListener = snapshot -> {
        // The zero check avoids dividing by zero before the size is known. For example, 512 of
        // 2048 bytes gives 25.0.
        if (callback != null && snapshot.getTotalByteCount() > 0) {
            callback.onProgress(100.0 * snapshot.getBytesTransferred() / snapshot.getTotalByteCount());
        }
    };

    private final OnSuccessListener<UploadTask.TaskSnapshot> successListener = snapshot -> {
        if (callback != null) {
            callback.onUploaded(snapshot.getMetadata().getPath());
        }
    };

    private final OnFailureListener failureListener = e -> fail("DAR:FirebaseStorageRepo:UploadTaskFailed");

    /**
     * Each failure code is tracked under the flow name with an empty third argument, then passed
     * on unchanged.
     */
    private void fail(String errorCode) {
        analytics.track(FLOW, errorCode, "");
        if (callback != null) {
            callback.onFailed(errorCode);
        }
    }

    /** Stops the running upload without telling the callback. */
    public void cancel() {
        // The listeners are detached before cancel, so the failure caused by cancelling never
        // reaches fail or the callback.
        if (uploadTask != null) {
            uploadTask.removeOnProgressListener(progressListener)
                    .removeOnSuccessListener(successListener)
                    .removeOnFailureListener(failureListener)
                    .cancel();
        }
    }
}
