/*
 * Queues receipt photos for background upload through ReceiptUploadScheduler. saveReceiptPhoto
 * falls back to ReceiptPhotoSaver's default implementation.
 */
package dark;

import io.reactivex.Single;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class ReceiptUploadListenerImpl implements ReceiptUploadListener {
    private final ReceiptUploadScheduler scheduler;

    public ReceiptUploadListenerImpl(ReceiptUploadScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Single<Unit> saveReceiptPhoto(String orderId, ImageFile imageFile) {
        return Helper.uploadReceipt(this, orderId, imageFile);
    }

    @Override
    public void saveReceipt(String orderId, ImageFile imageFile) {
        enqueueReceipt(orderId, imageFile);
    }

    /**
     * Wraps the pair in a one-entry map, so each call enqueues exactly one work request for that
     * order.
     */
    private final void enqueueReceipt(String orderId, ImageFile imageFile) {
        this.scheduler.enqueueReceipts(MapsKt.mapOf(TuplesKt.to(orderId, imageFile)));
    }
}
