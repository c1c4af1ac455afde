/*
 * Bundles three Firebase upload listeners that report into one UploadCallback: progress as a
 * percentage, the stored path on success, and a fixed placeholder path on failure. Each listener
 * is created once per instance. The getters therefore return the same objects, which
 * ImageUploader.cancelUpload can later remove from the task.
 */
package dark;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

public class UploadListeners {
    private final UploadCallback<String> resultCallback;

    public UploadListeners(UploadCallback<String> resultCallback) {
        this.resultCallback = resultCallback;
    }

    private final OnProgressListener<UploadTask.TaskSnapshot> progressListener =
            new OnProgressListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                    // Example: 250 of 1,000 bytes gives 25.0. A zero total gives NaN or infinity
                    // through double division rather than an exception.
                    double progress = 100.0 * taskSnapshot.getBytesTransferred() / taskSnapshot.getTotalByteCount();
                    resultCallback.onProgress(progress);
                }
            };

    private final OnSuccessListener<UploadTask.TaskSnapshot> successListener =
            new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    final String path = taskSnapshot.getMetadata().getPath();
                    resultCallback.onResult(path);
                }
            };

    private final OnFailureListener failureListener = new OnFailureListener() {
        @Override
        public void onFailure(Exception exception) {
            // The exception is not passed on. Failure reports the same placeholder that
            // ImageUploader uses for invalid input and sign-in failure.
            resultCallback.onResult("Default/No_Image_Found.jpg");
        }
    };

    public OnProgressListener<UploadTask.TaskSnapshot> getProgressListener() {
        return progressListener;
    }

    public OnSuccessListener<UploadTask.TaskSnapshot> getSuccessListener() {
        return successListener;
    }

    public OnFailureListener getFailureListener() {
        return failureListener;
    }
}
