/*
 * Uploads the current receipt photo through the use case and shows loading while the request runs.
 * On completion it hides loading and either shows the given message or logs the error.
 */
package dark;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class GoMartPhotoReceiptUploadPresenter extends ReceiptPhotoPresenter<PhotoReceiptUploadView> {
    private final PhotoReceiptUploadUseCase useCase;

    public GoMartPhotoReceiptUploadPresenter(PhotoReceiptUploadView photoReceiptUploadView, CourierCancellationApi connectionChecker, DriverAnalyticsTracker analyticsTracker, DriverSessionRepository repository, PhotoReceiptUploadUseCase photoReceiptUploadUseCase, ImageStore imageStore, Clock clock, ChatComponent chatComponent, TripAdviceContext tripAdviceContext) {
        // The cast always succeeds, because PhotoReceiptUploadUseCase extends ReceiptPhotoSaver.
        super(photoReceiptUploadView, connectionChecker, analyticsTracker, chatComponent, repository, (ReceiptPhotoSaver) photoReceiptUploadUseCase, imageStore, clock, tripAdviceContext);
        this.useCase = photoReceiptUploadUseCase;
    }

    @Override
    public void uploadReceiptPhoto(String str) {
        ImageFile imageFile = getPhotoFile();
        // Without a photo file the call does nothing: no loading is shown and no callback runs.
        if (imageFile != null) {
            // doOnSubscribe runs on the thread that subscribes, because observeOn only moves the
            // later callbacks, which run on the Android main thread.
            this.useCase.saveReceiptPhoto(str, imageFile).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> showLoading()).subscribe(result -> onUploadSuccess(str), throwable -> onUploadError(throwable));
        }
    }

    private final void showLoading() {
        getView().showLoading();
    }

    /**
     * The string passed to uploadReceiptPhoto is shown again as the message text.
     */
    private final void onUploadSuccess(String str) {
        getView().hideLoading();
        getView().showMessage(str);
    }

    private final void onUploadError(Throwable th) {
        getView().hideLoading();
        th.printStackTrace();
    }
}
