/*
 * Turns a map from order id to receipt image into WorkManager jobs. Each entry becomes one
 * one-time request for ReceiptUploaderWorker. Its input carries the order id and the image's file
 * URI string, and it needs a connected network but not charging. All requests are enqueued in a
 * single call.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.pickup.shopping.food.photoReceiptUpload.ReceiptUploaderWorker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReceiptUploadScheduler {
    public static final CompanionHolder Companion = new CompanionHolder(null);
    private final Context context;

    public ReceiptUploadScheduler(Context context) {
        this.context = context;
    }

    public final void enqueueReceipts(Map<String, ImageFile> map) {
        WorkManager workManager = WorkManager.getInstance(this.context);
        workManager.enqueue(buildRequests(map));
    }

    private final List<OneTimeWorkRequest> buildRequests(Map<String, ImageFile> orderIdToImage) {
        List<OneTimeWorkRequest> workRequests = new ArrayList();
        // The map's iteration order decides the list order, and an empty map yields an empty list.
        // The URI comes from FileUris.getFileUri, applied to the image's file with this
        // scheduler's context.
        for (Map.Entry<String, ImageFile> entry : orderIdToImage.entrySet()) {
            workRequests.add(buildWorkRequest(buildInputData(entry.getKey(), FileUris.getFileUri(entry.getValue().getFile(), this.context).toString()), buildConstraints(NetworkType.CONNECTED, false)));
        }
        return workRequests;
    }

    public final OneTimeWorkRequest buildWorkRequest(Data input, Constraints constraints) {
        // The tag lets all receipt uploads be looked up or cancelled together through WorkManager.
        // Backoff is linear at 15 seconds, so a retried job waits about 15 seconds after its first
        // attempt, 30 after its second and 45 after its third.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ReceiptUploaderWorker.class).addTag("ReceiptUploadJobService").setInputData(input).setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS).setConstraints(constraints).build();
        return request;
    }

    public final Constraints buildConstraints(NetworkType networkType, boolean pluggedIn) {
        // NetworkType.CONNECTED accepts any working connection, and pluggedIn false means the job
        // does not wait for charging.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(networkType).setRequiresCharging(pluggedIn).build();
        return constraints;
    }

    public final Data buildInputData(String orderId, String imageUrl) {
        // These two key strings are how the order id and image URI are stored in the request's
        // Data, so anything reading the input must use the same keys.
        Data data = new Data.Builder().putString("ORDER_ID", orderId).putString("RECEIPT_IMAGE_URI", imageUrl).build();
        return data;
    }

    /**
     * Carries no state or methods. The public constructor taking a DefaultConstructorMarker only
     * forwards to the private one, and the scheduler's static Companion is made with null.
     */
    public static final class CompanionHolder {
        private CompanionHolder() {
        }

        public CompanionHolder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
