/*
 * Drives a form-style view (FormUiListener) from a MediaFileProcessor repository and an optional
 * CameraCaptureData source. Repository work arrives as RxJava Singles that compressImage,
 * uploadImage and subscribeTo subscribe to, delivering results on the Android main thread and
 * adding each subscription to one CompositeDisposable that dispose() clears. Each of these three
 * runs clearInput in doFinally, so it fires after success or error alike. A page counter is shared
 * state: restart sets it to 0, loadNextPage advances it and uploadImage passes its current value
 * to transcodeMedia.
 */
package dark;

import java.io.File;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerPresenter {
    public static final Companion companion = new Companion(null);
    /**
     * Starts at 0 and is never decremented, so only restart lowers it.
     */
    private int page;
    private final MediaFileProcessor repository;
    private final int requestCode;
    /**
     * Holds the subscriptions made by compressImage, subscribeTo and uploadImage so that dispose()
     * can cancel any still running together.
     */
    private final CompositeDisposable disposables;
    private final FormUiListener view;
    /**
     * May be null; showSelection checks it before reading title or instruction.
     */
    private final CameraCaptureData source;

    public ImagePickerPresenter(FormUiListener view2, int requestCode2, CameraCaptureData source2, MediaFileProcessor repository2) {

        this.view = view2;
        this.requestCode = requestCode2;
        this.source = source2;
        this.repository = repository2;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Static accessor used by the anonymous callbacks below to reach the view from inside their
     * inner classes.
     */
    public static final FormUiListener getView(ImagePickerPresenter presenter) {
        return presenter.view;
    }

    /**
     * With a null source both messages receive null rather than being skipped.
     */
    public final void showSelection() {
        FormUiListener formUiListener = this.view;
        CameraCaptureData cameraCaptureData = this.source;
        formUiListener.showErrorMessage(cameraCaptureData != null ? cameraCaptureData.getTitle() : null);
        FormUiListener formUiListener2 = this.view;
        CameraCaptureData cameraCaptureData2 = this.source;
        formUiListener2.showSuccessMessage(cameraCaptureData2 != null ? cameraCaptureData2.getInstruction() : null);
    }

    public final void dismissDialog() {
        this.view.hideKeyboard();
    }

    /**
     * Requests compression at quality 100; no subscribeOn is applied here, so the work runs on
     * whatever scheduler the repository's Single uses, and only the results are moved to the main
     * thread.
     */
    public final void compressImage(File file) {

        // doOnSubscribe calls hideLoading as soon as the chain is subscribed, before any result,
        // and doFinally then clears the input once it ends.
        final Disposable disposable = this.repository.compressImage(file, 100).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer) new Consumer() {


            public final void onSubscribe(Disposable disposable) {
                ImagePickerPresenter.getView(ImagePickerPresenter.this).hideLoading();
            }

            @Override
            public void accept(Object o) {
                onSubscribe((Disposable) o);
            }
        }).doFinally((Action) new Action() {
            @Override
            public final void run() {
                ImagePickerPresenter.getView(ImagePickerPresenter.this).clearInput();
            }
        }).subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onSuccess((File) o);
                    }

                    public final void onSuccess(File it) {
                        FormUiListener view = ImagePickerPresenter.getView(ImagePickerPresenter.this);
                        // Throws if the emitted file or its path is null, so a null result ends up
                        // in neither callback's normal path.
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        String path = it.getPath();
                        Intrinsics.checkExpressionValueIsNotNull(path, "it.path");
                        view.setInputValue(path);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onError((Throwable) o);
                    }

                    public final void onError(Throwable th) {
                        ImagePickerPresenter.getView(ImagePickerPresenter.this).hideKeyboard();
                    }
                }
        );
        this.disposables.add(disposable);
    }

    /**
     * Code 10001 is sent to showErrorResource; any other code, e.g. 42, goes to setInputType(42).
     */
    private final void handleRequestResult(int requestCode2) {
        if (requestCode2 != 10001) {
            this.view.setInputType(requestCode2);
        } else {
            this.view.showErrorResource(requestCode2);
        }
    }

    /**
     * The page is reset first so that later uploads and page loads count from 0 again.
     */
    public final void restart(String str) {
        this.page = 0;
        selectSource(str);
    }

    /**
     * Increments before querying, so from page 0 the first call asks the repository for the scale
     * factor of page 1 and applies it as the view alpha.
     */
    public final void loadNextPage() {
        this.page++;
        this.view.setViewAlpha(this.repository.getScaleFactor(this.page));
    }

    public final void showEmptyState() {
        this.view.hideKeyboard();
    }

    public final void onError(Exception exc) {

        this.view.hideKeyboard();
        this.view.showLoading();
    }

    /**
     * A null path skips the repository entirely and only clears the hint; otherwise transcoding
     * uses the current page and runs on the io scheduler.
     */
    public final void uploadImage(String str) {
        if (str != null) {
            this.view.hideLoading();
            Disposable disposable = this.repository.transcodeMedia(str, this.page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally((Action) new Action() {
                @Override
                public final void run() {
                    ImagePickerPresenter.getView(ImagePickerPresenter.this).clearInput();
                }
            }).subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) {
                            onSuccess((String) o);
                        }

                        public final void onSuccess(String it) {
                            FormUiListener view = ImagePickerPresenter.getView(ImagePickerPresenter.this);
                            Intrinsics.checkExpressionValueIsNotNull(it, "it");
                            // The transcoded string is shown as a warning message.
                            view.showWarningMessage(it);
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(Object o) {
                            onError((Throwable) o);
                        }

                        public final void onError(Throwable th) {
                            // Errors clear the hint instead of showing the failure.
                            ImagePickerPresenter.getView(ImagePickerPresenter.this).setHint(null);
                        }
                    }
            );
            // The return keeps a successful subscription from falling through to the setHint(null)
            // below, which otherwise runs only for a null path or a null disposable.
            if (disposable != null) {
                this.disposables.add(disposable);
                return;
            }
        }
        this.view.setHint(null);
        Unit unit = Unit.INSTANCE;
    }

    public final void checkPermissions() {
        handleRequestResult(this.requestCode);
    }

    /**
     * Compares against the enum constant names, so a null or unrecognised string leaves the input
     * state unchanged.
     */
    public final void selectSource(String str) {

        if (Intrinsics.areEqual(str, ImageSource.GALLERY.name())) {
            this.view.enableInput();
        } else if (Intrinsics.areEqual(str, ImageSource.CAMERA.name())) {
            this.view.disableInput();
        }
    }

    /**
     * Runs any Unit-producing Single on the io scheduler and, on success, writes the captured
     * string into the input.
     */
    public final void subscribeTo(Single<Unit> observable, final String str) {

        this.view.hideLoading();
        Disposable disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally((Action) new Action() {
            @Override
            public final void run() {
                ImagePickerPresenter.getView(ImagePickerPresenter.this).clearInput();
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                onSuccess((Unit) obj);
            }

            public final void onSuccess(Unit it) {

                FormUiListener view = ImagePickerPresenter.getView(ImagePickerPresenter.this);
                view.setInputValue(str);
            }
        }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onError((Throwable) o);
                    }

                    public final void onError(Throwable th) {
                        // The error is printed and its message, possibly null, becomes the hint.
                        th.printStackTrace();
                        ImagePickerPresenter.getView(ImagePickerPresenter.this).setHint(th.getMessage());
                    }
                }
        );
        this.disposables.add(disposable);
    }

    /**
     * clear() disposes every held subscription but keeps the composite usable, so the presenter
     * can start new work afterwards.
     */
    public final void dispose() {

        this.disposables.clear();
    }

    /**
     * Has no members beyond its constructors; the public one only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
