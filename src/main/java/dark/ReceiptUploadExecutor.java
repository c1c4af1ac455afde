/*
 * Runs one receipt upload as a Single of a WorkManager result. The image at the URI is uploaded,
 * the returned receipt URL is attached to the order, and the onSuccess or onError callback
 * supplies the result.
 */
package dark;

import androidx.work.ListenableWorker;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;

public final class ReceiptUploadExecutor {
    private final ReceiptPhotoRepository repository;

    public ReceiptUploadExecutor(ReceiptPhotoRepository repository) {
        this.repository = repository;
    }

    public static final ReceiptPhotoRepository getRepository(ReceiptUploadExecutor executor) {
        return executor.repository;
    }

    /**
     * onErrorReturn sits after map, so a failure in the upload, in the attach call or in onSuccess
     * itself is turned into onError's result. The returned Single therefore does not signal the
     * error.
     */
    public final Single<ListenableWorker.Result> executeUpload(String uri, final String orderId, Function0<? extends ListenableWorker.Result> onSuccess, Function0<? extends ListenableWorker.Result> onError) {
        Single single = this.repository.uploadImage(uri, orderId).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return attachUploadedReceipt((String) o);
            }

            // Runs only after uploadImage emits the receipt URL, and its Single's value goes to
            // the success mapper.
            public final Single attachUploadedReceipt(String receiptUrl) {
                return ReceiptUploadExecutor.getRepository(ReceiptUploadExecutor.this).uploadReceiptPhoto(orderId, receiptUrl);
            }
        }).map(new ReceiptUploadSuccessMapper(onSuccess)).onErrorReturn(new ReceiptUploadErrorMapper(onError));
        return single;
    }
}
