/*
 * Drives a camera screen that captures a photo and submits a new vehicle with it. processPhoto
 * checks camera access, builds an image name and temp file, stores the file in photoFile and hands
 * it to the view's camera. compressPhoto, validatePhoto and submitVehicle then act on that stored
 * file, which processPhoto or setPhoto must fill first. Every chain delivers results on the
 * Android main thread and is bound through AutoDispose to the ON_DESTROY event. Failures go to the
 * crash reporter, the view and analytics.
 */
package dark;

import android.annotation.SuppressLint;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddVehiclePresenter extends BasePresenter5<StnkCameraView> {
    /**
     * The photo for this flow. It stays null until processPhoto's file creation succeeds or
     * setPhoto is called, and compress, validate and submit all read it.
     */
    private ImageFile photoFile;
    private final DriverAnalyticsTracker analyticsTracker;
    private final DriverSessionRepository driverProfileUsecase;
    private final ImageStore imageFileFactory;
    /**
     * Only used for the now() timestamp in generated image names.
     */
    private final Clock userSession;
    private final VehicleFormRepository addVehicleUsecase;
    private final CrashReporter errorLogger;
    private final CompositeAnalyticsTracker eventLogger;

    public AddVehiclePresenter(
        StnkCameraView view,
        DriverSessionRepository driverProfileUsecase,
        ImageStore imageFileFactory,
        Clock userSession,
        VehicleFormRepository addVehicleUsecase,
        DriverAnalyticsTracker analyticsTracker,
        CrashReporter errorLogger,
        CompositeAnalyticsTracker eventLogger) {
        super(view);

        this.driverProfileUsecase = driverProfileUsecase;
        this.imageFileFactory = imageFileFactory;
        this.userSession = userSession;
        this.addVehicleUsecase = addVehicleUsecase;
        this.analyticsTracker = analyticsTracker;
        this.errorLogger = errorLogger;
        this.eventLogger = eventLogger;
    }

    /**
     * The checks run in order: permission, then camera app. A missing permission therefore shows
     * the permission dialog even when no camera app exists, and only when both pass is a file
     * prepared and the camera launched.
     */
    public final void processPhoto() {
        if (!getView().hasCameraPermission()) {
            getView().showPermissionDialog();
        } else if (!getView().hasCameraApp()) {
            getView().showCameraError();
        } else {
            // The image name comes from the driver profile and then names a temp file in the
            // store's files directory. Both steps run on the io scheduler and the result is
            // delivered on the main thread.
            Single single = generateImageName2().flatMap((Function) new Function<String, Single>() {
                public final Single apply(String imageName) {
                    // The null argument with mask 4 makes the Kotlin default-argument bridge use
                    // the default for the third parameter after the receiver.
                    return ImageStore.createTempFile$default(AddVehiclePresenter.getImageFileFactory(AddVehiclePresenter.this), imageName, AddVehiclePresenter.getImageFileFactory(AddVehiclePresenter.this).getFilesDir(), null, 4, null);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkNotNullExpressionValue(single, "generateImageName()\n    …dSchedulers.mainThread())");
            // Binding to ON_DESTROY disposes the pipeline if the screen is destroyed before the
            // file is ready, so neither callback reaches a destroyed view.
            Object li = single.as((SingleConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
            Intrinsics.checkNotNullExpressionValue(li, "this.`as`(AutoDispose.autoDisposable(provider))");
            ((SingleSubscribeProxy) li).subscribe(new Consumer<ImageFile>() {
                public final void accept(ImageFile imageFile) {
                    // The file is stored before the camera launches, so later compress, validate
                    // or submit calls work on the same file handed to the camera.
                    AddVehiclePresenter.setPhotoFile(AddVehiclePresenter.this, imageFile);
                    StnkCameraView addVehicleView2 = AddVehiclePresenter.this.getView();
                    Intrinsics.checkNotNullExpressionValue(imageFile, "file");
                    addVehicleView2.launchCamera(imageFile);
                }
            }, new Consumer<Throwable>() {
                // Any failure in name or file creation is logged and shown as a camera error, and
                // photoFile keeps its previous value.
                public final void accept(Throwable th) {
                    CrashReporter crashReporter = AddVehiclePresenter.getErrorLogger(AddVehiclePresenter.this);
                    Intrinsics.checkNotNullExpressionValue(th, "it");
                    crashReporter.logException(th);
                    AddVehiclePresenter.this.getView().showCameraError();
                }
            });
        }
    }

    /**
     * Compresses the held photo into the given directory and shows the compressed result. When no
     * photo is held, it shows a camera error straight away.
     */
    public final void compressPhoto(String directory) {
        ImageFile file = this.photoFile;
        if (file != null) {
            Single single = ImageStore.saveCompressed$default(imageFileFactory, file, 480, 720, 90, directory
                    , null, 32, null).observeOn(AndroidSchedulers.mainThread());

            Intrinsics.checkNotNullExpressionValue(single, "imageFileFactory\n       …dSchedulers.mainThread())");
            Object li = single.as((SingleConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
            Intrinsics.checkNotNullExpressionValue(li, "this.`as`(AutoDispose.autoDisposable(provider))");
            // A non-null Disposable returns early, so the fallback error below is reached when
            // photoFile was null.
            if (((SingleSubscribeProxy) li).subscribe(new Consumer<ImageFile>() {
                public final void accept(ImageFile it) {
                    StnkCameraView view = AddVehiclePresenter.this.getView();
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    view.showPhoto(it);
                    // Success shows the compressed file, not photoFile, which still points at the
                    // original capture.
                    CompositeAnalyticsTracker.trackEvent(AddVehiclePresenter.getEventLogger(AddVehiclePresenter.this), new AnalyticsEvent("Photo processing success", null, null, 6, null), null, 2, null);
                }
            }, new Consumer<Throwable>() {
                public final void accept(Throwable th) {
                    // The message is read before logging and may be null. It goes into the failure
                    // event's errorMessage attribute unchanged, null included.
                    String message = th.getMessage();
                    CrashReporter errorLogger = AddVehiclePresenter.getErrorLogger(AddVehiclePresenter.this);
                    Intrinsics.checkNotNullExpressionValue(th, "it");
                    errorLogger.logException(th);
                    AddVehiclePresenter.this.getView().showCameraError();
                    CompositeAnalyticsTracker eventLogger5 = AddVehiclePresenter.getEventLogger(AddVehiclePresenter.this);
                    AnalyticsEvent event = new AnalyticsEvent("Photo processing failure", null, null, 6, null);
                    event.getAttributes().put("errorMessage", message);
                    CompositeAnalyticsTracker.trackEvent(eventLogger5, event, null, 2, null);
                }
            }) != null) {
                return;
            }
        }
        getView().showCameraError();
    }

    /**
     * Checks the held photo with the store and shows it only when it is valid. A false result
     * triggers no view call or event, and with no photo held nothing happens at all.
     */
    public final void validatePhoto() {
        final ImageFile photoFile = this.photoFile;
        if (photoFile != null) {
            Single single = imageFileFactory.isValidImage(photoFile).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkNotNullExpressionValue(single, "imageFileFactory.validat…dSchedulers.mainThread())");

            Object li = single.as((SingleConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
            Intrinsics.checkNotNullExpressionValue(li, "this.`as`(AutoDispose.autoDisposable(provider))");

            ((SingleSubscribeProxy) li).subscribe(new Consumer<Boolean>() {
                public final void accept(Boolean it) {
                    Intrinsics.checkNotNullExpressionValue(it, "isValid");
                    // The null check above guards the Boolean unboxing here.
                    if (it) {
                        AddVehiclePresenter.this.getView().showPhoto(photoFile);
                        CompositeAnalyticsTracker.trackEvent(AddVehiclePresenter.getEventLogger(AddVehiclePresenter.this), new AnalyticsEvent("Photo validation success", null, null, 6, null), null, 2, null);
                    }
                }
            }, new Consumer<Throwable>() {
                public final void accept(Throwable th) {
                    String message = th.getMessage();
                    CrashReporter errorLogger = AddVehiclePresenter.getErrorLogger(AddVehiclePresenter.this);
                    Intrinsics.checkNotNullExpressionValue(th, "it");
                    errorLogger.logException(th);
                    AddVehiclePresenter.this.getView().showCameraError();
                    CompositeAnalyticsTracker eventLogger5 = AddVehiclePresenter.getEventLogger(AddVehiclePresenter.this);
                    AnalyticsEvent event = new AnalyticsEvent("Photo validation failure", null, null, 6, null);
                    event.getAttributes().put("errorMessage", message);
                    CompositeAnalyticsTracker.trackEvent(eventLogger5, event, null, 2, null);
                }
            });
        }
    }

    /**
     * Replaces the held photo. Passing null makes submitVehicle's null check fail again.
     */
    public final void setPhoto(ImageFile photoFile) {
        this.photoFile = photoFile;
    }

    /**
     * Error handler for submitVehicle: it shows the error text and records a failure event
     * carrying the same text.
     */
    final class SubmitErrorConsumer implements Consumer {
        SubmitErrorConsumer() {
        }

        @Override
        public void accept(Object obj) {
            onSubmitFailed((Throwable) obj);
        }

        public final void onSubmitFailed(Throwable th) {
            String message = th.getMessage();
            StnkCameraView view = AddVehiclePresenter.this.getView();
            // getMessage can be null, so toString is used instead; a message-less
            // IllegalStateException becomes "java.lang.IllegalStateException".
            if (message == null) {
                message = th.toString();
            }
            view.showError(message);
            CompositeAnalyticsTracker eventLogger5 = AddVehiclePresenter.getEventLogger(AddVehiclePresenter.this);
            AnalyticsEvent event = new AnalyticsEvent("New vehicle submission failed", null, null, 6, null);
            event.getAttributes().put("errorMessage", message);
            CompositeAnalyticsTracker.trackEvent(eventLogger5, event, null, 2, null);
        }
    }

    /**
     * Success handler for submitVehicle. The Unit result carries nothing, so it only tells the
     * view to show success.
     */
    final class SubmitSuccessConsumer implements Consumer {
        final public void onSubmitted(Unit unit) {
            AddVehiclePresenter.this.getView().showSuccess();
        }

        public void accept(Object obj) {
            onSubmitted((Unit) obj);
        }

    }

    /**
     * Records the submitted make, model and plate in analytics. It is attached with doOnSuccess,
     * so it runs only when submission succeeds, just before SubmitSuccessConsumer.
     */
    final class SubmitTrackingConsumer implements Consumer {
        private final String make;
        private final String model;
        private final String plateNumber;

        SubmitTrackingConsumer(String make, String model, String plateNumber) {
            this.make = make;
            this.model = model;
            this.plateNumber = plateNumber;
        }

        final public void onSubmitStarted(Unit unit) {
            // The plate recorded here is the caller's original text, not the upper-cased one sent
            // to the repository.
            AddVehiclePresenter.getAnalyticsTracker(AddVehiclePresenter.this).trackVehicleDetails("New Vehicle Submitted", make, model, plateNumber);
        }

        public void accept(Object obj) {
            onSubmitStarted((Unit) obj);
        }
    }

    /**
     * Builds the image name from the driver id and the clock; a driver with id 42 at time 12345
     * gives "IMG_42_12345".
     */
    final class ImageNameMapper implements Function<Driver, String> {
        public String apply(Driver driver) {
            return "IMG_" + driver.getId() + '_' + AddVehiclePresenter.getUserSession(AddVehiclePresenter.this).now();
        }
    }

    /**
     * Static accessors let the inner and anonymous classes reach the private fields through a
     * presenter instance.
     */
    public static final DriverAnalyticsTracker getAnalyticsTracker(AddVehiclePresenter addVehiclePresenter) {
        return addVehiclePresenter.analyticsTracker;
    }

    public static final Clock getUserSession(AddVehiclePresenter addVehiclePresenter) {
        return addVehiclePresenter.userSession;
    }

    public static final ImageStore getImageFileFactory(AddVehiclePresenter addVehiclePresenter) {
        return addVehiclePresenter.imageFileFactory;
    }

    /**
     * Static setter used by processPhoto's success callback, with the same effect as setPhoto.
     */
    public static final void setPhotoFile(AddVehiclePresenter addVehiclePresenter, ImageFile photoFile) {
        addVehiclePresenter.photoFile = photoFile;
    }

    public static final CompositeAnalyticsTracker getEventLogger(AddVehiclePresenter addVehiclePresenter) {
        return addVehiclePresenter.eventLogger;
    }

    public static final CrashReporter getErrorLogger(AddVehiclePresenter addVehiclePresenter) {
        return addVehiclePresenter.errorLogger;
    }

    /**
     * Submits the vehicle form with the held photo. The CheckResult suppression covers the
     * Disposable returned by subscribe, which is not kept.
     */
    @SuppressLint({"CheckResult"})
    public final void submitVehicle(
        String make,
        String model,
        String color,
        String plateNumber,
        String stnkUrl,
        String modelId,
        String colorId) {
        // Upper-casing uses the default locale, so "b 1234 xy" is sent as "B 1234 XY".
        String upperCase = plateNumber.toUpperCase();
        ImageFile photoFile = this.photoFile;
        // A null photo throws a NullPointerException here, so processPhoto or setPhoto must have
        // supplied a file first.
        if (photoFile == null) {
            Intrinsics.throwNpe();
        }

        // The work runs on io and results return on the main thread. The tracking consumer also
        // runs on the main thread, before the subscriber sees success.
        Single single = addVehicleUsecase.submitVehicle(make, model, color,
            upperCase, photoFile, stnkUrl, modelId, colorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new SubmitTrackingConsumer(make, model, plateNumber));

        Intrinsics.checkNotNullExpressionValue(single, "addVehicleUsecase\n      …ePlate)\n                }");

        // Unlike the other chains, this one takes its disposal scope from the view's observeEvent
        // rather than scopeForEvent, still ending at ON_DESTROY.
        Object li = single.as((SingleConverter) AutoDispose.autoDisposable(getView()
                .observeEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(li, "this.`as`(AutoDispose.autoDisposable(provider))");

        ((SingleSubscribeProxy) li).subscribe(new SubmitSuccessConsumer(), new SubmitErrorConsumer());
    }

    /**
     * Emits the image name once the driver profile arrives. Errors from getDriverProfile propagate
     * to processPhoto's error consumer.
     */
    private final Single<String> generateImageName2() {
        Single single = driverProfileUsecase.getDriverProfile().map(new ImageNameMapper());

        Intrinsics.checkNotNullExpressionValue(single, "driverProfileUsecase.get…e.currentTimeMillis()}\" }");

        return single;
    }
}
