package dark;

public interface ReceiptPhotoApi {
    /**
     * orderNumber is named after the placeholder in the path. The request body carries the photo
     * URL.
     */
    @cKf(Ι = "fleetco/v2/driver/bookings/{orderNumber}/photo-upload")
    Single<HttpResponse<Void>> uploadReceiptPhoto(@cKi(ι = "orderNumber") String orderNumber, @cJV(Ι = "driverId") String driverId, @Body PhotoReceiptUploadRequest photoReceiptUploadRequest);
}
