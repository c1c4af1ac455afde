/*
 * Presenter for the receipt photo screen. Most collaborators go to the base class; this class
 * keeps a badge listener, an upload listener and a crash reporter, and uses the first two when a
 * captured photo is uploaded for an order.
 */
package dark;

public final class PhotoReceiptUploadPresenter extends ReceiptPhotoPresenter<ReceiptPhotoView> {
    private final BadgeMessageListener badgeMessageListener;
    private final ReceiptUploadListener receiptUploadListener;
    private final CrashReporter crashReporter;

    public PhotoReceiptUploadPresenter(ReceiptPhotoView view, CourierCancellationApi connectionChecker, DriverAnalyticsTracker analyticsTracker, DriverSessionRepository bookingRepository, BadgeMessageListener badgeMessageListener, ReceiptUploadListener receiptUploadListener, CrashReporter crashReporter, ImageStore imageStore, Clock clock, ChatComponent chatComponent, TripAdviceContext tripAdviceContext) {
        // The upload listener is also passed to the base class as a ReceiptPhotoSaver. An object
        // that does not implement that type makes this cast throw ClassCastException.
        super(view, connectionChecker, analyticsTracker, chatComponent, bookingRepository, (ReceiptPhotoSaver) receiptUploadListener, imageStore, clock, tripAdviceContext);
        this.badgeMessageListener = badgeMessageListener;
        this.receiptUploadListener = receiptUploadListener;
        this.crashReporter = crashReporter;
    }

    @Override
    public void uploadReceiptPhoto(String orderId) {
        ImageFile photoFile = getPhotoFile();
        // If getPhotoFile returns null, nothing happens, not even the view update. Otherwise the
        // badge listener gets the order id, the photo is handed to saveReceipt, and the view shows
        // the pickup address, in that order.
        if (photoFile != null) {
            this.badgeMessageListener.onMessage(orderId);
            this.receiptUploadListener.saveReceipt(orderId, photoFile);
            getView().showPickupAddress(orderId);
        }
    }
}
