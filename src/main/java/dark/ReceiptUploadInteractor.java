/*
 * Saves a receipt photo for an order. It first sets the booking state to the receipt-uploaded
 * status. It then uploads the image and reports the resulting string for the order as its URL. Any
 * failure in that chain is replaced by reporting a fixed default path for the same order.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class ReceiptUploadInteractor implements ReceiptPhotoSaver {
    private final BookingService bookingService;
    private final ReceiptPhotoRepository repository;

    public ReceiptUploadInteractor(ReceiptPhotoRepository receiptPhotoRepository, BookingService bookingService) {
        this.repository = receiptPhotoRepository;
        this.bookingService = bookingService;
    }

    @Override
    public Single<Unit> saveReceiptPhoto(String orderNo, ImageFile imageFile) {
        // Called at once when saveReceiptPhoto runs, before and whether or not the returned Single
        // is subscribed; its result is not observed here. The trailing 4 and null leave the fourth
        // argument at its default.
        BookingService.Defaults.updateBookingState(this.bookingService, orderNo, ShoppingBooking.BookingStatus.RECEIPT_PHOTO_UPLOADED.toString(), null, 4, null);
        // The string produced by authenticate is passed on as the URL to report for this order.
        Single result = this.repository.authenticate(imageFile).flatMap((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return uploadReceipt((String) o);
            }

            public final Single uploadReceipt(String url) {
                return ReceiptUploadInteractor.this.repository.uploadReceiptPhoto(orderNo, url);
            }
        }).onErrorResumeNext((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return uploadDefaultReceipt((Throwable) o);
            }

            // When the image upload fails, the booking still gets the default receipt image.
            public final Single<Unit> uploadDefaultReceipt(Throwable e) {
                return ReceiptUploadInteractor.this.repository.uploadReceiptPhoto(orderNo, "Default/No_Image_Found.jpg");
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "repo.uploadReceipt(image\u2026r, DEFAULT_RECEIPT_URL) }");
        return result;
    }
}
