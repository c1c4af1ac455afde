/*
 * Runs ReceiptUploadExecutor.executeUpload against a fake ReceiptPhotoRepository that logs each
 * call it gets, and checks both the order of the repository calls and which of the two supplied
 * results comes back. On success the image is uploaded under the order number and the returned URL
 * is then attached to that order. When the upload fails, no attach call is made and the second
 * supplier's result is returned.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.work.ListenableWorker;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The receipt upload that the receipt worker runs: the photo goes up, then its address to the order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiptUploadExecutorTest {
    /**
     * Fixed Result instances handed out by the two supplier lambdas, so the test can compare the
     * executor's output with exactly what each supplier gave.
     */
    private final ListenableWorker.Result success = ListenableWorker.Result.success();
    private final ListenableWorker.Result retry = ListenableWorker.Result.retry();

    @Test
    public void uploadsThePhotoThenAttachesItsAddressToTheOrder() {
        Repository repository = new Repository(null);

        ListenableWorker.Result result = new ReceiptUploadExecutor(repository)
                .executeUpload("/sdcard/receipt.jpg", "RB-7", () -> success, () -> retry).blockingGet();

        assertEquals(success, result);
        // The attach entry holds the URL the fake built from the image name, so RB-7 serves both
        // as the upload's image name and as the attached order number.
        assertEquals(List.of("upload /sdcard/receipt.jpg RB-7", "attach RB-7 http://127.0.0.1/receipts/RB-7.jpg"), repository.calls);
    }

    @Test
    public void aFailedUploadAttachesNothingAndGivesTheErrorResult() {
        Repository repository = new Repository(new java.io.IOException("no connection"));

        ListenableWorker.Result result = new ReceiptUploadExecutor(repository)
                .executeUpload("/sdcard/receipt.jpg", "RB-7", () -> success, () -> retry).blockingGet();

        assertEquals(retry, result);
        assertTrue(repository.calls.stream().noneMatch(call -> call.startsWith("attach")));
    }

    static final class Repository implements ReceiptPhotoRepository {
        final List<String> calls = new ArrayList<>();
        private final Throwable uploadError;

        Repository(Throwable uploadError) {
            this.uploadError = uploadError;
        }

        @Override
        public Single<String> authenticate(ImageFile imageFile) {
            return Single.just("token");
        }

        @Override
        public Single<String> uploadImage(String image, String imageName) {
            calls.add("upload " + image + " " + imageName);
            // A non-null uploadError makes every upload fail with it; authenticate is never logged
            // and always gives the same token.
            return uploadError != null ? Single.error(uploadError) : Single.just("http://127.0.0.1/receipts/" + imageName + ".jpg");
        }

        @Override
        public Single<Unit> uploadReceiptPhoto(String orderNo, String url) {
            calls.add("attach " + orderNo + " " + url);
            return Single.just(Unit.INSTANCE);
        }
    }
}
