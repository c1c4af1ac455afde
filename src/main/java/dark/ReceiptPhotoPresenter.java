/*
 * Drives the receipt-photo flow behind ReceiptPhotoView. Taking a photo checks camera permission
 * and a camera app, builds a file name from the order number, driver id and clock, creates the
 * file on an IO thread and asks the view to launch the camera. photoFile is the shared state: it
 * is set when that file is created or a saved path is restored, and compressPhoto, getImagePath
 * and uploadReceiptPhoto read it. Results are observed on the main thread and, except for the
 * upload, bound through AutoDispose to ON_DESTROY so they stop once the owner is destroyed.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.uber.autodispose.AutoDispose;

public class ReceiptPhotoPresenter<V extends ReceiptPhotoView>
    extends BaseActiveBookingPresenter2<V> {
    /**
     * Supplies the driver id used in file names; the same repository is also given to the
     * superclass.
     */
    private final DriverSessionRepository driverProfileUsecase;
    /**
     * Stays null until a capture file is created or a saved path is restored, and the methods
     * below check it before use.
     */
    private ImageFile photoFile;
    private final ReceiptPhotoSaver receiptPhotoSaver;
    private final ImageStore imageFileFactory;
    private final Clock timeProvider;

    protected final ImageFile getPhotoFile() {
        return this.photoFile;
    }

    /**
     * Permission is checked before camera availability, so a device without either first sees the
     * permission rationale.
     */
    public final void generateReceiptPhoto(String str) {
        if (!((ReceiptPhotoView) getView()).hasCameraPermission()) {
            ((ReceiptPhotoView) getView()).showPermissionRationale();
        } else if (!((ReceiptPhotoView) getView()).hasCameraApp()) {
            ((ReceiptPhotoView) getView()).showPhotoFailureToast();
            ((ReceiptPhotoView) getView()).hideLoading12();
        } else {
            // File name example: order "A1", driver id 7 and a clock reading of 1000 give
            // "IMG_A1_7_1000", which createTempFile receives along with the store's files
            // directory.
            Single receiptFile = generateReceiptName2(str)
                    .flatMap((Function) new Function<String, Single<? extends ImageFile>>() {
                        @Override
                        public Single<? extends ImageFile> apply(String str) {
                            return ImageStore.createTempFile$default(getImageFileFactory(ReceiptPhotoPresenter.this), str,
                                    getImageFileFactory(ReceiptPhotoPresenter.this).getFilesDir(), null, 4, null);
                        }
                    }
                    );
            // The driver profile fetch and file creation run on the IO scheduler, and only the
            // result returns to the main thread.
            Single scheduled = receiptFile.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(scheduled, "generateReceiptName(orde\u2026dSchedulers.mainThread())");
            SingleSubscribeProxy proxy = (SingleSubscribeProxy) scheduled.as((SingleConverter) AutoDispose.autoDisposable(ReceiptPhotoPresenter.this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
            Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            proxy.subscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                    ImageFile file = (ImageFile) obj;
                    // photoFile must be set before the camera launches so that compressPhoto,
                    // called from the capture result, finds it.
                    ReceiptPhotoPresenter.setPhotoFile(ReceiptPhotoPresenter.this, file);
                    ReceiptPhotoView view = (ReceiptPhotoView) getView();
                    Intrinsics.checkExpressionValueIsNotNull(file, "file");
                    view.launchCamera(file);
                }
            }
                    , new Consumer() {
                        @Override
                        public void accept(Object obj) {
                            // On failure the buttons are reset through hideLoading12 so the user
                            // can try again.
                            Throwable th = (Throwable) obj;
                            th.printStackTrace();
                            ((ReceiptPhotoView) getView()).showPhotoFailureToast();
                            ((ReceiptPhotoView) getView()).hideLoading12();
                        }
                    }
            );
        }
    }

    /**
     * Static accessors let the anonymous Rx callbacks reach the private fields through an explicit
     * presenter reference.
     */
    public static final void setPhotoFile(ReceiptPhotoPresenter presenter,
                                          ImageFile imageFile) {
        presenter.photoFile = imageFile;
    }

    public static final ImageStore getImageFileFactory(ReceiptPhotoPresenter
                                                               presenter) {
        return presenter.imageFileFactory;
    }

    public static final Clock getTimeProvider(ReceiptPhotoPresenter presenter) {
        return presenter.timeProvider;
    }

    public ReceiptPhotoPresenter(V pickupView3,
                                 CourierCancellationApi courierCancellationApi,
                                 DriverAnalyticsTracker driverAnalyticsTracker,
                                 ChatComponent chatComponent,
                                 DriverSessionRepository bookingRepository3,
                                 ReceiptPhotoSaver receiptPhotoSaver,
                                 ImageStore imageFileFactory,
                                 Clock clock,
                                 TripAdviceContext tripAdviceContext) {
        super(pickupView3, courierCancellationApi,
                bookingRepository3,
                chatComponent,
                driverAnalyticsTracker,
                tripAdviceContext);
        this.driverProfileUsecase = bookingRepository3;
        this.receiptPhotoSaver = receiptPhotoSaver;
        this.imageFileFactory = imageFileFactory;
        this.timeProvider = clock;
    }

    /**
     * Resets the buttons first, then compresses the current photo with the fixed arguments 480,
     * 720 and 90 plus the string passed in, and previews the result with showRoute.
     */
    public final void compressPhoto(String str) {
        ((ReceiptPhotoView) getView()).hideLoading12();
        ImageFile file = this.photoFile;
        if (file != null) {
            Single compressed = ImageStore
                    .saveCompressed$default(this.imageFileFactory, file, 480, 720, 90, str, null, 32, null)
                    .observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(compressed, "imageFileFactory\n       \u2026dSchedulers.mainThread())");
            SingleSubscribeProxy proxy = (SingleSubscribeProxy) compressed.as(
                    (SingleConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
            Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            Object disposable = proxy.subscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                    ImageFile compressedFile = (ImageFile) obj;
                    ReceiptPhotoView view = (ReceiptPhotoView) getView();
                    Intrinsics.checkExpressionValueIsNotNull(compressedFile, "it");
                    view.showRoute(compressedFile);
                }
            }
                    , new Consumer() {
                        @Override

                        public void accept(Object obj) {
                            Throwable th = (Throwable) obj;
                            th.printStackTrace();
                            ((ReceiptPhotoView) getView()).showPhotoFailureToast();
                        }
                    });
            // A non-null disposable means the compression is under way; the failure toast below
            // runs when photoFile is null or when subscribe returned null.
            if (disposable != null) {
                return;
            }
        }
        ((ReceiptPhotoView) getView()).showPhotoFailureToast();
        Unit unit = Unit.INSTANCE;
    }

    /**
     * photoFile is assigned before validation, so getImagePath returns the path even if the file
     * turns out to be invalid.
     */
    public final void onPhotoCaptured(ImageFile imageFile) {
        this.photoFile = imageFile;
        Single<Boolean> validation = this.imageFileFactory.isValidImage(imageFile)
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(validation, "imageFileFactory.validat\u2026dSchedulers.mainThread())");
        SingleSubscribeProxy proxy = (SingleSubscribeProxy) validation.as(
                (SingleConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        proxy.subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                Boolean valid = (Boolean) obj;
                Intrinsics.checkExpressionValueIsNotNull(valid, "it");
                // An invalid image produces no preview and no toast, and errors are only logged,
                // leaving the screen unchanged.
                if (valid.booleanValue()) {
                    ((ReceiptPhotoView) getView()).showRoute(imageFile);
                    ((ReceiptPhotoView) getView()).hideLoading12();
                }
            }
        }
                , new Consumer() {
                    @Override

                    public void accept(Object obj) {
                        ((Throwable) obj).printStackTrace();
                    }
                }
        );
    }

    /**
     * Returns null when no photo exists, which makes onSaveInstanceState skip storing a path.
     */
    public final String getImagePath() {
        ImageFile file = this.photoFile;
        return file != null ? file.getAbsolutePath() : null;
    }

    /**
     * The upload is subscribed without AutoDispose or a scheduler, and showPickupAddress runs
     * straight away, whatever the upload result and even when there is no photo.
     */
    public void uploadReceiptPhoto(String str) {
        ImageFile file = this.photoFile;
        if (file != null) {
            this.receiptPhotoSaver.saveReceiptPhoto(str, file).subscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                }
            }
                    , new Consumer() {
                        @Override
                        public void accept(Object obj) {
                            Throwable th = (Throwable) obj;
                            th.printStackTrace();
                        }
                    }
            );
        }
        ((ReceiptPhotoView) getView()).showPickupAddress(str);
    }

    /**
     * Maps the driver profile to "IMG_" + order + '_' + driver id + '_' + clock.now(), so two
     * captures for the same order and driver differ only by the clock value.
     */
    private final Single<String> generateReceiptName2(String str) {
        Single receiptName = this.driverProfileUsecase.getDriverProfile()
                .map((Function) new Function<Driver, String>() {
                    @Override
                    public String apply(Driver it) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("IMG_");
                        builder.append(str);
                        builder.append('_');
                        builder.append(it.getId());
                        builder.append('_');
                        builder.append(getTimeProvider(ReceiptPhotoPresenter.this).now());
                        return builder.toString();
                    }
                }
                );
        Intrinsics.checkExpressionValueIsNotNull(receiptName, "driverProfileUsecase.get\u2026e.currentTimeMillis()}\" }");
        return receiptName;
    }
}
