package dark;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

public final class PhotoReceiptUploadUseCaseImpl extends ReceiptUploadInteractor implements PhotoReceiptUploadUseCase {
    private final MartShoppingBookingRepository bookingRepository;

    public PhotoReceiptUploadUseCaseImpl(ReceiptPhotoRepository repository, BookingService bookingService, MartShoppingBookingRepository bookingRepository) {
        super(repository, bookingService);
        this.bookingRepository = bookingRepository;
    }

    /**
     * The whole chain is subscribed on the io scheduler; a failure in either the save or the
     * refresh ends the Single with that error.
     */
    @Override
    public Single<Unit> saveReceiptPhoto(String orderNumber, ImageFile imageFile) {
        // After the photo is saved, the booking of the same order is refreshed; the result is reduced to Unit
        Single single = super.saveReceiptPhoto(orderNumber, imageFile).flatMap(result -> bookingRepository.fetchOrderDetails(orderNumber)).map(ReceiptUploadUnitMapper.INSTANCE).subscribeOn(Schedulers.io());
        return single;
    }
}
