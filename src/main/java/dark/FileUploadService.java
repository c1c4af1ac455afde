/*
 * Uploads one local image to Firebase Storage under the signed-in user's folder and reports the
 * outcome through the UploadCallback given to setCallback. startUpload checks its inputs and the
 * current user, builds the storage reference and attaches three listeners to the upload task.
 * Success reports the storage path and progress reports a percentage. Each failure reports the
 * fixed path Default/No_Image_Found.jpg and logs an analytics event, except a failure with one of
 * three retryable storage error codes, which refetches an ID token so the token listener can call
 * startUpload again with the saved fields.
 */
package dark;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.StorageException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

public class FileUploadService {
    private StorageReference bucketRef;
    /**
     * bucketName, errorPrefix, localPath, trackingId and photoName keep the arguments of the last
     * startUpload call so a retry can repeat it unchanged; errorPrefix is kept as given, possibly
     * null.
     */
    private String bucketName;
    private String errorPrefix;
    private String localPath;
    private StorageReference fileRef;
    /**
     * Set to 0 only in the constructor and raised only by the failure listener, which caps
     * token-refetch retries at three.
     */
    private int retryCount;
    private FirebaseUser currentUser;
    /**
     * Set only when every check passes; the success listener reports it as the result.
     */
    private String storagePath;
    /**
     * Receives every result and is called with no null check on each path, so setCallback must run
     * before upload.
     */
    private UploadCallback<String> resultCallback;
    private UploadTask uploadTask;
    private String trackingId;
    private String photoName;
    private final ApiConfig apiConfig;
    private final FirebaseAuth auth;
    private final AnalyticsEvents analytics;
    private final FirebaseTokenProvider tokenFetcher;
    private final FirebaseStorage session;
    private OnSuccessListener<UploadTask.TaskSnapshot> successListener = new OnSuccessListener() {
        @Override
        public void onSuccess(Object o) {
            handleSuccess((UploadTask.TaskSnapshot) o);
        }

        public void handleSuccess(UploadTask.TaskSnapshot taskSnapshot) {
            // Reports the path inside the bucket, such as users/abc/p.jpg, rather than the local
            // path.
            resultCallback.onResult(storagePath);
        }
    };
    private OnProgressListener<UploadTask.TaskSnapshot> progressListener = new OnProgressListener() {
        @Override
        public void onProgress(Object o) {
            handleProgress((UploadTask.TaskSnapshot) o);
        }

        // Scales the ratio of bytes sent to total bytes to 0–100, so 256 and 1024 give 25.0. When the total is 0, double
        // division gives NaN or Infinity.
        public void handleProgress(UploadTask.TaskSnapshot taskSnapshot) {
            resultCallback.onProgress((taskSnapshot.getBytesTransferred() * 100.0d) / taskSnapshot.getTotalByteCount());
        }
    };
    private FirebaseTokenProvider.TokenCallback tokenListener = new FirebaseTokenProvider.TokenCallback() {
        @Override
        public void onSuccess(String token) {
            // The token value itself is unused; the new attempt reuses the saved arguments, and
            // the stored errorPrefix keeps its event names under the same prefix.
            startUpload(photoName, localPath, bucketName, trackingId, errorPrefix);
        }

        @Override
        public void onError() {
            resultCallback.onResult("Default/No_Image_Found.jpg");
            analytics.trackEvent("Photo Upload Flow", "DAR:PhotoUpload:TokenFetchFailure", trackingId);
        }
    };
    private OnFailureListener failureListener = new OnFailureListener() {
        @Override
        public void onFailure(Exception e) {
            // The type check comes first so the cast to StorageException cannot fail; non-storage
            // errors and other error codes are not retried.
            if (!isStorageException(e) || !isRetryable((StorageException) e)) {
                resultCallback.onResult("Default/No_Image_Found.jpg");
                analytics.trackEvent("Photo Upload Flow", "DAR:PhotoUpload:GenericUploadFailure", trackingId);
            } else if (getRetryCount() < 3) {
                setRetryCount(getRetryCount() + 1);
                tokenFetcher.fetchIdToken(tokenListener);
            } else {
                resultCallback.onResult("Default/No_Image_Found.jpg");
                analytics.trackEvent("Photo Upload Flow", "DAR:PhotoUpload:RetryExceeded", trackingId);
            }
        }
    };

    public FileUploadService(FirebaseAuth firebaseAuth, FirebaseStorage authSession, ApiConfig apiConfig2, FirebaseTokenProvider firebaseTokenProvider, AnalyticsEvents analyticsEvents) {
        this.auth = firebaseAuth;
        this.session = authSession;
        this.apiConfig = apiConfig2;
        this.tokenFetcher = firebaseTokenProvider;
        this.analytics = analyticsEvents;
        this.retryCount = 0;
    }

    public void upload(String photoName2, String localPath2, String bucketName2, String trackingId2) {
        // A null prefix makes event names carry no prefix, as in DAR:PhotoUpload:PhotoNameNull.
        startUpload(photoName2, localPath2, bucketName2, trackingId2, (String) null);
    }

    public void startUpload(String photoName2, String localPath2, String bucketName2, String trackingId2, String errorPrefix2) {
        this.photoName = photoName2;
        this.localPath = localPath2;
        this.bucketName = bucketName2;
        this.trackingId = trackingId2;
        this.errorPrefix = errorPrefix2;
        this.currentUser = this.auth.getCurrentUser();
        // Only the local copy becomes an empty string; the field keeps null, so a retry passes the
        // same value.
        if (errorPrefix2 == null) {
            errorPrefix2 = "";
        }
        // Checks run in the order photo name, local path, signed-in user; the first null logs its
        // event and reports the fallback path without starting a task. With prefix Retry, a null
        // name logs DAR:PhotoUpload:RetryPhotoNameNull.
        if (photoName2 == null) {
            this.analytics.trackEvent("Photo Upload Flow", "DAR:PhotoUpload:" + errorPrefix2 + "PhotoNameNull", trackingId2);
            this.resultCallback.onResult("Default/No_Image_Found.jpg");
        } else if (localPath2 == null) {
            this.analytics.trackEvent("Photo Upload Flow", "DAR:PhotoUpload:" + errorPrefix2 + "PhotoPathNull", trackingId2);
            this.resultCallback.onResult("Default/No_Image_Found.jpg");
        } else if (this.currentUser == null) {
            this.analytics.trackEvent("Photo Upload Flow", "DAR:PhotoUpload:" + errorPrefix2 + "UserNotFound", trackingId2);
            this.resultCallback.onResult("Default/No_Image_Found.jpg");
        } else {
            // If currentUser.getUid() returns "abc" and the photo is "p.jpg", the path is
            // "users/abc/p.jpg".
            this.storagePath = "users/" + this.currentUser.getUid() + "/" + photoName2;
            this.bucketRef = this.session.getReference(bucketName2);
            this.fileRef = this.bucketRef.child(this.storagePath);
            // Every upload is marked image/jpg regardless of the file's contents.
            StorageMetadata mStorageMetadata = new StorageMetadata.Builder().setContentType("image/jpg").build();
            // A task is created when none exists or the one held has completed. Later calls
            // attach listeners to a task still running.
            if (getUploadTask() == null || getUploadTask().isComplete()) {
                // The local path string is turned into a Uri through apiConfig before putFile
                // reads it.
                setUploadTask(this.fileRef.putFile(this.apiConfig.toUri(localPath2), mStorageMetadata));
            }
            // The same listener objects go on whichever task is held, new or still running.
            getUploadTask().addOnSuccessListener(this.successListener);
            getUploadTask().addOnProgressListener(this.progressListener);
            getUploadTask().addOnFailureListener(this.failureListener);
        }
    }

    /**
     * Passes each listener back to the task, mirroring the three attach calls, before the final
     * call on the task. The task is then cleared, so a later startUpload creates a new one.
     */
    public void cancel() {
        if (getUploadTask() != null) {
            getUploadTask().removeOnSuccessListener(this.successListener);
            getUploadTask().removeOnProgressListener(this.progressListener);
            getUploadTask().removeOnFailureListener(this.failureListener);
            getUploadTask().cancel();
            setUploadTask(null);
        }
    }

    public void setCallback(UploadCallback<String> callback) {
        this.resultCallback = callback;
    }

    int getRetryCount() {
        return this.retryCount;
    }

    void setRetryCount(int retryCount2) {
        this.retryCount = retryCount2;
    }

    boolean isStorageException(Exception e) {
        return e instanceof StorageException;
    }

    boolean isRetryable(StorageException mStorageException) {
        return mStorageException.getErrorCode() == -13020 || mStorageException.getErrorCode() == -13021 || mStorageException.getErrorCode() == -13000;
    }

    private UploadTask getUploadTask() {
        return this.uploadTask;
    }

    /**
     * cancel clears the task through this setter, and a null here makes the next startUpload
     * create a task.
     */
    void setUploadTask(UploadTask uploadTask2) {
        this.uploadTask = uploadTask2;
    }
}
